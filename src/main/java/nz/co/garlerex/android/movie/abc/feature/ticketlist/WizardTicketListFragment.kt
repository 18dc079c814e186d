package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * Fragment tag for the saved third party cards view, used to find it again.
 */
private const val TAG_THIRD_PARTY_SAVED_CARDS = "TAG_THIRD_PARTY_SAVED_CARDS"
private const val TAG_THIRD_PARTY_ADD_CARDS = "TAG_THIRD_PARTY_ADD_CARDS"
