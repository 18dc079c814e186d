/*
 * Holds one visit rating as public mutable fields; the no-argument constructor leaves both ids at
 * 0 and the rest null. isValid says whether the rating has content, equals and hashCode compare
 * all six fields, and getIdentifier picks out the four that name the visit and kind.
 */
package unnamed;

import org.joda.time.DateTime;

import java.util.Objects;

import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier;

/**
 * A member's rating of one visit's experience or food, as the loyalty service takes and returns
 * it: the visit (cinema, transaction and session time), the kind of rating, the score and a
 * comment.
 */
public class ExperienceRating {
    public int LoyaltyCinemaId;
    public int CinemaTransactionNumber;
    public DateTime SessionTime;
    public RatingFeature RatingType;
    public Integer Score;
    public String Comment;

    public ExperienceRating() {
    }

    /**
     * The arguments come in a different order from the fields: comment before score, and session
     * time before rating type.
     */
    public ExperienceRating(int loyaltyCinemaId, int cinemaTransactionNumber, String comment, Integer score, DateTime sessionTime, RatingFeature ratingType) {
        LoyaltyCinemaId = loyaltyCinemaId;
        CinemaTransactionNumber = cinemaTransactionNumber;
        Comment = comment;
        Score = score;
        SessionTime = sessionTime;
        RatingType = ratingType;
    }

    /** A rating holds a score or a comment. */
    public boolean isValid() {
        // A score of 0 counts, but an empty comment does not, so a null score with comment "" is
        // invalid.
        return Score != null || (Comment != null && !Comment.isEmpty());
    }

    @Override
    public boolean equals(Object o) {
        // This is an instanceof test, not a class check, so a subclass instance can equal a plain
        // one.
        if (!(o instanceof ExperienceRating)) {
            return false;
        }
        ExperienceRating other = (ExperienceRating) o;
        return LoyaltyCinemaId == other.LoyaltyCinemaId && CinemaTransactionNumber == other.CinemaTransactionNumber
                && Objects.equals(SessionTime, other.SessionTime) && RatingType == other.RatingType
                && Objects.equals(Score, other.Score) && Objects.equals(Comment, other.Comment);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals; changing one after the rating is stored as a hash
        // key loses it.
        return Objects.hash(LoyaltyCinemaId, CinemaTransactionNumber, SessionTime, RatingType, Score, Comment);
    }

    /** The visit and kind this rating is for, or null when the rating does not name them. */
    public ExperienceRatingIdentifier getIdentifier() {
        try {
            return new ExperienceRatingIdentifier(LoyaltyCinemaId, CinemaTransactionNumber, SessionTime, RatingType);
        } catch (ExperienceRatingIdentifier.ExperienceRatingIdentifierInvalidException e) {
            // The identifier's constructor throws its checked exception when it rejects the four
            // values; callers get null here and must check for it.
            return null;
        }
    }
}
