/*
 * Tags each reward with the member list it was taken from.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

/** Which of the member's item lists a reward comes from. */
enum class LoyaltyRewardType {
    TICKET_TYPE,
    DISCOUNT_LIST,
    CONCESSION_LIST,
    ADVANCE_BOOKING
}
