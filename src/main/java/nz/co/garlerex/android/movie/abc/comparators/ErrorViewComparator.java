/*
 * Orders views by an Integer stored as their tag, with untagged views first; a tag of any other
 * type makes the cast throw ClassCastException.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import android.view.View;

import java.util.Comparator;

public class ErrorViewComparator implements Comparator<View> {


    @Override
    public int compare(View lhs, View rhs) {
        if( lhs.getTag() == null && rhs.getTag() == null )
            return 0;

        if( lhs.getTag() == null )
            return -1;

        if( rhs.getTag() == null )
            return 1;

        return ((Integer) lhs.getTag()).compareTo((Integer) rhs.getTag());
    }
}
