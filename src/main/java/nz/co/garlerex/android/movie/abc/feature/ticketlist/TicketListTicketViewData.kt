/*
 * Display data for one ticket row: its name, optional money and points prices as strings, discount
 * details and its action.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListTicketViewData(
    val name: String,
    val priceMoney: String?,
    val pricePoints: String?,
    val ticketTypeCode: String,
    val loyaltyRecognitionId: String?,
    val discountCode: String?,
    val discountTag: String?,
    val action: TicketActionType
)
