/*
 * Closed set of main flows, each holding a lowercase raw key. fromString lowercases its input and
 * matches it against those keys, so "HOME" gives Home, while null or unmatched text gives null.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

import java.util.Locale

sealed class MainFlow(val rawValue: String) {
    object Movies : MainFlow("movies")

    object Cinemas : MainFlow("cinemas")

    object Home : MainFlow("home")

    object Food : MainFlow("food")

    companion object {
        fun fromString(value: String?): MainFlow? {
            return when (value?.lowercase(Locale.ENGLISH)) {
                Movies.rawValue -> Movies
                Cinemas.rawValue -> Cinemas
                Home.rawValue -> Home
                Food.rawValue -> Food
                else -> null
            }
        }
    }
}
