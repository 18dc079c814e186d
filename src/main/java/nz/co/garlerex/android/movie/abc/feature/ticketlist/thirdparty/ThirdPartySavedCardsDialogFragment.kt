/*
 * Declares a file-private string constant whose value matches its own name.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

private const val KEY_THIRD_PARTY_SAVED_CARDS_PARAMS = "KEY_THIRD_PARTY_SAVED_CARDS_PARAMS"
