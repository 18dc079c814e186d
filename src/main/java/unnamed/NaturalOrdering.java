/*
 * Orders Comparable values by their own compareTo and exists as one shared instance, which
 * readResolve also returns after deserialization. The null-first and null-last orderings from the
 * superclass are built on first request and cached in transient fields, and reverse returns a
 * separate shared reverse instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends Ordering<Comparable> implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private transient Ordering<Comparable> nullsFirst;
    private transient Ordering<Comparable> nullsLast;

    private NaturalOrdering() {
    }

    // Keeps the singleton when deserialized.
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S extends Comparable> Ordering<S> nullsFirst() {
        Ordering<S> result = (Ordering<S>) nullsFirst;
        // Built by the superclass on the first call, then returned from the cache.
        if (result == null) {
            result = (Ordering<S>) (nullsFirst = super.nullsFirst());
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S extends Comparable> Ordering<S> nullsLast() {
        Ordering<S> result = (Ordering<S>) nullsLast;
        if (result == null) {
            result = (Ordering<S>) (nullsLast = super.nullsLast());
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S extends Comparable> Ordering<S> reverse() {
        return (Ordering) ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public int compare(Comparable left, Comparable right) {
        // Null arguments throw NullPointerException before compareTo runs; compare(2, 5) returns a
        // negative number.
        Objects.requireNonNull(left);
        Objects.requireNonNull(right);
        return left.compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }

    private static final long serialVersionUID = 0;
}
