/*
 * Callback for a reward row tap, carrying that reward's recognitionId.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

interface LoyaltyRewardsListener {
    fun onRewardsClicked(recognitionId: String)
}
