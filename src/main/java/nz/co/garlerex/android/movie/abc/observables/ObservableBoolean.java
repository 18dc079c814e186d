package nz.co.garlerex.android.movie.abc.observables;

public class ObservableBoolean extends androidx.databinding.ObservableBoolean {

	public final ChangeEvent<Boolean> changeEvent = new ChangeEvent<>();

	public ObservableBoolean(boolean value) {
		super(value);
	}

	public ObservableBoolean() {
	}

	@Override
	public void set(boolean value) {
		final boolean previous = get();
		super.set(value);

		if (previous != value) {
			changeEvent.notify(previous, value);
		}
	}
}
