/*
 * Tracks the smallest and largest non-null values passed to update, and null input is ignored.
 * Both stay null until the first value, which sets both; updates 5, 2, 9 give min 2 and max 9.
 */
package nz.co.garlerex.android.movie.abc.utils;

public class Boundaries<T extends Comparable> {

    private T min;
    private T max;

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }

    public void update(T newValue) {

        if (newValue == null) {
            return;
        }

        if (min == null) {
            min = newValue;
        } else if (newValue.compareTo(min) < 0) {
            min = newValue;
        }

        if (max == null) {
            max = newValue;
        } else if (newValue.compareTo(max) > 0) {
            max = newValue;
        }
    }
}
