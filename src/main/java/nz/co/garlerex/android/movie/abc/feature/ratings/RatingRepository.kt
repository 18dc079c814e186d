/*
 * A server-side store of ratings. Reads come back as Singles, and submits come back as Singles or
 * a Completable. Film and trailer submits also have Observables so other parts of the app can
 * react to each outcome, whoever started the submit.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier
import nz.co.garlerex.android.framework.model.FilmRating
import nz.co.garlerex.android.framework.model.FilmTrailerRating
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.utils.Optional
import unnamed.ExperienceRating
import unnamed.ExperienceRatings
import unnamed.FilmIdentifier
import unnamed.RatingFeature

/**
 * The member's ratings on the loyalty server, and the results of film and trailer rating submits.
 */
interface RatingRepository {
    val filmTrailerRatingSubmitted: Observable<RatingSubmitResult>
    val filmRatingSubmitted: Observable<RatingSubmitResult>

    /**
     * One call covers many films and returns film ratings and trailer ratings as a pair of lists.
     */
    fun fetchRatings(filmIdentifiers: List<FilmIdentifier>): Single<Pair<List<FilmRating>, List<FilmTrailerRating>>>

    fun getExperienceRatings(identifier: ExperienceRatingIdentifier, ratingTypes: List<RatingFeature>): Single<ExperienceRatings>

    fun getRating(filmIdentifier: FilmIdentifier): Single<Optional<FilmRating>>

    /**
     * The rating may be null, and the session id is passed in by the caller rather than looked up
     * here.
     */
    fun submitExperienceRating(rating: ExperienceRating?, userSessionId: String): Single<RatingSubmitResult>

    fun submitFilmRating(ox: FilmRating?, userSessionId: String): Single<RatingSubmitResult>

    fun submitFilmTrailerRating(film: Film, liked: Boolean): Completable
}
