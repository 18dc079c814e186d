/*
 * A mutable value holding a film identifier, a score and a comment, with equals and hashCode over
 * all three fields, so two ratings with the same values compare and hash alike.
 */
package nz.co.garlerex.android.framework.model;

import java.util.Objects;

import unnamed.FilmIdentifier;

/**
 * The member's rating of a film: a score and an optional comment.
 */
public class FilmRating {
    public FilmIdentifier FilmIdentifier;
    public Integer Score;
    public String Comment;

    public FilmRating(FilmIdentifier filmIdentifier, Integer score, String comment) {
        FilmIdentifier = filmIdentifier;
        Score = score;
        Comment = comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain FilmRating.
        if (o == null || getClass() != o.getClass()) return false;
        FilmRating that = (FilmRating) o;
        return Objects.equals(FilmIdentifier, that.FilmIdentifier)
                && Objects.equals(Score, that.Score)
                && Objects.equals(Comment, that.Comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(FilmIdentifier, Score, Comment);
    }
}
