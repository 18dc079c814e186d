package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film

interface TicketListViewDataBuilder {
    /**
     * Builds view data for the failure case using only the film, with no tickets or cinema.
     */
    fun createErrorViewData(film: Film): TicketListViewData

    /**
     * Validation results are keyed by string and may be null; newSessionTickets and
     * voucherFormData are optional too.
     */
    fun createTicketViewData(tickets: List<Ticket>, newSessionTickets: List<NewTicketType>?, ticketValidationResults: Map<String, TicketValidationResult>?, film: Film, cinema: Cinema, voucherFormData: VoucherFormData?): TicketListViewData
}
