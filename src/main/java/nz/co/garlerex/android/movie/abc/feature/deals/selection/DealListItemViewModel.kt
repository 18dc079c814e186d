/*
 * Contract for one deal row's view model: observable fields the layout binds to, bind to load a
 * deal and its listener into them, and requestDetail to handle a tap on the row.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.selection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal

interface DealListItemViewModel {

    fun getTitle(): ObservableField<String>
    fun getDetails(): ObservableField<String>
    fun getImageUrl(): ObservableField<String>
    fun isAvailable(): ObservableBoolean
    fun getLoading(): ObservableBoolean
    fun getHasSelections(): ObservableBoolean

    fun bind(suggestedDeal: OrderSuggestedDeal, selectionListener: DealSelectionListener)
    fun requestDetail()
}
