/*
 * Holds one selectable cinema for the picker; isSelected is mutable and starts false.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class CinemaPickerViewData(
        val id: String,
        val name: String,
        var isSelected: Boolean = false
)
