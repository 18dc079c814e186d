/*
 * A callback that asks for a third-party add-card dialog, given the accepted card brand, issuer
 * and type.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

interface ThirdPartySavedCardDialogListener {
  fun openThirdPartyAddCardDialog(acceptedCardBrand: String,
                                  acceptedCardIssuer: String,
                                  acceptedCardType: String)
}
