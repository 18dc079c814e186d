/*
 * Holds one ticket's price, booking fee and saving in cents, with nullable barcode, deal and
 * loyalty fields.
 */
package nz.co.garlerex.android.movie.abc.feature.order

data class OrderTicketDetail(
    val id: String,
    val priceInCents: Int,
    val barcode: String?,
    val dealDefinitionId: String?,
    val ticketTypeCode: String,
    val loyaltyRecognitionId: String?,
    val bookingFeeInCents: Int?,
    val savedInCents: Int?
)
