/*
 * Holds an integer min and max bound pair; the constructor accepts any values, including min above
 * max.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapAreaCategorySeatSelectionLimit(
    val min: Int,
    val max: Int
)
