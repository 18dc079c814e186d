/*
 * A card number paired with a flag for validation in progress.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class ThirdPartySavedCardViewData(
  val cardNumber: String,
  val isValidating: Boolean)
