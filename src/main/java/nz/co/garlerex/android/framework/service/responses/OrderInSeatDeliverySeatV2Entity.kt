/*
 * Pairs a seat's row and column display text with numeric area and index values.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderInSeatDeliverySeatV2Entity(
        val rowDisplay: String,
        val columnDisplay: String,
        val areaNumber: Int,
        val columnIndex: Int,
        val rowIndex: Int
)
