/*
 * Declares how the ticket list edits the order: each add call and each check returns a
 * TicketValidationResult for one ticket type, the batch check gives one result per String key, and
 * removal returns nothing. Every add and check also takes whether seats are being selected.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * Checks ticket types against the order's limits and adds or removes their tickets in the order.
 */
interface TicketValidationService {
    fun addThirdPartyTicketToOrder(ticketTypeToAdd: TicketType, barcode: String, isSeatSelection: Boolean): TicketValidationResult
    fun addTicketToOrder(ticketTypeToAdd: TicketType, isSeatSelection: Boolean): TicketValidationResult
    fun addVoucherTicketToOrder(voucherTicketTypes: List<Pair<TicketType, String>>, barcode: String, pin: String?, isSeatSelection: Boolean): TicketValidationResult
    fun getValidationResult(ticketType: TicketType, isSeatSelection: Boolean): TicketValidationResult
    fun getValidationResultsForTicketTypes(ticketTypes: List<TicketType>, isSeatSelection: Boolean): Map<String, TicketValidationResult>
    fun removeTicketFromOrder(ticketTypeToRemove: TicketType)
}
