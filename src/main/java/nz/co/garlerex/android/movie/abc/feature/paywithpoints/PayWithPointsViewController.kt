/*
 * The pay-with-points screen logic exposes observable text for the order total and points. It
 * receives its view through initialize, reacts to item clicks, checkout and back, and takes a view
 * model.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import nz.co.garlerex.android.movie.abc.observables.ObservableField
import nz.co.garlerex.android.movie.abc.utils.VistaCleanable

interface PayWithPointsViewController : VistaCleanable {
    val orderTotalCost: ObservableField<String>
    val remainingPoints: ObservableField<String>
    val availablePoints: ObservableField<String>

    fun initialize(view: PayWithPointsView)

    // User Interactions
    fun onItemClick(itemId: String)
    fun onCheckoutClicked()
    fun onBackPressed()

    fun setViewModel(viewModel: PayWithPointsViewModel)
}
