/*
 * Maps the integer status codes from the API onto four subscription states, each state keeping its
 * code.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

enum class LoyaltyMemberSubscriptionStatus(val status: Int) {
    Active(0),
    Frozen(1),
    OnHold(2),
    NotStarted(3);

    companion object {
        /**
         * Returns null for a null code or a code with no matching state, such as 7; a code of 2
         * gives OnHold.
         */
        fun fromApi(status: Int?): LoyaltyMemberSubscriptionStatus? =
            status?.let { foundStatus -> values().find { it.status == foundStatus } }
    }
}
