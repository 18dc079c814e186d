/*
 * Single-method callback, usable as a lambda, that receives the clicked loyalty details item.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

fun interface OnMenuEntryClickListener {
    fun onEntryClicked(loyaltyDetailsItem: LoyaltyDetailsItem)

}
