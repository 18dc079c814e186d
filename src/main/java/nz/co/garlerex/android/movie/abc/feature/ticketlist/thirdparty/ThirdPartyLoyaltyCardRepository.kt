package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

/**
 * Provides access to saved third party card numbers
 */
interface ThirdPartyLoyaltyCardRepository {
    /**
     * Returns a mutable copy, so callers may change it without affecting storage.
     */
    fun getSavedCardNumbers(thirdPartyMembershipName: String): ArrayList<String>
    /**
     * Returns true only when the card number was newly saved.
     */
    fun storeThirdPartyTicketCard(cardNumber: String, thirdPartyMembershipName: String): Boolean
    fun removeAllSavedCardNumbers()
}
