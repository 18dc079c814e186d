/*
 * Holds one string key and value that Gson maps to the JSON names Key and Value, and that Android
 * can pass between components through a Parcel. Static helpers look up a value in a list of pairs
 * or turn the list into a map.
 */
package nz.co.garlerex.android.framework.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Key Value structure shared by client and API.
 */
public class KeyValuePair implements Parcelable
{
	@SerializedName( "Key" ) public String key;
	@SerializedName( "Value" ) public String value;

	public KeyValuePair()
	{
	}

	public KeyValuePair(final String key, final String value)
	{
		this.key = key;
		this.value = value;
	}

	/**
	 * Scans in list order and returns the value of the first item whose key equals the given key.
	 * A null or empty list, or no match, gives null.
	 */
	public static String findValue(final List<KeyValuePair> list, @NonNull final String key)
	{
		String value = null;

		if (list != null && !list.isEmpty())
		{
			for (KeyValuePair item : list)
			{
				if (key.equals(item.key))
				{
					value = item.value;
					break;
				}
			}
		}

		return value;
	}

	/**
	 * Later duplicates overwrite earlier ones, so A=1 then A=2 gives A=2. A null list gives null
	 * rather than an empty map.
	 */
	public static Map<String, String> toMap(final List<KeyValuePair> list)
	{
		if (list == null)
		{
			return null;
		}

		Map<String, String> map = new HashMap<>();
		for (KeyValuePair item : list)
		{
			map.put(item.key, item.value);
		}

		return map;
	}

	/**
	 * Reads key then value, the same order writeToParcel writes them; changing one side alone
	 * would swap the two fields.
	 */
	public KeyValuePair(final Parcel source)
	{
		key = source.readString();
		value = source.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeString(key);
		dest.writeString(value);
	}

	public static Parcelable.Creator<KeyValuePair> CREATOR = new Parcelable.Creator()
	{
		public Object createFromParcel(Parcel in)
		{
			return new KeyValuePair(in);
		}

		public Object[] newArray(int size)
		{
			return new KeyValuePair[ size ];
		}
	};
}
