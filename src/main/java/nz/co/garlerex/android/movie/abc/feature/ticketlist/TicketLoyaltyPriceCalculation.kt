/*
 * Holds one loyalty saving for a ticket: its savings type plus optional price, discount and saved
 * amounts, each null unless supplied.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketLoyaltyPriceCalculation(val type: TicketSavingsType,
                                         val specialPriceInCents: Int? = null,
                                         val priceOffInCents: Int? = null,
                                         val percentageOff: Double? = null,
                                         val amountSavedInCents: Int? = null)
