/*
 * Callbacks from a deal row: one for a tap on the row, and one for a chosen deal along with the
 * concession fetched for it.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.selection

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal

interface DealSelectionListener {
    fun onDealSelected(concession: PurchasableConcession, deal: SimpleConcessionDeal)
    fun onDealClicked()
}
