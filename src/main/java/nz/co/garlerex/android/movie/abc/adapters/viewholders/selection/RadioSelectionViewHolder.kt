/*
 * Holds a radio selection row whose views are driven by data binding to a radio row view model.
 * Create inflates the row unattached, and bind swaps in the model for each position.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.SelectionRadioRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel

class RadioSelectionViewHolder private constructor(
    val binding: SelectionRadioRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: IRadioSelectionRowViewModel<Any>) {
        binding.viewModel = viewModel
        // Applies the model at once so a recycled row never draws the previous selection.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): RadioSelectionViewHolder {

            // attachToRoot is false, so RecyclerView adds the row itself.
            return RadioSelectionViewHolder(
                SelectionRadioRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
