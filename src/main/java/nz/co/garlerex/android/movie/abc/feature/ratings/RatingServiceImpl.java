/*
 * Serves rating data, rating settings and rating submissions for films, trailers, food and the
 * cinema experience. Network work goes to RatingRepository, and stored ratings are read from
 * LoyaltyMemberStorage and ExperienceRatingStorage. The constructor subscribes to the film list so
 * each emitted state can trigger fetchAllRatings. It also registers on the event bus so a
 * completed login refetches ratings and sends the pending trailer rating. Feature checks combine
 * the global loyalty switch with per-type settings from CustomerRatingTypeData.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.analytics.VistaAnalytics_ViewModelExtensionsKt;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CustomerRatingTypeData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.login.LoginCompletedEvent;
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingIdentifierUtils;
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingStorage;
import nz.co.garlerex.android.movie.abc.feature.ratings.film.FilmRatingService;
import nz.co.garlerex.android.movie.abc.feature.settings.LoyaltySettingsDomainModel;
import nz.co.garlerex.android.movie.abc.feature.settings.LoyaltySettingsRepository;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManagerKt;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.utils.Optional;
import nz.co.garlerex.android.movie.abc.utils.ResultData;
import nz.co.garlerex.android.movie.abc.utils.ResultStateIdle;
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess;

import io.reactivex.Single;
import com.google.inject.Inject;
import unnamed.RatingFeature;
import io.reactivex.internal.functions.Functions;
import unnamed.ExperienceRating;
import unnamed.FilmIdentifier;
import nz.co.garlerex.android.framework.model.FilmRating;
import nz.co.garlerex.android.framework.model.FilmTrailerRating;
import io.reactivex.internal.operators.single.SingleError;
import unnamed.ExperienceRatings;
import io.reactivex.Observable;
import com.squareup.otto.Subscribe;
import unnamed.CustomerRatingType;

public class RatingServiceImpl implements IRatingDataService, IRatingSettingsService, RatingConstants, FilmRatingService {

    public IAnalyticsService analyticsService;
    private LoyaltySettingsRepository loyaltySettingsRepository;
    private NavigationController navigationController;
    private RatingRepository ratingRepository;
    private UserSessionManager userSessionManager;
    /**
     * Holds at most one unsent trailer rating, and each addPendingTrailerRating replaces it; only
     * clearPendingTrailerRatings sets it back to null.
     */
    private PendingTrailerRating mPendingTrailerRating;

    private LoyaltyMemberStorage mLoyaltyMemberStorage;
    private CustomerRatingTypeData mCustomerRatingTypeData;
    private LoyaltyService mLoyaltyService;
    private LoyaltySettings mLoyaltySettings;
    private ExperienceRatingStorage mExperienceRatingStorage;
    private FilmRepository filmRepository;

    /**
     * Assigns every collaborator before subscribing to the film list, because the subscription can
     * call fetchAllRatings, which reads mLoyaltySettings, mCustomerRatingTypeData and
     * mLoyaltyService.
     */
    @Inject
    public RatingServiceImpl(
            BusInterface bi,
            LoyaltyMemberStorage loyaltyMemberStorage,
            CustomerRatingTypeData customerRatingTypeData,
            LoyaltyService loyaltyService,
            LoyaltySettings loyaltySettings,
            LoyaltySettingsRepository loyaltySettingsRepository,
            ExperienceRatingStorage experienceRatingStorage,
            NavigationController navigationController,
            IAnalyticsService analyticsService,
            FilmRepository filmRepository,
            RatingRepository ratingRepository,
            UserSessionManager userSessionManager) {

        this.loyaltySettingsRepository = loyaltySettingsRepository;
        this.navigationController = navigationController;
        this.analyticsService = analyticsService;
        this.ratingRepository = ratingRepository;
        this.userSessionManager = userSessionManager;

        mLoyaltyMemberStorage = loyaltyMemberStorage;
        mCustomerRatingTypeData = customerRatingTypeData;
        mLoyaltyService = loyaltyService;
        mLoyaltySettings = loyaltySettings;
        mExperienceRatingStorage = experienceRatingStorage;
        this.filmRepository = filmRepository;
        // Refetch ratings whenever the film list emits a new state
        filmRepository.getFilmsForCinemas(new ArrayList<>())
                .subscribe(this::fetchAllRatings,
                        throwable -> { },
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());

        // Registration is what routes LoginCompletedEvent to onLoginCompletedEvent through its
        // @Subscribe annotation.
        bi.register(this);
    }

    /**
     * Picks its source from the argument: null (the login path) loads all films, a success state
     * uses the emitted films, and an idle state asks for a film list refresh instead of fetching.
     * Any other state does nothing. Results are ignored and errors swallowed, so whatever
     * fetchRatings achieves happens inside the repository.
     */
    @SuppressLint("CheckResult")
    private void fetchAllRatings(@Nullable ResultData<List<Film>> data) {
        // Ratings are fetched only when the Trailer type is active, or Film ratings are active and
        // a member is logged in.
        if (!isFeatureEnabled(RatingFeature.Trailer)
            && !(isFeatureEnabled(RatingFeature.Film) && mLoyaltyService.isMemberLoggedIn())) {
            return;
        }

        // Null comes from onLoginCompletedEvent, where no film list state is at hand, so the film
        // identifiers are built from getAllFilms.
        if (data == null) {
            filmRepository.getAllFilms().map(films -> {
                        List<FilmIdentifier> filmIdentifiers = new ArrayList<>();
                        for (Film film : films) {
                            filmIdentifiers.add(film.getFilmIdentifier());
                        }
                        return filmIdentifiers;
                    })
                    .flatMap(filmIdentifiers -> ratingRepository.fetchRatings(filmIdentifiers))
                    .subscribe(ratings -> { }, throwable -> { });
        } else if (data.getState() instanceof ResultStateSuccess) {
            // Maps each film to its identifier in list order, so duplicates in the film list are
            // passed on as duplicates.
            List<FilmIdentifier> filmIdentifiers = new ArrayList<>();
            for (Film film : data.getData()) {
                filmIdentifiers.add(film.getFilmIdentifier());
            }
            ratingRepository.fetchRatings(filmIdentifiers)
                    .subscribe(ratings -> { }, throwable -> { });
        } else if (data.getState() instanceof ResultStateIdle) {
            // Refreshes with an empty cinema list and the member storage's login flag; no ratings
            // are fetched on this branch.
            filmRepository.refreshFilmList(new ArrayList<>(), mLoyaltyMemberStorage.isMemberLoggedIn())
                    .subscribe(() -> { }, throwable -> { });
        }
    }

    /**
     * Sends the held trailer rating if there is one, and records analytics only when the
     * submission completes. The analytics lambda reads mPendingTrailerRating at completion time,
     * not when the request starts.
     */
    @SuppressLint("CheckResult")
    private void submitPendingRatings() {
        if (mPendingTrailerRating != null) {
            ratingRepository.submitFilmTrailerRating(mPendingTrailerRating.film, mPendingTrailerRating.liked)
                    .doOnComplete(() -> VistaAnalytics_ViewModelExtensionsKt.trackFilmTrailerRatingSubmitted(this,
                            mPendingTrailerRating.film.getId(), mPendingTrailerRating.film.getTitle(), mPendingTrailerRating.liked)
                    )
                    .subscribe(() -> { }, throwable -> { });
        }
    }

    /**
     * The rating is always stored first. It is sent now only if a member is logged in; otherwise
     * it waits for LoginCompletedEvent, which calls submitPendingRatings.
     */
    @Override
    public void addPendingTrailerRating(Film film, boolean liked) {
        mPendingTrailerRating = new PendingTrailerRating(film, liked);
        if (mLoyaltyService.isMemberLoggedIn()) {
            submitPendingRatings();
        }
    }

    @Override
    public void clearPendingTrailerRatings() {
        mPendingTrailerRating = null;
    }

    /**
     * Fixed limits: comments up to 1000 characters and scores up to 10, regardless of rating type.
     */
    @Override
    public int getMaxRatingCommentLength() {
        return 1000;
    }

    @Override
    public int getMaxRatingScore() {
        return 10;
    }

    /**
     * A BookingConversionException from building the identifier is thrown before any request is
     * made.
     */
    @Override
    public Single<ExperienceRatings> fetchExperienceRatingsForBooking(final Booking booking) throws ExperienceRatingIdentifierUtils.BookingConversionException {
        // The identifier is built with RatingFeature.Experience even though Food ratings are
        // requested too; both types are fetched for that one identifier.
        ExperienceRatingIdentifier experienceRatingIdentifier = ExperienceRatingIdentifierUtils.getExperienceRatingIdentifierForBooking(booking, RatingFeature.Experience);
        List<RatingFeature> ratingTypes = new ArrayList<>();
        ratingTypes.add(RatingFeature.Food);
        ratingTypes.add(RatingFeature.Experience);

        return ratingRepository.getExperienceRatings(experienceRatingIdentifier, ratingTypes);
    }

    @Override
    public Observable<RatingSubmitResult> filmRatingSubmitted() {
        return ratingRepository.getFilmRatingSubmitted();
    }

    @Override
    public Observable<RatingSubmitResult> filmTrailerRatingSubmitted() {
        return ratingRepository.getFilmTrailerRatingSubmitted();
    }

    /**
     * Formats with at most one decimal place, e.g. 7.0 gives "7" and 8.46 gives "8.5". A missing
     * rating gives an empty string, but getCustomerRating() itself must not be null.
     */
    @Override
    public String getAverageRatingForFilm(Film film) {
        Float filmRating = film.getCustomerRating().getValue();
        if (filmRating == null) {
            return "";
        }
        DecimalFormat format = new DecimalFormat("0.#");
        return format.format(filmRating);
    }

    /**
     * Reads local storage only, and both exceptions propagate to the caller;
     * haveExperienceRatingForBooking turns them into false.
     */
    @Override
    public ExperienceRating getExperienceRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException {
        return mExperienceRatingStorage.getExperienceRatingForBooking(booking);
    }

    /**
     * Without a logged-in member, this returns a Single that fails with MemberNotLoggedInException
     * and never calls the repository.
     */
    @Override
    public Single<Optional<FilmRating>> getFilmRating(FilmIdentifier filmIdentifier) {
        if (!mLoyaltyService.isMemberLoggedIn()) {
            MemberNotLoggedInException result = new MemberNotLoggedInException();
            return new SingleError<>(Functions.justCallable(result));
        }

        return ratingRepository.getRating(filmIdentifier);
    }

    /**
     * Reads the rating saved in local member storage, with no network call; a null identifier
     * short-circuits to null.
     */
    @Override
    public FilmRating getFilmRatingForFilm(FilmIdentifier filmIdentifier) {
        if (filmIdentifier == null) {
            return null;
        }

        return mLoyaltyMemberStorage.getFilmRatingForFilm(filmIdentifier);
    }

    @Override
    public ExperienceRating getFoodRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException {
        return mExperienceRatingStorage.getFoodRatingForBooking(booking);
    }

    /**
     * Tri-state result: null when the film is null or has no stored trailer rating, otherwise the
     * stored Liked flag.
     */
    @Override
    public Boolean getTrailerRatingForFilm(Film film) {
        if (film == null) {
            return null;
        }

        FilmTrailerRating rating = mLoyaltyMemberStorage.getFilmTrailerRatingForFilm(film);
        return rating != null ? rating.Liked : null;
    }

    /**
     * Both lookup exceptions count as having no rating, so this never throws for those cases.
     */
    @Override
    public boolean haveExperienceRatingForBooking(Booking booking) {
        try {
            if (getExperienceRatingForBooking(booking) != null) {
                return true;
            }
        } catch (NoDataAvailableException | ExperienceRatingIdentifierUtils.BookingConversionException e) {
            return false;
        }

        return false;
    }

    /**
     * The film must be non-null, since its identifier is read directly; a null identifier yields
     * false through getFilmRatingForFilm.
     */
    @Override
    public boolean haveFilmRatingForFilm(Film film) {
        return getFilmRatingForFilm(film.getFilmIdentifier()) != null;
    }

    @Override
    public boolean haveTrailerRatingForFilm(Film film) {
        return getTrailerRatingForFilm(film) != null;
    }

    /**
     * Settings that are not yet available count as disabled.
     */
    @Override
    public boolean isAverageFilmRatingDisplayEnabled() {
        LoyaltySettingsDomainModel loyaltySettingsDomainModel = loyaltySettingsRepository.getLoyaltySettings();
        return loyaltySettingsDomainModel != null ? loyaltySettingsDomainModel.getDisplayAverageCustomerRatings() : false;
    }

    /**
     * True only when a member is logged in, and at least one of Experience, Food or Film is
     * active. The booking must also not be concession-only, and an experience identifier must be
     * buildable from it.
     */
    @Override
    public boolean isExperienceRatingFeatureEnabledForBooking(final Booking booking) {
        if (!mLoyaltyService.isMemberLoggedIn()) {
            return false;
        }

        if (!isFeatureEnabled(RatingFeature.Experience) && !isFeatureEnabled(RatingFeature.Food) && !isFeatureEnabled(RatingFeature.Film)) {
            return false;
        }

        if (booking.isConcessionOnly()) {
            return false;
        }

        try {
            ExperienceRatingIdentifier experienceRatingIdentifier = ExperienceRatingIdentifierUtils.getExperienceRatingIdentifierForBooking(booking, RatingFeature.Experience);
            if (experienceRatingIdentifier != null) {
                return true;
            }
        } catch (ExperienceRatingIdentifierUtils.BookingConversionException e) {
            return false;
        }

        return false;
    }

    /**
     * The global loyalty switch gates every rating type; a type with no info from
     * CustomerRatingTypeData also counts as disabled.
     */
    @Override
    public boolean isFeatureEnabled(final RatingFeature ratingType) {
        if (!mLoyaltySettings.getLoyaltyEnabled()) {
            return false;
        }

        CustomerRatingType ratingTypeInfo = mCustomerRatingTypeData.getInfoForRatingType(ratingType);
        return ratingTypeInfo != null && ratingTypeInfo.IsActive;
    }

    /**
     * Unlike isFeatureEnabled, this does not check the global loyalty switch, so a comment can be
     * reported as allowed for a type that is disabled.
     */
    @Override
    public boolean isRatingCommentEnabled(final RatingFeature ratingType) {
        CustomerRatingType ratingTypeInfo = mCustomerRatingTypeData.getInfoForRatingType(ratingType);
        return ratingTypeInfo != null && ratingTypeInfo.AllowComment;
    }

    /**
     * Like isRatingCommentEnabled, this reads only the per-type flag, and a type with no info
     * gives false.
     */
    @Override
    public boolean isRatingScoreEnabled(final RatingFeature ratingType) {
        CustomerRatingType ratingTypeInfo = mCustomerRatingTypeData.getInfoForRatingType(ratingType);
        return ratingTypeInfo != null && ratingTypeInfo.AllowScoreRating;
    }

    /**
     * The refetch runs before the pending trailer rating is sent. Both calls start asynchronous
     * work and do not wait for each other.
     */
    @Subscribe
    public void onLoginCompletedEvent(final LoginCompletedEvent loginCompletedEvent) {
        fetchAllRatings(null);
        submitPendingRatings();
    }

    /**
     * The rating page opens first. If no member is logged in, the login screen and an alert are
     * shown on top of it.
     */
    @Override
    public void onMovieRatingClicked(final String overrideTitle) {
        navigationController.showMovieRatingPage(overrideTitle);

        if (!mLoyaltyService.isMemberLoggedIn()) {
            navigationController.showLogin();
            navigationController.showCroutonAlert(R.string.film_detail_film_ratings_please_log_in);
        }
    }

    /**
     * Rejects the call unless at least one rating is given and any experience or food rating
     * carries its matching RatingType. The three submissions are zipped, so any failure fails the
     * whole Single. Only the film result is returned; the experience and food results are
     * discarded.
     */
    @Override
    public Single<RatingSubmitResult> submitExperienceRating(
            final FilmRating filmRating,
            final ExperienceRating experienceRating,
            final ExperienceRating foodRating) {

        if (filmRating == null && experienceRating == null && foodRating == null) {
            return new SingleError<>(Functions.justCallable(new IllegalArgumentException("All rating types cannot be null")));
        } else if (experienceRating != null && experienceRating.RatingType != RatingFeature.Experience) {
            return new SingleError<>(Functions.justCallable(new IllegalArgumentException("Experience rating parameter has incorrect RatingType")));
        } else if (foodRating != null && foodRating.RatingType != RatingFeature.Food) {
            return new SingleError<>(Functions.justCallable(new IllegalArgumentException("Food rating parameter has incorrect RatingType")));
        }

        return UserSessionManagerKt.sendWithUserSessionIdRetry(userSessionManager, token -> {
            return Single.zip(
                    ratingRepository.submitFilmRating(filmRating, token.getUserSessionId()),
                    ratingRepository.submitExperienceRating(experienceRating, token.getUserSessionId()),
                    ratingRepository.submitExperienceRating(foodRating, token.getUserSessionId()),
                    (filmResult, experienceResult, foodResult) -> filmResult
            );
        });
    }

    /**
     * Mutable holder for a trailer rating waiting to be sent.
     */
    public static class PendingTrailerRating {
        public Film film;
        public boolean liked;

        public PendingTrailerRating(Film film, boolean liked) {
            this.film = film;
            this.liked = liked;
        }
    }
}
