/*
 * Pairs a saved card number with whether that card is being validated.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

data class ThirdPartySavedCardListItem(
        val cardNumber: String,
        val isValidating: Boolean
)
