/*
 * Immutable seat position keeping numeric row and column indices next to their display strings.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderSeatV2Entity(
    val areaCategoryCode: String,
    val areaNumber: Int,
    val rowIndex: Int,
    val columnIndex: Int,
    val rowDisplay: String,
    val columnDisplay: String
)
