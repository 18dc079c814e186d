/*
 * The void methods are the events the app reports as it launches, comes to the foreground,
 * receives a link or gets an answer from the user; the Observables are what a screen subscribes to
 * for navigation, prompts and errors. Each answer comes back through its own call, such as
 * selectAnalytics after the opt-in options.
 */
package nz.co.garlerex.android.movie.abc.feature.splash;

import android.net.Uri;

import io.reactivex.Observable;
import kotlin.Unit;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushMessageInfo;
import nz.co.garlerex.android.movie.abc.utils.Optional;

/**
 * Drives the launch of the app: which screen or dialog comes next, and the events on the way.
 */
public interface MainViewModel {
    void applicationForegrounded();

    void applicationLaunched(String currentVersion);

    void applicationReceivedURL(Uri uri);

    void completeRecommendedUpgradeOption();

    Observable<MainRootDestination> getGotoMainView();

    Observable<LaunchProcessEvents> getLaunchProcessEvents();

    Observable<Unit> getShowAnalyticsOptInOptions();

    Observable<Optional<String>> getShowForceUpgradeDialog();

    Observable<Optional<String>> getShowRecommendedUpgradeDialog();

    Observable<String> getShowUpcomingBookingDialog();

    Observable<String> getShowGeneralError();

    void notificationBannerSelected(PushMessageInfo pushMessageInfo);

    void selectAnalytics(boolean select);

    void selectUpcomingBooking(boolean showDialog, String bookingId);
}
