/*
 * Like ThirdPartyTicketModel with an added description; equality and copy come from the data
 * class.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket

data class VoucherTicketModel(
    val description: String,
    val cardNumber: String,
    val priceTotal: String?,
    val ticket: Ticket
)
