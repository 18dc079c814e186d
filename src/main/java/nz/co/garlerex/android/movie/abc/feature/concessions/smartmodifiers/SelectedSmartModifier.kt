/*
 * Mutable choices for one item: extra, onSide and remove start off, and extraEnabled starts on.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

data class SelectedSmartModifier(
    val itemId: String,
    var extra: Boolean = false,
    var onSide: Boolean = false,
    var remove: Boolean = false,
    var extraEnabled: Boolean = true
)
