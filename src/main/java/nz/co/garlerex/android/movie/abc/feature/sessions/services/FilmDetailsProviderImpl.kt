/*
 * Builds a live details model for one film by joining the filtered film list with the user's
 * stored rating, the trailer rating and the rating display settings. getFilmDetailsModelForFilmId
 * emits only after a trigger. A trigger is either a successful film or trailer rating submission,
 * or a call to refresh. Each trigger starts a fresh run of the film-to-model pipeline and drops
 * the previous run. refresh also asks the filtered films service to reload the watchlist and
 * start, so the new run waits for fresh list data.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.services

import android.content.Context
import android.content.res.Resources

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsService
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingSettingsService
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingConstants
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingSubmitResult
import nz.co.garlerex.android.movie.abc.feature.ratings.trailer.ITrailerRatingService
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer.FilmListCategory
import nz.co.garlerex.android.movie.abc.utils.FilmUtils
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading

import io.reactivex.Single as ApiCall
import org.joda.time.DateTime
import com.google.inject.Inject
import unnamed.Logger
import io.reactivex.Observable as Observable2
import io.reactivex.subjects.PublishSubject
import unnamed.RatingFeature

class FilmDetailsProviderImpl
@Inject constructor(
    private val filteredFilmsService: FilteredFilmsService,
    private val cdnUrlFactory: CdnUrlHelper,
    private val ratingSettingsService: IRatingSettingsService,
    private val ratingDataService: IRatingDataService,
    private val stringResources: StringResources,
    private val ratingConstants: RatingConstants,
    private val trailerRatingService: ITrailerRatingService,
    private val dateFormatProvider: IDateFormatProvider,
    private val contextProvider: IContextProvider,
    private val filmCategorizer: FilmCategorizer
) : FilmDetailsProvider {

    // This subject has no replay. A refresh emitted before getFilmDetailsModelForFilmId is
    // subscribed is lost, and no model is built for it.
    private val refreshEvent: PublishSubject<Unit> = PublishSubject.create()

    // Maps each non-loading film list emission to a details model for filmId. It emits
    // FilmDetailsModel.Empty when the list data is null or holds no matching film.
    private fun filmIdToFilmDetailsModel(filmId: String): Observable2<FilmDetailsModel> {
        return filteredFilmsService
            .filteredFilms
            .filter { it.state != ResultStateLoading }
            .switchMapSingle {
                // Only the first film with a matching id is used. Any later duplicates are
                // ignored.
                val movie = it.data?.firstOrNull { it.id == filmId }

                if (movie == null) {
                    return@switchMapSingle ApiCall.just(Optional.None)
                }

                // A failed rating lookup is logged and treated as no rating. The model is still
                // built, with empty user rating fields, and the stream does not end with an error.
                ratingDataService
                    .getFilmRating(movie.filmIdentifier)
                    .onErrorReturn { t ->
                        Logger.e(t)
                        Optional.None
                    }
                    .map { filmRating ->
                        Pair(filmRating, movie).asOptional()
                    }
            }
            .map {
                var filmDetailsRatingsModel: FilmDetailsRatingsModel
                // A None from the lookup step, meaning no matching film, short-circuits to Empty
                // before any resources are read.
                val (optionalFilmRating, film) = it.get() ?: return@map FilmDetailsModel.Empty

                val category = filmCategorizer.getFilmListCategory(film)
                // Coming soon and advance sale films both count as booking features.
                val isComingSoonMovie = category == FilmListCategory.COMING_SOON ||
                    category == FilmListCategory.ADVANCE_SALE

                val movieOpensAt = film.openingDate
                val openingDateDisplay: String
                // Opening text is shown only for films that open in the future. A past or missing
                // opening date gives an empty string.
                if (movieOpensAt != null && DateTime.now().isBefore(movieOpensAt)) {
                    openingDateDisplay = stringResources.getString(
                        R.string.movie_opening_date,
                        dateFormatProvider.longDate(movieOpensAt)
                    )
                } else {
                    openingDateDisplay = ""
                }

                // The average is shown only when the setting is on and the customer rating has
                // both a value and a nonzero count. For example, a value with a count of 0 hides
                // it.
                val filmHasAverageDisplayRating = ratingSettingsService.isAverageFilmRatingDisplayEnabled &&
                    film.customerRating != null &&
                    film.customerRating?.value != null &&
                    (film.customerRating == null || film.customerRating!!.count != 0)

                val filmRating = optionalFilmRating.get()

                val trailerRating = trailerRatingService.getTrailerRatingForFilm(film)

                val resources: Resources = (contextProvider as Context).resources
                // A missing customer rating uses a count of 0 for the plural lookup. The result is
                // shown only when the average is displayed.
                val count = film.customerRating?.count ?: 0
                val numberOfRatings = resources.getQuantityString(R.plurals.number_of_ratings, count, count)

                val whitelabelFeatures = ratingSettingsService.isFeatureEnabled(RatingFeature.Film)
                val trailerFeatures = ratingSettingsService.isFeatureEnabled(RatingFeature.Trailer)

                // Each average field falls back to "" when the average is hidden, so the model's
                // strings are never null.
                val averageFilmRating =
                    if (filmHasAverageDisplayRating) ratingDataService.getAverageRatingForFilm(film) else ""
                val averageFilmRatingMax =
                    if (filmHasAverageDisplayRating) {
                        stringResources.getString(
                            R.string.film_loyalty_movie_rating_maximum_score,
                            (ratingConstants.maxRatingScore.toString() + "")
                        )
                    } else {
                        ""
                    }
                val numberOfRatingsString = if (filmHasAverageDisplayRating) numberOfRatings else ""

                // Converting Score to Int drops the fraction, so 4.7 shows as "4". With no stored
                // rating, both user fields are "".
                val yourPreviousRating =
                    if (filmRating != null) filmRating.Score.toInt().toString() else ""
                val yourPreviousRatingAsMax =
                    if (filmRating != null) {
                        stringResources.getString(
                            R.string.film_loyalty_movie_rating_maximum_score,
                            (ratingConstants.maxRatingScore.toString())
                        )
                    } else {
                        ""
                    }

                // Enable flags travel alongside the values, so the view can decide visibility
                // apart from whether a string is empty.
                filmDetailsRatingsModel = FilmDetailsRatingsModel(
                    averageRatingScore = averageFilmRating,
                    averageRatingMaxScore = averageFilmRatingMax,
                    totalNumberOfReviews = numberOfRatingsString,
                    userRatingScore = yourPreviousRating,
                    userRatingMaxScore = yourPreviousRatingAsMax,
                    trailerRating = trailerRating,
                    isFeatureBooking = isComingSoonMovie,
                    averageRatingEnabled = filmHasAverageDisplayRating,
                    filmRatingEnabled = whitelabelFeatures,
                    trailerRatingEnabled = trailerFeatures
                )

                FilmDetailsModel.Data(
                    guid = film.id,
                    criticsString = film.directors.plus(film.actors).joinToString(),
                    openingDateDisplay = openingDateDisplay,
                    synopsis = film.synopsis ?: "",
                    runningAge = FilmUtils.getDetails(
                        FilmUtils.getRunTimeFormatted(film.runTime, stringResources),
                        film.genreName,
                        stringResources
                    ),
                    isFavorite = film.isBookmarked,
                    filmRatingModel = filmDetailsRatingsModel,
                    title = film.title,
                    rating = film.ratingDescription ?: "",
                    ratingDescription = film.rating ?: "",
                    ratingImageUrl = if (film.rating?.isNotEmpty() == true) cdnUrlFactory.createUrlForRatingImage(film.rating) else null,
                )
            }
    }

    // Nothing is emitted until the first trigger after subscribing. The first model therefore
    // comes from a refresh or a successful rating submission.
    override fun getFilmDetailsModelForFilmId(filmId: String): Observable2<FilmDetailsModel> {
        return Observable2
            .merge(ratingDataService.filmRatingSubmitted(), ratingDataService.filmTrailerRatingSubmitted())
            .filter { it == RatingSubmitResult.SUCCESS }
            .map { Unit } // map items to Unit for it didn't matter
            .mergeWith(refreshEvent)
            .switchMap { filmIdToFilmDetailsModel(filmId) } // Each time a sub got triggered (Unit), discard all previous work while  switching to a new filmDetailsModel provider that takes into account the new rating
    }

    // Reloading first and signalling second restarts the pipeline. The restarted pipeline skips
    // loading states until the reloaded list arrives.
    override fun refresh() {
        filteredFilmsService.refreshWatchlist()
        filteredFilmsService.start()
        refreshEvent.onNext(Unit)
    }
}
