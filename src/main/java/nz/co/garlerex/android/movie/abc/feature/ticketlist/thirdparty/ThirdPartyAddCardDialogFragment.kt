/*
 * Declares a file-private key string for passing add-card parameters.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

private const val KEY_THIRD_PARTY_ADD_CARD_PARAMS = "KEY_THIRD_PARTY_ADD_CARD_PARAMS"
