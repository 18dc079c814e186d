/*
 * Reports whether a cinema id is in the collection of favourite cinemas held in the user settings.
 */
package nz.co.garlerex.android.movie.abc.utils;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;

public class CinemaUtils {

    public static boolean isFavourite(UserSettings userSettings, String cinemaId) {
        return userSettings.getFavouriteCinemas().contains(cinemaId);
    }
}
