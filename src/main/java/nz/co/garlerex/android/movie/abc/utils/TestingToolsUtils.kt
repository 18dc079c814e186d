/*
 * Gives the testing settings an action that throws an uncaught RuntimeException on whichever
 * thread calls it.
 */
package nz.co.garlerex.android.movie.abc.utils

/**
 * Tools offered by the testing settings.
 */
object TestingToolsUtils {

    /**
     * Crashes the app on purpose, to try the crash reporting.
     */
    fun crashAppIntentionally() {
        throw RuntimeException("App crashed intentionally from the testing settings")
    }
}
