/*
 * Mutable public fields, and Score and Comment may be null. A bare FilmIdentifier in an expression
 * here means the field, not the type.
 */
package unnamed;

/** A member's score and comment for a film. */
public class FilmRating {

    public FilmIdentifier FilmIdentifier;
    public Integer Score;
    public String Comment;

    public FilmRating(FilmIdentifier filmIdentifier, Integer score, String comment) {
        this.FilmIdentifier = filmIdentifier;
        this.Score = score;
        this.Comment = comment;
    }
}
