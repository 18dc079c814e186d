/*
 * Holds a title and message pair as an immutable value.
 */
package nz.co.garlerex.android.movie.abc.feature.dialog

data class DialogInfo(
    val title: String,
    val message: String
)
