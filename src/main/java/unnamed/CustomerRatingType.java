/*
 * Fields only, with no logic; booleans left unset read as false and RatingType as null.
 */
package unnamed;

/**
 * Whether one kind of rating is active, and whether it takes a score and a comment.
 */
public class CustomerRatingType {
    public boolean IsActive;
    public RatingFeature RatingType;
    public boolean AllowComment;
    public boolean AllowScoreRating;
}
