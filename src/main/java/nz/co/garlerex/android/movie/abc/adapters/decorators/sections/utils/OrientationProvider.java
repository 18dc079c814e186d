/*
 * Abstracts how a RecyclerView's orientation and reverse-layout flag are read from it.
 */
package nz.co.garlerex.android.movie.abc.adapters.decorators.sections.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationProvider {
    int getOrientation(RecyclerView parent);

    boolean isReverseLayout(RecyclerView parent);
}
