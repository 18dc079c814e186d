/*
 * Shows the rows of the concession detail page in a RecyclerView, where each row is a view model
 * whose rowType picks its layout. setRows replaces the whole list. getItemViewType turns each
 * row's DetailRowType into its ordinal, and onCreateViewHolder maps that ordinal back to a holder
 * class. onBindViewHolder then chooses a cast by the holder's class, so the row at a position must
 * implement the interface its holder binds, or the cast fails at bind time.
 */
package nz.co.garlerex.android.movie.abc.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.CheckBoxSelectionViewHolder
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.EditIngredientsViewHolder
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.ListHeadingViewHolder
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.QuantityStepperSelectionViewHolder
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.RadioSelectionViewHolder
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.SectionHeadingViewHolder
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.TextEntryViewHolder
import nz.co.garlerex.android.movie.abc.feature.selection.DetailRowType
import nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IListHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.ISectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.ITextEntryRowViewModel

/**
 * Specific adapter to handle rows in the concession detail page.
 */
class ConcessionDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. Only setRows changes them, so each position here is the adapter
     * position RecyclerView asks about.
     */
    private val items: MutableList<IDetailRowViewModel> = mutableListOf()

    override fun getItemCount() = items.size

    /**
     * The enum ordinal is the view type, and onCreateViewHolder compares against the same
     * ordinals. Reordering DetailRowType constants therefore keeps both sides consistent.
     */
    override fun getItemViewType(position: Int) = items[position].rowType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Dispatch is by holder class, not by row type. The row must implement the interface
            // its holder binds, or the "as" cast throws.
            holder is QuantityStepperSelectionViewHolder -> holder.bind(items[position] as IQuantityStepperSelectionRowViewModel<*>)
            holder is CheckBoxSelectionViewHolder -> holder.bind(items[position] as ICheckBoxSelectionRowViewModel<Any>)
            holder is RadioSelectionViewHolder -> holder.bind(items[position] as IRadioSelectionRowViewModel<Any>)
            holder is SectionHeadingViewHolder -> holder.bind(items[position] as ISectionHeadingRowViewModel)
            holder is ListHeadingViewHolder -> holder.bind(items[position] as IListHeadingRowViewModel<Any>)
            holder is TextEntryViewHolder -> holder.bind(items[position] as ITextEntryRowViewModel)
            holder is EditIngredientsViewHolder -> holder.bind(items[position] as EditIngredientsRowViewModel)
            else -> Unit
        }
    }

    /**
     * Reverses getItemViewType. SMART_MODIFIER rows get EditIngredientsViewHolder, and any
     * DetailRowType without a branch here throws IllegalArgumentException, so a new constant needs
     * a branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return when(viewType) {
            DetailRowType.QUANTITY_STEPPER_SELECTION.ordinal -> QuantityStepperSelectionViewHolder.create(parent)
            DetailRowType.CHECKBOX_SELECTION.ordinal -> CheckBoxSelectionViewHolder.create(parent)
            DetailRowType.RADIO_SELECTION.ordinal -> RadioSelectionViewHolder.create(parent)
            DetailRowType.SECTION_HEADING.ordinal -> SectionHeadingViewHolder.create(parent)
            DetailRowType.LIST_HEADING.ordinal -> ListHeadingViewHolder.create(parent)
            DetailRowType.TEXT_ENTRY.ordinal -> TextEntryViewHolder.create(parent)
            DetailRowType.SMART_MODIFIER.ordinal -> EditIngredientsViewHolder.create(parent)
            else -> {throw IllegalArgumentException("Unsupported viewType: $viewType")}
        }
    }

    /**
     * A null argument leaves the adapter empty. Non-null rows are added after clearing, so earlier
     * rows never linger.
     */
    fun setRows(rows: List<IDetailRowViewModel>?) {
        items.clear()

        rows?.let {
            items.addAll(it)
        }

        // A full refresh with no per-row animation. Every visible holder is rebound from the new
        // list.
        notifyDataSetChanged()
    }
}
