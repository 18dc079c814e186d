/*
 * Receives grid taps: an available item with the login state, a restricted item with its
 * description and selling times, or a badge with a possibly null parent selection.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeViewData

interface ConcessionGridItemCallback {
    fun onConcessionItemSelected(concession: PurchasableConcession, isMemberLoggedIn: Boolean)
    fun onRestrictedConcessionItemSelected(description: String, sellingTimeViewDatas: List<SellingTimeViewData>)
    fun onConcessionTextViewBadgeSelected(consessionParentSelection: Selection?)
}
