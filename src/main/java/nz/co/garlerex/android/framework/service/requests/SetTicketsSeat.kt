/*
 * Seat position given by an area number plus row and column indexes.
 */
package nz.co.garlerex.android.framework.service.requests

data class SetTicketsSeat(
	val areaNumber: Int,
	val rowIndex: Int,
	val columnIndex: Int
)
