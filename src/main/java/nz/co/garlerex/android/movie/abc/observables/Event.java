/*
 * Turns a data-binding observable field into an event source whose callbacks fire on every raise
 * or set, even when the value is unchanged.
 */
package nz.co.garlerex.android.movie.abc.observables;

public class Event<T> extends androidx.databinding.ObservableField<T> {
	public interface Listener<T> {
		void onEvent(T i);
	}

	public void raise() {
		notifyChange();
	}

	@Override
	public void set(T model) {
		final T oldModel = get();
		super.set(model);
		// The base set only notifies when the reference changes, so a repeat of the same object is
		// forced through here.
		if (oldModel == model) {
			notifyChange();
		}
	}

	public void raise(final T value) {
		set(value);
	}
}
