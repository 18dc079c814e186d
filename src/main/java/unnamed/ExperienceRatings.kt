package unnamed

/**
 * The member's stored experience and food ratings of one visit; either is null when there is none.
 */
data class ExperienceRatings(val experienceRating: ExperienceRating?, val foodRating: ExperienceRating?)
