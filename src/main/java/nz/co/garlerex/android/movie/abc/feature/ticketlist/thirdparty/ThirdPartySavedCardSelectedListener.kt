/*
 * Callback taking the card number of a chosen saved card.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

interface ThirdPartySavedCardSelectedListener {
    fun select(cardNumber: String)
}
