/*
 * Row data for one selected ticket; its data-class equality decides how the adapter diffs rows.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket

data class ThirdPartyTicketModel(
    val cardNumber: String,
    val priceTotal: String?,
    val ticket: Ticket
)
