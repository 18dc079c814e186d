/*
 * Plays a film's YouTube trailer and collects a thumbs-up or thumbs-down trailer rating. onCreate
 * injects services, resolves the film from the intent id or from saved state, and starts player
 * setup with the developer key. onInitializationSuccess then registers this activity for player
 * state and playback events and loads the trailer. A pause or the video ending can bring up the
 * rating overlay through RatingView, with player controls disabled until the overlay is hidden. A
 * vote is stored as pending, and a member who is not logged in is sent back with the SHOW_LOGIN
 * result.
 */
package nz.co.garlerex.android.movie.abc.feature.youtube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.internal.q;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.analytics.VistaAnalytics_ViewModelExtensionsKt;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.DevSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService;
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingSettingsService;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.utils.FilmUtils;
import nz.co.garlerex.android.movie.mobileApi.json.Json;

import com.google.inject.Inject;
import com.google.android.youtube.player.YouTubeInitializationResult;
import unnamed.Logger;
import com.google.android.youtube.player.internal.PlaybackEventListenerProxy;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.internal.PlayerImpl;
import com.google.android.youtube.player.internal.PlayerStateChangeListenerProxy;
import unnamed.RatingFeature;
import unnamed.StringUtils;
import com.google.android.youtube.player.YouTubePlayer;

public class YoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.PlaybackEventListener, IRatingVoteCallbacks, IRatingVoteActions {

    /**
     * Result code set before finishing when a vote was made while no member is logged in.
     */
    public static final int SHOW_LOGIN                   = 100;
    /**
     * Request code that startWithFilm passes to startActivityForResult.
     */
    public static final int RATE_TRAILER_LOGIN_REQUEST_CODE = 903;

    private static final String EXTRA_FILM_ID             = "EXTRA_FILM_ID";
    /**
     * Bundle key holding the film as JSON, read back in onCreate when the repository lookup yields
     * no film.
     */
    private static final String SAVE_INSTANCE_STATE_FILM_KEY = "save_film_key";


    private        Film           film;


    private        YouTubePlayer     youTubePlayer;
    /**
     * True from onCreate until a vote triggers the login finish; it stops the alert, setResult and
     * finish from running more than once.
     */
    private        boolean         isActive;

    private RatingView ratingView;


    @Inject
    public IAnalyticsService analyticsService;

    @Inject
    private DevSettings devSettings;

    @Inject
    private FilmRepository filmRepository;

    @Inject
    private IRatingSettingsService ratingSettingsService;

    @Inject
    private LoyaltyService loyaltyService;
    @Inject
    private IRatingDataService ratingDataService;

    @Inject
    private NavigationController navigationController;

    /**
     * Launches for a result, so SHOW_LOGIN set in voteOnTrailer reaches the calling activity; the
     * id is looked up again in FilmRepository in onCreate.
     */
    public static void startWithFilm(final Activity context, final String filmId) {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra(EXTRA_FILM_ID, filmId);

        context.startActivityForResult(intent, RATE_TRAILER_LOGIN_REQUEST_CODE);
    }

    private static void logDebug(final String message, final Object... args) {
        Logger.tree.debug(message, args);
    }

    /**
     * Called when the trailer has ended or has been paused.
     */
    private void trailerFinishedOrPaused() {
        // The overlay appears only when trailer ratings are enabled and the film has neither a
        // trailer rating nor a film rating; for example, a film already rated as a film gets no
        // trailer prompt.
        if (ratingSettingsService.isFeatureEnabled(RatingFeature.Trailer)) {
            if ( ! ratingDataService.haveTrailerRatingForFilm(film) && ! ratingDataService.haveFilmRatingForFilm(film)) {
                ((PlayerImpl) youTubePlayer).setControlsEnabled(false);
                // Player controls were just disabled, and hideRateTrailerOverlay is what enables
                // them again.
                showRateTrailerOverlay(true);
            }
        }
    }

    private void voteOnTrailer(Film film, boolean isGoodTrailer) {
        // A pending rating is added only when none exists or the vote differs. For example, an
        // existing thumbs-up followed by another thumbs-up records nothing, yet the overlay still
        // hides.
        if (!ratingDataService.haveTrailerRatingForFilm(film)
                || ratingDataService.getTrailerRatingForFilm(film) != isGoodTrailer) {
            ratingDataService.addPendingTrailerRating(film, isGoodTrailer);

            // A voter who is not logged in gets an alert, the SHOW_LOGIN result and a finished
            // activity; clearing isActive stops a second tap from repeating this before the
            // activity goes.
            if (!loyaltyService.isMemberLoggedIn() && isActive) {
                navigationController.showCroutonAlert(R.string.film_detail_trailer_ratings_please_log_in);
                setResult(SHOW_LOGIN);
                isActive = false;
                finish();
            }
        }

        // Runs on every path, including after finish has been requested.
        hideRateTrailerOverlay(true);
    }

    @Override
    public void hideRateTrailerOverlay(boolean animated) {
        // Hides the overlay and then re-enables player controls, undoing the disable in
        // trailerFinishedOrPaused.
        ratingView.hideRateTrailerOverlay(animated);
        ((PlayerImpl)youTubePlayer).setControlsEnabled(true);
    }

    @Override
    public void onAdStarted() {
        logDebug("onAdStarted");
    }

    @Override
    public void onBuffering(final boolean isBuffering) {
        logDebug("onBuffering --> isBuffering: %b", isBuffering);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        // Injection must happen before devSettings, filmRepository and the rating services are
        // used below.
        Injection.getInjector().injectMembers(this);

        String filmId = getIntent().getStringExtra(EXTRA_FILM_ID);

        final YouTubePlayerView playerView = findViewById(R.id.player);
        ratingView = findViewById(R.id.rating_view);

        final String youTubeApiKey = devSettings.getYouTubeApiKey();
        // The key is checked for emptiness, with the given message, before it is handed to the
        // player view.
        StringUtils.checkNotEmpty(youTubeApiKey, "Developer key cannot be null or empty");
        playerView.c.b(playerView, youTubeApiKey, this);

        isActive = true;

        // The repository is tried first; saved state is only a fallback when no id was passed or
        // the lookup gave nothing.
        if (filmId != null) {
            film = filmRepository.getFilmForId(filmId);
        }

        if (film == null && savedInstanceState != null) {
            // restore the film from the saved state
            String jsonFilm = savedInstanceState
                    .getString(SAVE_INSTANCE_STATE_FILM_KEY);

            film = Json.parse(jsonFilm, Film.class);
        }

        // With no film the activity still starts but skips analytics and binding;
        // onInitializationSuccess then finishes it.
        if (film != null) {
            VistaAnalytics_ViewModelExtensionsKt.trackFilmTrailerPlayed(
                    this,
                    film.getId(),
                    film.getTitle());

            ratingView.bindVariables(this, film);
        }
    }

    @Override
    public void onError(final YouTubePlayer.ErrorReason errorReason) {
        logDebug("onError --> errorReason.toString(): %s", errorReason.toString());
    }

    @Override
    public void onInitializationFailure(final YouTubePlayer.Provider provider, final YouTubeInitializationResult errorReason) {
        logDebug("onInitializationFailure");
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Stored before the listeners are registered, so the pause and end callbacks that reach
        // trailerFinishedOrPaused find a player to cast.
        youTubePlayer = player;

        logDebug("onInitializationSuccess --> wasRestored(%b)", wasRestored);
        PlayerImpl playerImpl = (PlayerImpl) player;
        try {
            // Each RemoteException from the remote player is rethrown wrapped in q, and every
            // remote call below does the same.
            playerImpl.remotePlayer.setPlayerStateChangeListener(new PlayerStateChangeListenerProxy(playerImpl, this));
        } catch (RemoteException e) {
            throw new q(e);
        }
        try {
            playerImpl.remotePlayer.setPlaybackEventListener(new PlaybackEventListenerProxy(playerImpl, this));
        } catch (RemoteException e) {
            throw new q(e);
        }
        playerImpl.setControlsEnabled(true);
        try {
            playerImpl.remotePlayer.setShowFullscreenButton(false);
        } catch (RemoteException e) {
            throw new q(e);
        }

        //get youtube video
        if (film == null) {
            // The player is set up before the film check, but with no film nothing is loaded and
            // the activity closes.
            finish();
            return;
        }
        String videoUrl = film.getTrailerUrl();
        String videoId = FilmUtils.extractIdFromYoutubeURL(videoUrl);
        try {
            // Starts the trailer at 0 ms using the id extracted from the film's trailer URL.
            playerImpl.remotePlayer.loadVideo(videoId, 0);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void onLoaded(String videoId) {
        logDebug("onLoading --> videoId(%s)", videoId);
    }

    @Override
    public void onLoading() {
        logDebug("onLoading");
    }

    @Override
    public void onPaused() {
        logDebug("onPaused");
        // A pause and the video ending share the same rating prompt logic.
        trailerFinishedOrPaused();
    }

    @Override
    public void onPlaying() {
        logDebug("onPlaying");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The film is saved as JSON so onCreate can restore it when the repository cannot supply
        // it.
        outState.putString(SAVE_INSTANCE_STATE_FILM_KEY, Json.serialize(film));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSeekTo(final int newPositionMillis) {
        logDebug("onSeekTo --> newPositionMillis: %d", newPositionMillis);
    }

    @Override
    public void onStopped() {
        logDebug("onStopped");
    }

    @Override
    public void onThumbsDown(Film film) {
        // Both thumb callbacks pass the supplied film, not the field, to voteOnTrailer and differ
        // only in the vote value.
        voteOnTrailer(film, false);
    }

    @Override
    public void onThumbsUp(Film film) {
        voteOnTrailer(film, true);
    }

    @Override
    public void onTrailerRatingOverlayBackgroundClick() {
        // Dismissing through the background stores no vote but still re-enables the controls.
        hideRateTrailerOverlay(true);
    }

    @Override
    public void onVideoEnded() {
        logDebug("onVideoEnded");
        trailerFinishedOrPaused();
    }

    @Override
    public void onVideoStarted() {
        logDebug("onVideoStarted");
    }

    @Override
    public void showRateTrailerOverlay(boolean animated) {
        // Only the overlay is shown here; controls are disabled separately in
        // trailerFinishedOrPaused.
        ratingView.showRateTrailerOverlay(animated);
    }
}
