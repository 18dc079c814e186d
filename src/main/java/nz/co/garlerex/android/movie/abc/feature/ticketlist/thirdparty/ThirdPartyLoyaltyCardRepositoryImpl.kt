/*
 * Keeps a de-duplicated list of card numbers per membership name on top of
 * ThirdPartyTicketStorage.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import com.google.inject.Inject

/**
 * Stores and retrieves saved third party card numbers
 */
class ThirdPartyLoyaltyCardRepositoryImpl @Inject constructor(
    private val thirdPartyTicketStorage: ThirdPartyTicketStorage
): ThirdPartyLoyaltyCardRepository {

    override fun getSavedCardNumbers(thirdPartyMembershipName: String): ArrayList<String> {
        // Returns a new mutable list copied from storage, so callers can change it without
        // touching what is stored.
        return ArrayList(thirdPartyTicketStorage.retrieve(thirdPartyMembershipName).toList())
    }

    override fun removeAllSavedCardNumbers() {
        thirdPartyTicketStorage.clear()
    }

    override fun storeThirdPartyTicketCard(cardNumber: String, thirdPartyMembershipName: String): Boolean {
        val savedCardNumbers = getSavedCardNumbers(thirdPartyMembershipName)

        // only save the card number if it hasn't already been saved
        if (!savedCardNumbers.contains(cardNumber)) {
            savedCardNumbers.add(cardNumber)
            // The whole list, the old numbers plus the new one, is written back under the
            // membership name.
            thirdPartyTicketStorage.store(thirdPartyMembershipName, savedCardNumbers.toTypedArray())
            return true
        }

        return false
    }
}
