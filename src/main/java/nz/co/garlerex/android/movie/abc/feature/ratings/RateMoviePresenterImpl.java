/*
 * Drives a screen where a member scores and comments on a film and, when a booking is found, also
 * on food and the overall experience. setView either redraws a rotated view from memory or clears
 * state, resolves the booking or film, sets which fields are visible and loads saved ratings
 * asynchronously; onRatingFetched copies those into the local fields and binds them. Field
 * callbacks update local state and the Done button, and onDonePressed submits only the parts that
 * differ from what was loaded. Back presses ask for confirmation when unsaved changes exist, and
 * finish closes the view and then clears per-screen state through reset.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingIdentifierUtils;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.utils.Optional;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ExperienceRating;
import unnamed.EmptyResult;
import unnamed.FilmIdentifier;
import nz.co.garlerex.android.framework.model.FilmRating;
import com.google.inject.Inject;
import io.reactivex.internal.operators.single.SingleJust;
import unnamed.Logger;
import unnamed.RatingFeature;
import unnamed.ResultMapper;
import unnamed.StringUtils2;

public class RateMoviePresenterImpl implements IRateMoviePresenter {
    /**
     * Holds the fetch and submit subscriptions so dispose() can cancel them; with RxJava, anything
     * added after dispose() is disposed at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private IRatingDataService ratingDataService;
    private IRatingSettingsService ratingSettingsService;
    private RatingConstants mRatingConstants;
    private BookingsRepository mBookingsRepository;
    private FilmRepository mFilmRepository;

    /**
     * Booking id, booking and film identifier are not cleared by reset(); only a non-rotated
     * setView replaces them.
     */
    private String mBookingId;
    private FilmIdentifier filmIdentifier;
    private Booking mBooking;

    private IUserRatingView userRatingView;

    /**
     * Local edits: a null score means none chosen, and a comment counts as absent when
     * StringUtils2.isEmpty says so.
     */
    private Integer mMovieScore;
    private String mMovieComment;
    private Integer mFoodScore;
    private String mFoodComment;
    private Integer mExperienceScore;
    private String mExperienceComment;
    /**
     * When true, onBackPressed skips the discard dialog; reset() clears it.
     */
    private boolean mForceClose;
    /**
     * Ratings loaded from the service, used as baselines for change detection; null means nothing
     * saved or loading failed.
     */
    private FilmRating mExistingFilmRating;
    private ExperienceRating mExistingFoodRating;
    private ExperienceRating mExistingExperienceRating;


    private NavigationController navigationController;

    private LoyaltyService loyaltyService;

    /**
     * Only stores the injected collaborators; no view or data work happens until setView.
     */
    @Inject
    public RateMoviePresenterImpl(final IRatingDataService ratingDataService,
                                  final IRatingSettingsService ratingSettingsService,
                                  final RatingConstants ratingConstants,
                                  final BookingsRepository bookingsRepository,
                                  final FilmRepository filmRepository,
                                  final LoyaltyService loyaltyService,
                                  final NavigationController navigationController) {
        this.ratingDataService = ratingDataService;
        this.ratingSettingsService = ratingSettingsService;
        this.mRatingConstants = ratingConstants;
        this.mBookingsRepository = bookingsRepository;
        this.mFilmRepository = filmRepository;
        this.navigationController = navigationController;
        this.loyaltyService = loyaltyService;
    }

    /**
     * Needs an attached view. Comments are pushed only when non-empty, so an empty local value
     * never wipes a field; scores show as "score/max", e.g. score 7 with max 10 gives "7/10", and
     * a null score blanks the text while leaving the bar untouched.
     */
    private void bindLocalScoreAndCommentToView() {
        // display the comment if not empty
        if (!StringUtils2.isEmpty(mMovieComment))
            userRatingView.setMovieComment(mMovieComment);

        if (mMovieScore != null) {
            userRatingView.setMovieScore(mMovieScore);
            userRatingView.setCurrentMovieScoreText(String.format("%d/%d", mMovieScore, mRatingConstants.getMaxRatingScore()));
        } else {
            userRatingView.setCurrentMovieScoreText("");
        }

        // display the comment if not empty
        if (!StringUtils2.isEmpty(mExperienceComment))
            userRatingView.setExperienceComment(mExperienceComment);

        if (mExperienceScore != null) {
            userRatingView.setExperienceScore(mExperienceScore);
            userRatingView.setCurrentExperienceScoreText(String.format("%d/%d", mExperienceScore, mRatingConstants.getMaxRatingScore()));
        } else {
            userRatingView.setCurrentExperienceScoreText("");
        }

        // display the comment if not empty
        if (!StringUtils2.isEmpty(mFoodComment))
            userRatingView.setFoodComment(mFoodComment);

        if (mFoodScore != null) {
            userRatingView.setFoodScore(mFoodScore);
            userRatingView.setCurrentFoodScoreText(String.format("%d/%d", mFoodScore, mRatingConstants.getMaxRatingScore()));
        } else {
            userRatingView.setCurrentFoodScoreText("");
        }
    }

    /**
     * Without a booking the film score is required when scores are enabled, else a film comment
     * when comments are enabled, else always valid. With a booking any one enabled, filled field
     * is enough: film comment enabled but empty plus food score enabled and set to 3 is valid.
     */
    private boolean currentRatingIsValid() {
        if (isMoviesOnly()) {
            if (ratingSettingsService.isRatingScoreEnabled(RatingFeature.Film))
                return mMovieScore != null;
            else if (ratingSettingsService.isRatingCommentEnabled(RatingFeature.Film))
                return !StringUtils2.isEmpty(mMovieComment);
            else
                return true;
        } else {
            return (ratingSettingsService.isRatingCommentEnabled(RatingFeature.Film) && !StringUtils2.isEmpty(mMovieComment))
                    || (ratingSettingsService.isRatingScoreEnabled(RatingFeature.Film) && mMovieScore != null)
                    || (ratingSettingsService.isRatingCommentEnabled(RatingFeature.Food) && !StringUtils2.isEmpty(mFoodComment))
                    || (ratingSettingsService.isRatingScoreEnabled(RatingFeature.Food) && mFoodScore != null)
                    || (ratingSettingsService.isRatingCommentEnabled(RatingFeature.Experience) && !StringUtils2.isEmpty(mExperienceComment))
                    || (ratingSettingsService.isRatingScoreEnabled(RatingFeature.Experience) && mExperienceScore != null);
        }
    }

    /**
     * Compares a rating built from local fields with the loaded one by equals; with nothing
     * loaded, any comment or score counts as a change.
     */
    private boolean experienceRatingHasChanged() {
        return mExistingExperienceRating != null ? !getLocalExperienceRating().equals(mExistingExperienceRating) : (!StringUtils2.isEmpty(mExperienceComment) || mExperienceScore != null);
    }

    /**
     * Closes the view if one is attached, then reset() drops the view reference and all editing
     * state.
     */
    private void finish() {
        if (userRatingView != null) {
            userRatingView.finish();
        }

        reset();
    }

    private boolean foodRatingHasChanged() {
        return mExistingFoodRating != null ? !getLocalFoodRating().equals(mExistingFoodRating) : (!StringUtils2.isEmpty(mFoodComment) || mFoodScore != null);
    }

    /**
     * Returns null for a null id; otherwise the repository's local lookup, which may also yield
     * null and then means no booking.
     */
    private Booking getBooking() {
        if (mBookingId == null)
            return null;
        return mBookingsRepository.getLocalBooking(mBookingId);
    }

    private Film getFilm(String filmId) {
        if (filmId == null)
            return null;
        return mFilmRepository.getFilmForId(filmId);
    }

    /**
     * Integer.valueOf throws NumberFormatException when the cinema loyalty code or transaction
     * number is not numeric, and the first session is read, so the booking needs at least one.
     */
    private ExperienceRating getLocalExperienceRating() {
        return new ExperienceRating(Integer.valueOf(mBooking.getCinema().getLoyaltyCode()), Integer.valueOf(mBooking.vistaTransNumber), mExperienceComment, mExperienceScore, mBooking.sessions.get(0).getShowtime(), RatingFeature.Experience);
    }

    /**
     * Built from the current film identifier plus local score and comment; equals against the
     * loaded rating decides whether it is resubmitted.
     */
    private FilmRating getLocalFilmRating() {
        return new FilmRating(filmIdentifier, mMovieScore, mMovieComment);
    }

    /**
     * Same keys as the experience rating, distinguished only by the Food feature and the food
     * fields.
     */
    private ExperienceRating getLocalFoodRating() {
        return new ExperienceRating(Integer.valueOf(mBooking.getCinema().getLoyaltyCode()), Integer.valueOf(mBooking.vistaTransNumber), mFoodComment, mFoodScore, mBooking.sessions.get(0).getShowtime(), RatingFeature.Food);
    }

    /**
     * Film fields follow the settings; without a booking the food and experience fields are hidden
     * whatever the settings say.
     */
    private void hideOrShowViews() {
        if (ratingSettingsService.isRatingCommentEnabled(RatingFeature.Film))
            userRatingView.showMovieCommentsField();
        else
            userRatingView.hideMovieCommentsField();

        if (ratingSettingsService.isRatingScoreEnabled(RatingFeature.Film))
            userRatingView.showMovieScoreBar();
        else
            userRatingView.hideMovieScoreBar();

        if (isMoviesOnly()) {
            userRatingView.hideExperienceCommentsField();
            userRatingView.hideExperienceScoreBar();
            userRatingView.hideFoodCommentsField();
            userRatingView.hideFoodScoreBar();
        } else {
            if (ratingSettingsService.isRatingCommentEnabled(RatingFeature.Experience))
                userRatingView.showExperienceCommentsField();
            else
                userRatingView.hideExperienceCommentsField();

            if (ratingSettingsService.isRatingScoreEnabled(RatingFeature.Experience))
                userRatingView.showExperienceScoreBar();
            else
                userRatingView.hideExperienceScoreBar();

            if (ratingSettingsService.isRatingCommentEnabled(RatingFeature.Food))
                userRatingView.showFoodCommentsField();
            else
                userRatingView.hideFoodCommentsField();

            if (ratingSettingsService.isRatingScoreEnabled(RatingFeature.Food))
                userRatingView.showFoodScoreBar();
            else
                userRatingView.hideFoodScoreBar();
        }
    }

    /**
     * No booking means only the film rating applies.
     */
    private boolean isMoviesOnly() {
        return mBooking == null;
    }

    private boolean movieRatingHasChanged() {
        return mExistingFilmRating != null ? !getLocalFilmRating().equals(mExistingFilmRating) : (!StringUtils2.isEmpty(mMovieComment) || mMovieScore != null);
    }

    /**
     * Food and experience changes count only when a booking exists.
     */
    private boolean shouldShowConfirmExitDialog() {
        return movieRatingHasChanged()
                || (!isMoviesOnly() && (experienceRatingHasChanged() || foodRatingHasChanged()));
    }

    private void updateDoneButtonStatus() {
        userRatingView.setDoneButtonEnabled(currentRatingIsValid());
    }

    /**
     * Loaded values replace local ones, so edits made before the fetch completes are overwritten;
     * a null saved rating leaves its fields as they are.
     */
    private void updateLocalScoreAndCommentFromExisting() {
        if (mExistingFilmRating != null) {
            mMovieComment = mExistingFilmRating.Comment;
            mMovieScore = mExistingFilmRating.Score;
        }

        if (mExistingExperienceRating != null) {
            mExperienceComment = mExistingExperienceRating.Comment;
            mExperienceScore = mExistingExperienceRating.Score;
        }

        if (mExistingFoodRating != null) {
            mFoodComment = mExistingFoodRating.Comment;
            mFoodScore = mExistingFoodRating.Score;
        }
    }

    /**
     * Leaves the screen open with its edits so Done can be pressed again.
     */
    public void onSubmitFailed(Throwable e) {
        Logger.log.error(e);
        navigationController.showCroutonAlert(R.string.film_rating_submit_general_error);
        userRatingView.hideProgress();
    }

    /**
     * Used as the flatMap step after the film rating loads. Without a booking it emits EmptyResult
     * at once; otherwise it fetches for the booking and maps through ResultMapper. The emitted
     * value only signals completion, as onRatingFetched reads ratings back from the service.
     */
    public SingleSource<?> fetchExperienceRatingsIfNeeded(Optional optional) throws ExperienceRatingIdentifierUtils.BookingConversionException {
        return isMoviesOnly()
                ? new SingleJust<>(EmptyResult.INSTANCE)
                : ratingDataService.fetchExperienceRatingsForBooking(mBooking).map(ResultMapper.INSTANCE);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    /**
     * A not-logged-in error is only logged, with no alert; any other error shows one. Both cases
     * close the screen.
     */
    public void onRatingFetchFailed(Throwable error) {
        if (error instanceof IRatingDataService.MemberNotLoggedInException) {
            Logger.log.debug("member not logged in");
        } else {
            navigationController.showCroutonAlert(R.string.film_rating_retrieve_general_error);
        }

        finish();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press while the dialog is shown; false lets the caller
        // go back, after state is cleared.
        if (!mForceClose && shouldShowConfirmExitDialog()) {
            userRatingView.showConfirmDiscardDialog();
            return true;
        } else {
            reset();
            return false;
        }
    }

    @Override
    public void onDialogDiscardClicked() {
        // Discard closes without submitting anything.
        mForceClose = true;
        finish();
    }

    @Override
    public void onDialogSaveClicked() {
        // A valid rating takes the same path as Done; otherwise an alert is shown and the screen
        // stays open.
        if (currentRatingIsValid()) {
            onDonePressed();
        } else {
            navigationController.showCroutonAlert(R.string.rate_movie_please_select_score);
        }
    }

    @Override
    public void onDonePressed() {
        // Unchanged parts are passed as null, and food and experience only when a booking exists.
        // Example: film score changed from 6 to 8 with food and experience unchanged sends the
        // film rating, null, null. With no change at all the screen simply closes.
        if (movieRatingHasChanged() || experienceRatingHasChanged() || foodRatingHasChanged()) {
            Single<RatingSubmitResult> submission = ratingDataService.submitExperienceRating(
                    movieRatingHasChanged() ? getLocalFilmRating() : null,
                    (!isMoviesOnly() && experienceRatingHasChanged()) ? getLocalExperienceRating() : null,
                    (!isMoviesOnly() && foodRatingHasChanged()) ? getLocalFoodRating() : null);

            userRatingView.showProgress();

            // The result is handled on the main thread: SUCCESS shows a toast and closes, any
            // other result alerts and hides progress, and errors go to onSubmitFailed.
            disposables.add(submission
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result == RatingSubmitResult.SUCCESS) {
                            navigationController.showToast(R.string.film_detail_rating_submitted_successfully);
                            finish();
                        } else {
                            navigationController.showCroutonAlert(R.string.film_rating_submit_general_error);
                            userRatingView.hideProgress();
                        }
                    }, this::onSubmitFailed));
        } else {
            finish();
        }

        // Lets a back press while the submission is pending skip the discard dialog.
        mForceClose = true;
    }

    @Override
    public void onExperienceCommentChanged(String experienceComment) {
        // Comment edits only re-evaluate Done; score edits also rebind so the "score/max" text
        // refreshes.
        this.mExperienceComment = experienceComment;
        updateDoneButtonStatus();
    }

    @Override
    public void onExperienceScoreChanged(Integer score) {
        this.mExperienceScore = score;
        bindLocalScoreAndCommentToView();
        updateDoneButtonStatus();
    }

    @Override
    public void onFoodCommentChanged(String foodComment) {
        this.mFoodComment = foodComment;
        updateDoneButtonStatus();
    }

    @Override
    public void onFoodScoreChanged(Integer score) {
        this.mFoodScore = score;
        bindLocalScoreAndCommentToView();
        updateDoneButtonStatus();
    }

    @Override
    public void onMovieCommentChanged(String movieComment) {
        this.mMovieComment = movieComment;
        updateDoneButtonStatus();
    }

    @Override
    public void onMovieScoreChanged(Integer score) {
        this.mMovieScore = score;
        bindLocalScoreAndCommentToView();
        updateDoneButtonStatus();
    }

    public void onRatingFetched() {
        // The film rating is read back synchronously once the fetch chain has completed.
        mExistingFilmRating = ratingDataService.getFilmRatingForFilm(filmIdentifier);

        if (mBooking != null) {
            // Food and experience lookup failures become null, so the film rating still shows.
            try {
                mExistingFoodRating = ratingDataService.getFoodRatingForBooking(mBooking);
            } catch (Exception e) {
                mExistingFoodRating = null;
            }

            try {
                mExistingExperienceRating = ratingDataService.getExperienceRatingForBooking(mBooking);
            } catch (Exception e) {
                mExistingExperienceRating = null;
            }
        }

        updateLocalScoreAndCommentFromExisting();
        bindLocalScoreAndCommentToView();
        updateDoneButtonStatus();
    }

    /**
     * No work; subscriptions are cancelled only by dispose().
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // A member who logged out while the screen was hidden is sent away by closing it.
        if (!loyaltyService.isMemberLoggedIn()) {
            finish();
        }
    }

    @Override
    public void reset() {
        // The view reference goes too, which callbacks that check for a null view rely on.
        userRatingView = null;
        mMovieScore = null;
        mMovieComment = null;
        mFoodScore = null;
        mFoodComment = null;
        mExperienceScore = null;
        mExperienceComment = null;
        mForceClose = false;
        mExistingFilmRating = null;
        mExistingFoodRating = null;
        mExistingExperienceRating = null;
    }

    @Override
    public void setView(IUserRatingView userRatingView, String bookingId, String screeningIdentifier, boolean isRotated) {
        // Rotation reattaches and redraws from memory without refetching.
        if (isRotated) {
            this.userRatingView = userRatingView;

            hideOrShowViews();
            bindLocalScoreAndCommentToView();
        } else {
            reset();
            this.userRatingView = userRatingView;
            this.mBookingId = bookingId;

            mBooking = getBooking();

            if (mBooking != null) {
                // With a booking the film comes from its session; otherwise screeningIdentifier is
                // looked up as a film id.
                filmIdentifier = mBooking.getSession(null).getFilm().getFilmIdentifier();
            } else {
                Film film = getFilm(screeningIdentifier);
                if (film != null) {
                    filmIdentifier = film.getFilmIdentifier();
                }
            }

            // Throws only when neither a booking nor a film could be resolved.
            if (filmIdentifier == null && mBooking == null)
                throw new IllegalArgumentException("Ids are null or do not exist");

            hideOrShowViews();

            this.userRatingView.setMaxCommentLength(mRatingConstants.getMaxRatingCommentLength());
            this.userRatingView.showLoading();

            // Loading stays visible until both the film rating and any booking ratings have been
            // fetched.
            disposables.add(ratingDataService.getFilmRating(filmIdentifier)
                    .flatMap(this::fetchExperienceRatingsIfNeeded)
                    .subscribe(result -> {
                        // The view may have been cleared by reset or finish before the fetch
                        // completes; then the result is ignored.
                        if (this.userRatingView == null)
                            return;
                        this.userRatingView.hideLoading();
                        onRatingFetched();
                    }, this::onRatingFetchFailed));
        }
    }

    /**
     * No work; dismissing the dialog keeps the edits and the screen open.
     */
    @Override
    public void onDialogCancelClicked() {

    }
}
