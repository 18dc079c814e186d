package nz.co.garlerex.android.movie.abc.observables;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners the old and the new value each time an observable's value changes. */
public class ChangeEvent<T> {

    public interface Listener<T> {
        void onChanged(T oldValue, T newValue);
    }

    private final List<Listener<T>> listeners = new ArrayList<>();

    public void addListener(Listener<T> listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }

    public void notify(T oldValue, T newValue) {
        for (Listener<T> listener : new ArrayList<>(listeners)) {
            listener.onChanged(oldValue, newValue);
        }
    }
}
