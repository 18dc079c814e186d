/*
 * Singleton Rx Function that returns its input unchanged, typed as Any.
 */
package unnamed

import io.reactivex.functions.Function

/**
 * Maps fetched experience ratings to the fetch step's outcome; the ratings themselves are already
 * stored by the repository.
 */
object ResultMapper : Function<ExperienceRatings, Any> {
    override fun apply(ratings: ExperienceRatings): Any = ratings
}
