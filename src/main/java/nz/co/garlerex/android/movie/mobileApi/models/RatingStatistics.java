/*
 * Carries a rating count and an average with value equality over both fields. The average is a
 * boxed Float that may be null; Objects.equals counts two nulls as equal, and Objects.hash accepts
 * null.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.Objects;

/**
 * The customers' average rating of a film and how many ratings it is made of.
 */
public class RatingStatistics {
    private int count;
    private Float value;

    public int getCount() {
        return count;
    }

    public Float getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RatingStatistics that = (RatingStatistics) o;
        // Float.equals compares bit patterns, so 0.0f and -0.0f are unequal here while two NaN
        // values are equal.
        return Objects.equals(count, that.count) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, value);
    }
}
