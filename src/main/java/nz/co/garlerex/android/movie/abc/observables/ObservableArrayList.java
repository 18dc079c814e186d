package nz.co.garlerex.android.movie.abc.observables;

import java.util.Collection;

/**
 * A data binding list that can swap its whole content at once.
 */
public class ObservableArrayList<T> extends androidx.databinding.ObservableArrayList<T> {

    public void setAll(Collection<? extends T> items) {
        clear();
        addAll(items);
    }
}
