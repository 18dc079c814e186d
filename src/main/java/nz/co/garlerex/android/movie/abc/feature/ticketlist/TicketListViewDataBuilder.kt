package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film

interface TicketListViewDataBuilder {
    /**
     * Builds view data for the failure case using only the film, with no tickets or cinema.
     */
    fun createErrorViewData(film: Film): TicketListViewData

    /**
     * Validation results are keyed by unique ticket type id; tickets and availableTickets may be
     * null.
     */
    fun createTicketViewData(tickets: List<Ticket>?, availableTickets: List<NewTicketType>?, ticketValidationResult: Map<String, TicketValidationResult>, film: Film, cinema: Cinema, voucherFormData: VoucherFormData): TicketListViewData
}
