package nz.co.garlerex.android.movie.abc.dataprovider.data;

/**
 * Separates editing a value from committing it. The caller commits a copy of the value, and {@link #modified()}
 * reports whether the working value differs from the committed one.
 *
 * @param <T> - type of the value to store
 */
public class VolatileState<T> {

    public ValueChangeListener<T> changeListener;
    private T committedState;
    private T value;

    public VolatileState() {
    }

    public VolatileState(ValueChangeListener<T> valueChangeListener) {
        changeListener = valueChangeListener;
    }

    public void commit(T value) {
        // Checked by reference only; an equal but distinct object is accepted.
        if (value == this.value) {
            throw new IllegalArgumentException("You must provide a copy; you cannot commit the current working value!");
        }

        committedState = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Null versus a committed value counts as modified; equal objects count as unmodified.
     */
    public boolean modified() {
        if (value == committedState) {
            return false;
        }

        if (value == null) {
            return true;
        }

        return !value.equals(committedState);
    }

    public void setValue(T value) {
        // Setting the same reference again skips the listener; an equal but distinct object still
        // notifies it.
        if (this.value == value) {
            return;
        }

        this.value = value;

        if (changeListener != null) {
            changeListener.onNewValue(value);
        }
    }

    public interface ValueChangeListener<T> {
        void onNewValue(T value);
    }
}
