/*
 * Carries the same fields as the add-card destination, plus a list of saved-card view data.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListThirdPartySavedCardDestination(
    val ticketName: String,
    val ticketTypeCode: String,
    val loyaltyRecognitionId: String?,
    val cards: List<ThirdPartySavedCardViewData>
) : TicketListDestination()
