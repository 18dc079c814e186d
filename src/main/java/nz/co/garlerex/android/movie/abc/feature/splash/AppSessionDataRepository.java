/*
 * Each per-run fact is read as an Observable and recorded by its paired void method;
 * StartupLoginServiceImpl and UpcomingBookingServiceImpl read and record through it.
 */
package nz.co.garlerex.android.movie.abc.feature.splash;

import java.util.Set;

import io.reactivex.Observable;

/**
 * State that lasts for one run of the app.
 */
public interface AppSessionDataRepository {
    Observable<Boolean> getHasShownStartupCinemaSelection();

    Observable<Boolean> getHasSkippedStartupLogin();

    Observable<Set<String>> getHandledUpcomingBooking();

    void showedStartupCinemaSelection();

    void skippedStartupLogin();

    void handledUpcomingBooking(String bookingId);
}
