/*
 * Inflates one deal row, gets its view model from the injector and attaches it to the row's data
 * binding. bind passes each new deal and the selection listener to that view model and applies the
 * bound values at once.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListItemDealBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal
import com.google.inject.Inject

class DealViewHolder private constructor(view: View, selectionListener: DealSelectionListener) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, selectionListener: DealSelectionListener): DealViewHolder {
            // Inflated without attaching to the parent, because RecyclerView adds the view itself.
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.list_item_deal, parent, false)
            return DealViewHolder(view, selectionListener)
        }
    }

    @Inject
    private lateinit var viewModel: DealListItemViewModel
    private val binding: ListItemDealBinding
    private val selectionListener: DealSelectionListener

    init {
        // Must run before the view model is read below, or the lateinit field throws.
        Injection.getInjector().injectMembers(this)
        binding = DataBindingUtil.bind(view)!!
        binding.viewModel = viewModel
        this.selectionListener = selectionListener
    }

    fun bind(suggestedDeal: OrderSuggestedDeal) {
        viewModel.bind(suggestedDeal, selectionListener)
        // Applies pending binding changes now, so a recycled row shows the new deal before it is
        // drawn.
        binding.executePendingBindings()
    }
}
