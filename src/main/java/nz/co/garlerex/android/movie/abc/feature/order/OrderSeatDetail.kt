/*
 * Locates one seat by row and column index, display labels and area.
 */
package nz.co.garlerex.android.movie.abc.feature.order

data class OrderSeatDetail(
    val rowIndex: Int,
    val columnIndex: Int,
    val rowLabel: String,
    val columnLabel: String,
    val areaNumber: Int,
    val areaCategoryCode: String
)
