/*
 * One booked seat, given as a row id and a seat number string.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class BookingTagSeatEntity(
        val rowId: String,
        val number: String
)
