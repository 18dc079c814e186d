package unnamed;

import org.joda.time.DateTime;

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
    public ExperienceRatingType RatingType;
    public Integer Score;
    public String Comment;

    /** The visit and kind this rating is for, or null when the rating does not name them. */
    public ExperienceRatingIdentifier getIdentifier() {
        try {
            return new ExperienceRatingIdentifier(LoyaltyCinemaId, CinemaTransactionNumber, SessionTime, RatingType);
        } catch (ExperienceRatingIdentifier.ExperienceRatingIdentifierInvalidException e) {
            return null;
        }
    }
}
