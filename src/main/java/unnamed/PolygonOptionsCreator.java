/*
 * Rebuilds a PolygonOptions from a Parcel by reading tagged fields until the end position computed
 * at the start, storing each known field id in a local and passing unknown ids to
 * SafeParcelReader.z. Absent fields keep their defaults: null for points and stroke pattern, an
 * empty holes list, and zero or false for the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

public final class PolygonOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.A(parcel);
		ArrayList holes = new ArrayList();
		ArrayList points = null;
		float strokeWidth = 0.0f;
		ArrayList strokePattern = null;
		int strokeColor = 0;
		int fillColor = 0;
		int strokeJointType = 0;
		boolean visible = false;
		boolean geodesic = false;
		boolean clickable = false;
		float zIndex = 0.0f;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			// Casting to char keeps only the low 16 bits of the header int, and those bits select
			// the field; the full header is still passed to the reader calls. For example, a
			// header whose low 16 bits are 7 sets zIndex.
			switch ((char) readInt) {
				case 2:
					points = SafeParcelReader.n(parcel, readInt, LatLng.CREATOR);
					break;
				case 3:
					ClassLoader classLoader = PolygonOptionsCreator.class.getClassLoader();
					// Holes are read with Parcel.readList into the preset list, then the position
					// moves to the start plus the size so the next header is read at the right
					// place; a size of 0 leaves the list empty.
					int size = SafeParcelReader.y(parcel, readInt);
					int dataPosition = parcel.dataPosition();
					if (size != 0) {
						parcel.readList(holes, classLoader);
						parcel.setDataPosition(dataPosition + size);
						break;
					} else {
						break;
					}
				case 4:
					strokeWidth = SafeParcelReader.s(parcel, readInt);
					break;
				case 5:
					strokeColor = SafeParcelReader.v(parcel, readInt);
					break;
				case 6:
					fillColor = SafeParcelReader.v(parcel, readInt);
					break;
				case 7:
					zIndex = SafeParcelReader.s(parcel, readInt);
					break;
				case 8:
					visible = SafeParcelReader.p(parcel, readInt);
					break;
				case 9:
					geodesic = SafeParcelReader.p(parcel, readInt);
					break;
				case 10:
					clickable = SafeParcelReader.p(parcel, readInt);
					break;
				case 11:
					strokeJointType = SafeParcelReader.v(parcel, readInt);
					break;
				case 12:
					strokePattern = SafeParcelReader.n(parcel, readInt, PatternItem.CREATOR);
					break;
				default:
					SafeParcelReader.z(parcel, readInt);
					break;
			}
		}
		SafeParcelReader.o(parcel, end);
		return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern);
	}

	@Override
	public final Object[] newArray(int i) {
		// Supports Parcelable array creation with a typed PolygonOptions array of the requested
		// length.
		return new PolygonOptions[i];
	}
}
