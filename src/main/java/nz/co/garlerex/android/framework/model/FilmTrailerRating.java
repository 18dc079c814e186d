/*
 * Holds a film identifier, a liked flag and a comment, with equals and hashCode built from all
 * three fields, so equal values hash alike.
 */
package nz.co.garlerex.android.framework.model;

import java.util.Objects;

import unnamed.FilmIdentifier;

/**
 * The member's rating of a film's trailer: liked or not, and an optional comment.
 */
public class FilmTrailerRating {
    public FilmIdentifier FilmIdentifier;
    public Boolean Liked;
    public String Comment;

    public FilmTrailerRating(FilmIdentifier filmIdentifier, Boolean liked, String comment) {
        FilmIdentifier = filmIdentifier;
        Liked = liked;
        Comment = comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilmTrailerRating that = (FilmTrailerRating) o;
        // Objects.equals treats two null Liked values as equal, so an unset flag matches only
        // another unset one.
        return Objects.equals(FilmIdentifier, that.FilmIdentifier)
                && Objects.equals(Liked, that.Liked)
                && Objects.equals(Comment, that.Comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(FilmIdentifier, Liked, Comment);
    }
}
