/*
 * Extends the data-binding observable field with a ChangeEvent that reports previous and new
 * values when set changes the value by equals, or on every set if notifyAlways was given.
 */
package nz.co.garlerex.android.movie.abc.observables;

public class ObservableField<T> extends androidx.databinding.ObservableField<T> {

	private boolean notifyAlways = false;
	public final ChangeEvent<T> changeEvent = new ChangeEvent<>();

	public ObservableField(T value) {
		super(value);
	}

	@Override
	public void set(T value) {
		final T previous = get();
		super.set(value);

		// Null to null never notifies, even with notifyAlways, and the null checks below keep
		// equals from being called on null.
		if (previous == null && value == null){
			return;
		}

		if (notifyAlways || previous == null || value == null || !previous.equals(value)) {
			changeEvent.notify(previous, value);
		}
	}

	public ObservableField(T value, boolean notifyAlways) {
		super(value);
		this.notifyAlways = notifyAlways;
	}

	public ObservableField() {
	}

	public ObservableField(boolean notifyAlways) {
		this.notifyAlways = notifyAlways;
	}
}
