/*
 * Routes a tracked push or message action to its destination screen. When the target is not
 * cached, it loads the needed data first; when the destination cannot be reached, it falls back to
 * the originating loyalty message. Each public show method wraps its asynchronous load in a
 * progress dialog and reports success or error to the tracking service under a category string.
 * Failure paths call showLoyaltyMessageDetails with skipTrackLaunch set, so the launch is not
 * tracked twice. Pending recognition, message and source fields are shared by the async callbacks,
 * getFlowState and the login event handler.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import android.util.Patterns;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.appservice.TrackingService;
import nz.co.garlerex.android.movie.abc.appservice.models.BookingsLoadError;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.login.LoginState;
import nz.co.garlerex.android.movie.abc.feature.login.LoginStateChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageController;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;

import org.jdeferred.DoneCallback;
import org.jdeferred.Promise;

import unnamed.Logger;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.squareup.otto.Subscribe;

public class TrackedDestinationControllerImpl implements TrackedDestinationController {

    /**
     * getFlowState derives these states from the pending fields; nothing stores a FlowState value
     * directly.
     */
    public static enum FlowState {
        IDLE,
        UPDATING_RECOGNITIONS,
        UPDATING_MOVIES_FOR_SPECIFIC_MOVIES,
        UPDATING_MOVIES_FOR_MOVIE_LIST,
        UPDATING_MESSAGES
    }

    private FilmRepository mFilmRepository;
    private TrackingService mTrackingService;
    private LoyaltyService mLoyaltyService;
    private LoyaltyMessageController mLoyaltyMessageController;
    private NavigationController navigationController;
    private final BookingsRepository mBookingsRepo;

    private TrackingSource mTrackingSource;
    private CinemaFilteringService cinemaFilteringService;

    private String mRecognitionId;
    private String mFilmCode;
    /**
     * Set only when this controller itself opened the login screen after a failed load. It gates
     * onLoginStateChangedEvent, so logouts from elsewhere leave pending state alone.
     */
    private boolean mLoginComponentShowing = false;
    private boolean mMovieListLoading = false;
    /**
     * Collects the subscriptions from showRecognitionDetails and the three-argument
     * showLoyaltyMessageDetails.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    private String mSelectedMessageId;

    @Inject
    public TrackedDestinationControllerImpl(BusInterface eventBus,
                                            FilmRepository filmRepository,
                                            LoyaltyService loyaltyService,
                                            LoyaltyMessageController loyaltyMessageController,
                                            NavigationController navigationController,
                                            TrackingService trackingService,
                                            BookingsRepository bookingsRepository,
                                            CinemaFilteringService cinemaFilteringService) {

        this.mFilmRepository = filmRepository;
        this.mLoyaltyService = loyaltyService;
        this.mLoyaltyMessageController = loyaltyMessageController;
        this.navigationController = navigationController;
        this.mTrackingService = trackingService;
        this.mBookingsRepo = bookingsRepository;

        this.cinemaFilteringService = cinemaFilteringService;

        // Registration comes last, after every field is assigned, so the @Subscribe handler never
        // sees a half-built controller.
        eventBus.register(this);
    }

    // region Methods

    private void clearState() {
        // Resets every pending field except mMovieListLoading, so getFlowState falls back to IDLE
        // unless a movie list is mid-show.
        mTrackingSource = null;
        mRecognitionId = null;
        mFilmCode = null;
        mLoginComponentShowing = false;
        mSelectedMessageId = null;
    }

    private void hideLoadingDialog() {
        navigationController.hideProgressDialog();
    }

    /**
     * Runs when a recognition load fails for a logged-in member. It falls back to the message that
     * carried the recognition, which doOnSubscribe stored in mSelectedMessageId.
     */
    private void onLoyaltyMemberItemsUpdateFailed() {
        if (mRecognitionId != null) {
            // The id is copied before the field is cleared so it can still be tracked. Clearing it
            // first stops getFlowState from reporting UPDATING_RECOGNITIONS while the fallback
            // message loads.
            String recognitionId = mRecognitionId;
            mRecognitionId = null;
            showLoyaltyMessageDetails(mSelectedMessageId, mTrackingSource, true);
            trackRecognitionFailed(recognitionId, mTrackingSource);
        }
    }

    /**
     * Final failure path for a message: alert, track, then drop the pending id and source. Nothing
     * happens if no message id is pending.
     */
    private void onLoyaltyMemberMessagesUpdateFailed() {
        if (mSelectedMessageId != null) {
            hideLoadingDialog();
            navigationController.showCroutonAlert(R.string.push_action_failed_to_load_message);
            mTrackingService.trackMessageFailed(mSelectedMessageId, mTrackingSource);
            mSelectedMessageId = null;
            mTrackingSource = null;
        }
    }

    private void showLoadingDialog(int dialogTitleResId) {
        navigationController.showProgressDialog(dialogTitleResId);
    }

    /**
     * Every tracking helper passes a fixed category string plus the item id. The launch and
     * movieList categories carry a null id because they have no single target.
     */
    private void trackBookingDetailsFailed(String vistaBookingId, TrackingSource trackingSource) {
        mTrackingService.trackError(trackingSource, "booking", vistaBookingId);
    }

    private void trackBookingDetailsSucceeded(String vistaBookingId, TrackingSource trackingSource) {
        mTrackingService.trackSuccess(trackingSource, "booking", vistaBookingId);
    }

    private void trackLaunchAppSucceeded(TrackingSource trackingSource) {
        mTrackingService.trackSuccess(trackingSource, "launch", null);
    }

    private void trackMovieDetailFailed(String filmCode, TrackingSource trackingSource) {
        mTrackingService.trackError(trackingSource, "movie", filmCode);
    }

    private void trackMovieDetailSucceeded(String filmCode, TrackingSource trackingSource) {
        mTrackingService.trackSuccess(trackingSource, "movie", filmCode);
    }

    private void trackMovieListFailed(TrackingSource trackingSource) {
        mTrackingService.trackError(trackingSource, "movieList", null);
    }

    private void trackMovieListSucceeded(TrackingSource trackingSource) {
        mTrackingService.trackSuccess(trackingSource, "movieList", null);
    }

    private void trackRecognitionFailed(String loyaltyMemberItemId, TrackingSource trackingSource) {
        mTrackingService.trackError(trackingSource, "recognition", loyaltyMemberItemId);
    }

    private void trackRecognitionSucceeded(String loyaltyMemberItemId, TrackingSource trackingSource) {
        mTrackingService.trackSuccess(trackingSource, "recognition", loyaltyMemberItemId);
    }

    /**
     * Stores the id and source first, so that both branches have them. For a logged-out member the
     * values stay pending while login is shown; for a logged-in member they are consumed and
     * cleared at once.
     */
    public void onMessageLoadFailed(String messageId, TrackingSource trackingSource, Throwable error) {
        Logger.DEFAULT.log(error);
        mSelectedMessageId = messageId;
        mTrackingSource = trackingSource;

        if (!mLoyaltyService.isMemberLoggedIn()) {
            mLoginComponentShowing = true;
            navigationController.showLogin();
        } else {
            onLoyaltyMemberMessagesUpdateFailed();
        }
    }

    // endregion

    // region Getters

    public FlowState getFlowState() {
        // The checks run in priority order and the first match wins. For example,
        // showRecognitionDetails sets both mRecognitionId and mSelectedMessageId, which yields
        // UPDATING_RECOGNITIONS rather than UPDATING_MESSAGES.
        if (mRecognitionId != null) {
            return FlowState.UPDATING_RECOGNITIONS;
        }

        if (mFilmCode != null) {
            return FlowState.UPDATING_MOVIES_FOR_SPECIFIC_MOVIES;
        }

        if (mMovieListLoading) {
            return FlowState.UPDATING_MOVIES_FOR_MOVIE_LIST;
        }

        if (mSelectedMessageId != null) {
            return FlowState.UPDATING_MESSAGES;
        }

        return FlowState.IDLE;
    }

    // endregion

    // region Event Handlers

    @Subscribe
    public void onLoginStateChangedEvent(LoginStateChangedEvent loginStateChangedEvent) {
        // Only a login screen opened by this controller that ends in NOT_LOGGED_IN abandons the
        // pending flow. A successful login leaves the pending ids in place.
        if (mLoginComponentShowing && loginStateChangedEvent.getNewState().equals(LoginState.NOT_LOGGED_IN)) {
            clearState();
        }
    }

    // endregion

    // region Implementation
    @Override
    public void showBookingDetails(final String vistaBookingId, final TrackingSource trackingSource) {
        // A locally cached booking is shown immediately, with no dialog or network load.
        final Booking booking = mBookingsRepo.getLocalBooking(vistaBookingId);
        if (booking != null) {
            trackBookingDetailsSucceeded(vistaBookingId, trackingSource);
            navigationController.showBookingDetails(vistaBookingId);
        } else {
            showLoadingDialog(R.string.push_action_loading_booking_details);

            String loyaltyMemberId = null;
            // A logged-out user loads bookings with a null member id.
            if (mLoyaltyService.isMemberLoggedIn()) {
                loyaltyMemberId = mLoyaltyService.getLoyaltyMemberId();
            }

            Promise<List<Booking>, BookingsLoadError, TaskSuccessState> bookingsPromise =
                    mBookingsRepo.getBookingsPromise(false, loyaltyMemberId);

            // always runs on both resolve and reject, so the dialog is hidden before the done or
            // fail callbacks act.
            bookingsPromise.always((state, resolve, reject) -> hideLoadingDialog())
                    .then(new DoneCallback<List<Booking>>() {
                @Override
                public void onDone(List<Booking> result) {
                    // The promise result is ignored; the booking is looked up again in the local
                    // repository, which the load is expected to have filled. A load that succeeds
                    // but lacks this id still counts as a failure.
                    Booking booking = mBookingsRepo.getLocalBooking(vistaBookingId);
                    if (booking != null) {
                        trackBookingDetailsSucceeded(vistaBookingId, trackingSource);
                        navigationController.showBookingDetails(vistaBookingId);
                    } else {
                        trackBookingDetailsFailed(vistaBookingId, trackingSource);
                        showLoyaltyMessageDetails(trackingSource.messageId,
                                trackingSource,
                                true);
                    }
                }
            })
                    .fail(error -> {
                        // Falls back to the originating message with skipTrackLaunch true, then
                        // records the booking error.
                        showLoyaltyMessageDetails(trackingSource.messageId,
                                trackingSource,
                                true);
                        trackBookingDetailsFailed(vistaBookingId, trackingSource);
                    });

        }
    }

    @Override
    public void showLoyaltyMessageDetails(final String messageId, final TrackingSource trackingSource) {
        showLoyaltyMessageDetails(messageId, trackingSource, false);
    }

    @Override
    public void showMovieDetails(final String tmsId, final TrackingSource trackingSource) {
        // The tmsId is matched with getFilmForHoCode, and the same id is reported to tracking.
        final Film film = mFilmRepository.getFilmForHoCode(tmsId);
        if (film != null) {
            trackMovieDetailSucceeded(tmsId, trackingSource);
            showMovieDetails(film);
        } else {
            showLoadingDialog(R.string.push_action_loading_specific_movie);

            List<String> cinemaIdsFilteredBy = new ArrayList<>();
            // A null cinema set becomes an empty list, so refreshFilmList always receives a
            // non-null list.
            Set<String> cinemaIds = cinemaFilteringService.getEffectiveCinemaIds();
            if (cinemaIds != null) {
                cinemaIdsFilteredBy = new ArrayList<>(cinemaIds);
            }

            // doFinally hides the dialog on both completion and error. After the refresh, the film
            // is looked up again by code, and a film still missing takes the same fallback as a
            // network error.
            mFilmRepository.refreshFilmList(cinemaIdsFilteredBy, mLoyaltyService.isMemberLoggedIn()).
                    doFinally(() -> hideLoadingDialog())
                    .subscribe(() -> {
                        final Film film1 = mFilmRepository.getFilmForHoCode(tmsId);
                        if (film1 != null) {
                            trackMovieDetailSucceeded(tmsId, trackingSource);
                            showMovieDetails(film1);
                        } else {
                            trackMovieDetailFailed(tmsId, trackingSource);
                            showLoyaltyMessageDetails(trackingSource.messageId, trackingSource, true);
                        }
                    }, error -> {
                        trackMovieDetailFailed(tmsId, trackingSource);
                        showLoyaltyMessageDetails(trackingSource.messageId, trackingSource, true);
                    });
        }
    }

    @Override
    public void showMovieList(TrackingSource trackingSource) {
        // Clears any pending message so getFlowState reports UPDATING_MOVIES_FOR_MOVIE_LIST while
        // the list is being shown; once it is, the flag is reset and no flow is left pending.
        mSelectedMessageId = null;
        mTrackingSource = trackingSource;
        mMovieListLoading = true;

        navigationController.showMovieList();
        mMovieListLoading = false;
    }

    @Override
    public void showRecognitionDetails(final String loyaltyMemberItemId, final TrackingSource trackingSource) {
        // The dialog opens before subscribing; doFinally closes it on success or error.
        showLoadingDialog(R.string.push_action_loading_specific_recognition);

        Disposable disposable = mLoyaltyService.getLoyaltyMemberItemForIdAsync(loyaltyMemberItemId)
                .doOnSubscribe(subscription -> {
                    // The state is recorded only when the subscription starts, so getFlowState
                    // reports the pending recognition for as long as the load runs. The error
                    // handlers read these fields later.
                    mRecognitionId = loyaltyMemberItemId;
                    mSelectedMessageId = trackingSource.messageId;
                    mTrackingSource = trackingSource;
                }).doFinally(this::hideLoadingDialog).subscribe(response -> {
                    navigationController.showRewardDetails(loyaltyMemberItemId);
                    trackRecognitionSucceeded(loyaltyMemberItemId, trackingSource);
                }, error -> {
                    // For a logged-out member the pending fields are kept while login is shown. If
                    // that login ends not logged in, onLoginStateChangedEvent clears them.
                    if (!mLoyaltyService.isMemberLoggedIn()) {
                        mLoginComponentShowing = true;
                        navigationController.showLogin();
                    } else {
                        onLoyaltyMemberItemsUpdateFailed();
                    }
                });

        mDisposables.add(disposable);
    }

    @Override
    public void showUrlContent(String url, TrackingSource trackingSource) {
        // A null URL, or one that fails Android's WEB_URL pattern, shows an alert, falls back to
        // the message and tracks the rejected URL under the "url" category.
        if (url == null || !Patterns.WEB_URL.matcher(url).matches()) {
            navigationController.showCroutonAlert(R.string.url_general_error);
            showLoyaltyMessageDetails(trackingSource.messageId, trackingSource, true);
            mTrackingService.trackError(trackingSource, "url", url);
        } else {
            navigationController.showDestinationWebPage(url, trackingSource);
        }
    }

    @Override
    public void showLoyaltyMessageDetails(final String messageResponseKey, final TrackingSource trackingSource,
                                          final boolean skipTrackLaunch) {
        // Direct entry calls this with false, so the app launch is tracked once. Every fallback
        // path passes true, so a failed destination does not count a second launch.
        if (!skipTrackLaunch) {
            trackLaunchAppSucceeded(trackingSource);
        }

        showLoadingDialog(R.string.push_action_loading_specific_message);

        Disposable disposable = mLoyaltyService.getLoyaltyMessageForIdAsync(messageResponseKey)
                .doFinally(this::hideLoadingDialog)
                .subscribe(messageResponse -> {
                    // The trailing null is passed through unchanged to showResponseChooser.
                    mLoyaltyMessageController.showResponseChooser(messageResponse,
                            trackingSource,
                            null);

                    // Reset only after the chooser is shown; on error onMessageLoadFailed keeps
                    // the id for a logged-out member so a login can retry it.
                    mSelectedMessageId = null;
                    mTrackingSource = null;
                }, error -> onMessageLoadFailed(messageResponseKey, trackingSource, error));

        mDisposables.add(disposable);
    }

    // endregion

    // region Private methods

    private void showMovieDetails(final Film film) {
        // The film's id, not its code, selects the ticketing wizard, along with the member's
        // current login state.
        navigationController.showTicketingWizardWithFilmId(film.getId(), mLoyaltyService.isMemberLoggedIn());
    }

    // endregion
}
