package nz.co.garlerex.android.movie.abc.observables;

import java.util.Collection;

/**
 * An observable list whose whole content can be replaced in one call.
 */
public class ObservableArrayList<T> extends androidx.databinding.ObservableArrayList<T>
{
    /** Replaces the content with the items, in their order; listeners hear a removal and an insertion. */
    public void setAll(Collection<? extends T> items)
    {
        clear();
        addAll(items);
    }
}
