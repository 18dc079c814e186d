/*
 * Names the page shown first; parse upper-cases text to match a constant, so null, blank or
 * unknown names make valueOf throw and yield defaultValue.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

import java.util.Locale

enum class FirstPage {
    NONE,
    CINEMAS,
    MOVIES,
    ADVERTISING,
    FOODANDBEVERAGE;

    companion object {

        fun parse(s: String?, defaultValue: FirstPage): FirstPage {
            return try {
                FirstPage.valueOf((s ?: "").uppercase(Locale.ENGLISH))
            } catch (ex: Exception) {
                defaultValue
            }
        }
    }
}
