/*
 * Chains comparators for tie-breaking, and the order of add calls sets their priority.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Compares by each added comparator in turn; the first that tells the two apart decides. */
public class CompositeComparator<T> implements Comparator<T> {

    /**
     * Add every comparator before sorting starts; ArrayList is not synchronized.
     */
    private final List<Comparator<? super T>> comparators = new ArrayList<>();

    public void add(Comparator<? super T> comparator) {
        comparators.add(comparator);
    }

    @Override
    public int compare(T lhs, T rhs) {
        for (Comparator<? super T> comparator : comparators) {
            int result = comparator.compare(lhs, rhs);
            if (result != 0) {
                return result;
            }
        }
        // With no comparators added, every pair compares equal, so a stable sort keeps the input
        // order.
        return 0;
    }
}
