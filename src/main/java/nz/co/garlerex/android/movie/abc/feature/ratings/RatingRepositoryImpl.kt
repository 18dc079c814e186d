package nz.co.garlerex.android.movie.abc.feature.ratings

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier
import nz.co.garlerex.android.framework.service.requests.GetExperienceRatingsRequest
import nz.co.garlerex.android.framework.service.requests.GetRatingsRequest
import nz.co.garlerex.android.framework.service.requests.SubmitExperienceRatingRequest
import nz.co.garlerex.android.framework.service.requests.SubmitFilmRatingRequest
import nz.co.garlerex.android.framework.service.requests.SubmitFilmTrailerRatingRequest
import nz.co.garlerex.android.movie.abc.analytics.FirebaseAnalyticsService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingStorage
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.sendWithRetry
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV1Api
import nz.co.garlerex.android.movie.abc.service.tasks.RequestFactory
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import timber.log.Timber
import com.google.inject.Inject
import unnamed.FilmIdentifier
import unnamed.RatingFeature
import unnamed.ExperienceRating
import nz.co.garlerex.android.framework.model.FilmTrailerRating
import nz.co.garlerex.android.framework.model.FilmRating
import unnamed.ExperienceRatings

class RatingRepositoryImpl @Inject constructor(
    private val connectivitySettings: ConnectivitySettings,
    private val loyaltyV1Api: LoyaltyV1Api,
    private val loyaltyMemberStorage: LoyaltyMemberStorage,
    private val experienceRatingStorage: ExperienceRatingStorage,
    private val userSessionManager: UserSessionManager,
    val analyticsService: FirebaseAnalyticsService
) : RatingRepository {
    override val filmTrailerRatingSubmitted: PublishSubject<RatingSubmitResult> = PublishSubject.create()
    override val filmRatingSubmitted: PublishSubject<RatingSubmitResult> = PublishSubject.create()

    override fun fetchRatings(filmIdentifiers: List<FilmIdentifier>) =
        userSessionManager.sendWithRetry { token ->
            loyaltyV1Api.getRatings(createGetRatingsRequest(filmIdentifiers, token.userSessionId))
        }.map {
            Pair(
                it.filmRatings.orEmpty(),
                it.filmTrailerRatings.orEmpty()
            )
        }.doOnSuccess { (filmRatings, filmTrailerRatings) ->
            loyaltyMemberStorage.addOrUpdateFilmRatings(filmRatings)
            loyaltyMemberStorage.addOrUpdateFilmTrailerRatings(filmTrailerRatings)
        }

    override fun getExperienceRatings(
        identifier: ExperienceRatingIdentifier,
        ratingTypes: List<RatingFeature>
    ) =
        userSessionManager.sendWithRetry { token ->
            loyaltyV1Api.getExperienceRatings(
                createGetExperienceRatingsRequest(
                    identifier,
                    ratingTypes,
                    token.userSessionId
                )
            )
        }.map {
            var foodRating: ExperienceRating? = null
            var experienceRating: ExperienceRating? = null
            ratingTypes.forEach { ratingType ->
                val foundExperienceRatingIdentifier = try {
                    ExperienceRatingIdentifier(
                        identifier.LoyaltyCinemaId,
                        identifier.CinemaTransactionNumber,
                        identifier.SessionTime,
                        ratingType
                    )
                } catch (e: ExperienceRatingIdentifier.ExperienceRatingIdentifierInvalidException) {
                    e.printStackTrace()
                    // A type whose identifier cannot be built is skipped: nothing is stored for it
                    // and its result stays null.
                    return@forEach
                }

                // Reset for each rating type, so a match found for one type does not suppress the
                // null write for another.
                var isContainExperienceRatingForFilter = false
                it.Ratings.forEach() {
                    if (it.identifier == foundExperienceRatingIdentifier) {
                        isContainExperienceRatingForFilter = true
                        experienceRatingStorage.addOrUpdateRating(foundExperienceRatingIdentifier, it)
                        // If several returned ratings match the same identifier, each is stored in
                        // turn and the last one wins.
                        when (ratingType) {
                            RatingFeature.Food -> {
                                foodRating = it
                            }
                            RatingFeature.Experience -> {
                                experienceRating = it
                            }
                        }
                    }
                }
                // Storing null for a type the server did not return replaces any earlier cached
                // rating for that identifier. A rating removed on the server is then not served
                // from storage.
                if (!isContainExperienceRatingForFilter) {
                    experienceRatingStorage.addOrUpdateRating(foundExperienceRatingIdentifier, null)
                }
            }
            // Types that were not requested, or had no match, stay null in the result.
            ExperienceRatings(experienceRating, foodRating)
        }

    override fun getRating(filmIdentifier: FilmIdentifier): Single<Optional<FilmRating>> =
        Single.defer {
            // The cache is read when the Single is subscribed, not when it is built, because of
            // defer. A cached rating for this film is returned without a network call. Otherwise
            // fetchRatings runs, which also refreshes the storage for that film.
            loyaltyMemberStorage.filmRatings?.
                firstOrNull { it.FilmIdentifier == filmIdentifier }
                    ?.let { Single.just(it.asOptional()) }
                ?: fetchRatings(listOf(filmIdentifier)).map {
                    // component1 is the film ratings half of the pair. If the server has no rating
                    // for this film, an empty Optional is emitted rather than an error.
                    it.component1()
                        .firstOrNull { it.FilmIdentifier == filmIdentifier }.asOptional()
                }
        }

    override fun submitExperienceRating(rating: ExperienceRating?, userSessionId: String) =
        if (rating == null) {
            // A null rating means nothing to submit, so SUCCESS is reported without a request. No
            // storage update happens and, for films, no subject event is emitted.
            Single.just(RatingSubmitResult.SUCCESS)
        } else {
            loyaltyV1Api.submitExperienceRating(
                createSubmitExperienceRatingRequest(
                    rating,
                    userSessionId
                )
            )
                .map { mapToDomainResult(it.ResponseCode) }
                .doOnSuccess { experienceRatingStorage.addOrUpdateRating(rating) }
        }

    override fun submitFilmRating(ox: FilmRating?, userSessionId: String) =
        if (ox == null) {
            Single.just(RatingSubmitResult.SUCCESS)
        } else {
            loyaltyV1Api.submitFilmRating(ox.let { rating ->
                createSubmitFilmRatingRequest(rating, userSessionId)
            })
                .map { mapToDomainResult(it.ResponseCode) }
                .doOnSuccess {
                    // As with experience ratings, this runs for FAILED results too, since mapping
                    // to FAILED is still a success emission.
                    loyaltyMemberStorage.addOrUpdateFilmRating(ox)
                }
                .doOnEvent { result, _ -> filmRatingSubmitted.onNext(result ?: RatingSubmitResult.FAILED) }
        }

    override fun submitFilmTrailerRating(film: Film, liked: Boolean): Completable =
        userSessionManager.sendWithRetry { token ->
            loyaltyV1Api.submitFilmTrailerRating(
                createSubmitFilmRatingRequest(
                    film,
                    liked,
                    token.userSessionId
                )
            )
        }
            .map {
                val resultSuccessful = it.ResponseCode == ResultCode.OK
                if (resultSuccessful) {
                    // The third argument is passed as null both here and in the request, so the
                    // stored value matches what was sent.
                    val trailerRating = FilmTrailerRating(film.filmIdentifier, liked, null)
                    loyaltyMemberStorage.addOrUpdateFilmTrailerRating(trailerRating)
                }
                // Both branches publish, so every successful response emits exactly one result on
                // the subject.
                filmTrailerRatingSubmitted.onNext(if (resultSuccessful) RatingSubmitResult.SUCCESS else RatingSubmitResult.FAILED)
            }
            .ignoreElement()
            .onErrorResumeNext {
                Timber.e(it)
                filmTrailerRatingSubmitted.onNext(RatingSubmitResult.FAILED)
                Completable.complete()
            }


    /**
     * Any code other than OK, including unknown ones, counts as FAILED.
     */
    private fun mapToDomainResult(it: ResultCode) = when (it) {
        ResultCode.OK -> RatingSubmitResult.SUCCESS
        else ->  RatingSubmitResult.FAILED
    }

    private fun createGetExperienceRatingsRequest(
        identifier: ExperienceRatingIdentifier,
        paramList: List<RatingFeature>,
        sessionId: String
    ) =
        (RequestFactory.create(
            GetExperienceRatingsRequest::class.java,
            connectivitySettings
        ) as GetExperienceRatingsRequest).apply {
            UserSessionId = sessionId
            CinemaTransactionNumber = identifier.CinemaTransactionNumber
            LoyaltyCinemaId = identifier.LoyaltyCinemaId
            RatingTypes = paramList
            SessionTime = identifier.SessionTime
        }

    private fun createGetRatingsRequest(identifiers: List<FilmIdentifier>, sessionId: String) =
        (RequestFactory.create(
            GetRatingsRequest::class.java,
            connectivitySettings
        ) as GetRatingsRequest).apply {
            FilmIdentifiers = identifiers
            UserSessionId = sessionId
        }

    private fun createSubmitExperienceRatingRequest(rating: ExperienceRating, sessionId: String) =
        (RequestFactory.create(
            SubmitExperienceRatingRequest::class.java,
            connectivitySettings
        ) as SubmitExperienceRatingRequest).apply {
            Rating = rating
            UserSessionId = sessionId
        }

    /**
     * The Boolean is the liked flag, sent as a trailer rating. This overload differs from the
     * FilmRating one only by parameter types.
     */
    private fun createSubmitFilmRatingRequest(film: Film, score: Boolean, sessionId: String) =
        (RequestFactory.create(
            SubmitFilmTrailerRatingRequest::class.java,
            connectivitySettings
        ) as SubmitFilmTrailerRatingRequest).apply {
            Rating = FilmTrailerRating(film.filmIdentifier, score, null)
            UserSessionId = sessionId
        }

    private fun createSubmitFilmRatingRequest(rating: FilmRating, sessionId: String) =
        (RequestFactory.create(
            SubmitFilmRatingRequest::class.java,
            connectivitySettings
        ) as SubmitFilmRatingRequest).apply {
            Rating = rating
            UserSessionId = sessionId
        }
}
