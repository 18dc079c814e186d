/*
 * Holds the display-ready text for a member summary; the secondary points value may be absent.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer

data class MembershipSummaryViewData(
        val memberName: String,
        val loyaltyPointsPrimaryValue: String,
        val loyaltyPointSecondaryValue: String?,
        val membershipLevel: String
)
