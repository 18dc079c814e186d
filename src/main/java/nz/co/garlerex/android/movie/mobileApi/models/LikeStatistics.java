/*
 * Carries trailer view and like counts with value equality: two instances are equal when both
 * counts match, and hashCode uses the same two fields.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.Objects;

/**
 * How often a film's trailer was viewed and liked.
 */
public class LikeStatistics {
    private int views;
    private int likes;

    public int getLikes() {
        return likes;
    }

    public int getViews() {
        return views;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LikeStatistics that = (LikeStatistics) o;
        // Objects.equals boxes both ints, which still compares them by value, the same as ==.
        return Objects.equals(views, that.views) && Objects.equals(likes, that.likes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(views, likes);
    }
}
