package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.models.Film

/**
 * Top of the ticket list: the film with its title and session detail lines.
 */
data class TicketListHeaderViewData(
    val film: Film,
    val filmTitle: String?,
    val filmDetails: String?
)
