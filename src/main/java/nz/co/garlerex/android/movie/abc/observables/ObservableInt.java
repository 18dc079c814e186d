/*
 * Adds a ChangeEvent to the data-binding ObservableInt that reports old and new values when set
 * actually changes the number, plus a Parcelable creator that rebuilds one from a single int.
 */
package nz.co.garlerex.android.movie.abc.observables;

import android.os.Parcel;
import android.os.Parcelable;

public class ObservableInt extends androidx.databinding.ObservableInt {

	public final ChangeEvent<Integer> changeEvent = new ChangeEvent<>();

	public ObservableInt(int value) {
		super(value);
	}

	@Override
	public void set(int value) {
		final int previous = get();
		super.set(value);

		// Setting the same number, say 5 over 5, fires no ChangeEvent.
		if (previous != value){
			changeEvent.notify(previous, value);
		}
	}

	public ObservableInt() {
	}

 /*
 * Setting Up Parcelling
 */
	@SuppressWarnings("unused")
	public static final Parcelable.Creator<ObservableInt> CREATOR = new Parcelable.Creator<ObservableInt>() {
		@Override
		public ObservableInt createFromParcel(Parcel in) {
			// Only the int is read back; the restored object gets a new ChangeEvent of its own.
			return new ObservableInt(in.readInt());
		}

		@Override
		public ObservableInt[] newArray(int size) {
			return new ObservableInt[size];
		}
	};
}
