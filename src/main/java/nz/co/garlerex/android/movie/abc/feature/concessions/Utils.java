/*
 * Static helpers for concession screens: converting dp to pixels, and building the numeric
 * quantity options for a spinner whose drop-down rows are centred.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

public class Utils
{
    /**
     * Scales by densityDpi over the 160 dpi baseline, e.g. at 480 dpi, 10 dp becomes 10 × 3 = 30
     * px.
     */
    public static float dpToPx(Context context, float dp)
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The range includes both ends, so size 3 gives "0", "1", "2", "3", which is four entries.
     */
    private static String[] buildArray(int size)
    {
        List<String> s = new ArrayList<>();
        for(int i = 0; i <= size; ++i)
        {
            s.add(String.valueOf(i));
        }
        return s.toArray(new String[s.size()]);
    }

    public static String[] getArray(int size, Context context)
    {
        // Zero or negative sizes fall back to the resource array instead of a generated range.
        if(size <= 0)
        {
            return context.getResources().getStringArray(R.array.list_concession_item_spinner_options);
        }

        return buildArray(size);
    }

    public static String[] getArray(int size, StringResources stringResources)
    {
        if(size <= 0)
        {
            return stringResources.getStringArray(R.array.list_concession_item_spinner_options);
        }

        return buildArray(size);
    }

    public static String[] getArrayMin(int size, Context context)
    {
        int minArraySize = context.getResources().getStringArray(R.array.list_concession_item_spinner_options).length;

        // Guarantees at least as many entries as the resource array. With an 11-entry resource,
        // size 4 becomes 10 and yields "0" to "10"; a larger size is kept as it is.
        size = Math.max(size, minArraySize - 1);
        return buildArray(size);
    }

    public static ArrayAdapter<CharSequence> getArrayAdapter(String[] array, Context context)
    {
        ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<CharSequence>(context, R.layout.view_spinner_row, array)
        {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent)
            {
                TextView view = (TextView)super.getDropDownView(position, convertView, parent);
                // Only the drop-down rows are centred; the closed spinner row keeps
                // view_spinner_row's own layout.
                view.setGravity(Gravity.CENTER);
                return view;
            }
        };
        return arrayAdapter;
    }
}
