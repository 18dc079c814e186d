/*
 * Holds one process-wide CinemaService in a static field; get returns null until set is called.
 */
package nz.co.garlerex.android.movie.abc.appservice;

public class CinemaServiceInstance {

    private static CinemaService mCinemaService;

    public static CinemaService get() {
        return mCinemaService;
    }

    public static void set(CinemaService cinemaService) {
        mCinemaService = cinemaService;
    }

}
