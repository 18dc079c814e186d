/*
 * BALANCE is view type 0 and DETAILS is 1, so reordering these constants renumbers the types the
 * adapter sees.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

/** The rows of the member header's balance list; the ordinal is the adapter's view type. */
enum class LoyaltyDetailsBalanceViewType {
    BALANCE,
    DETAILS
}
