/*
 * Holds a checkbox selection row whose views are driven by data binding to a checkbox row view
 * model. Create inflates the row unattached, and bind swaps in the model for the current position.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.SelectionCheckboxRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel

class CheckBoxSelectionViewHolder private constructor(
    val binding: SelectionCheckboxRowBinding
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(viewModel: ICheckBoxSelectionRowViewModel<Any>) {

        binding.viewModel = viewModel
        // Runs the binding immediately so the recycled row shows the new model's state before it
        // is drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): CheckBoxSelectionViewHolder {

            // attachToRoot is false, so RecyclerView adds the row itself.
            return CheckBoxSelectionViewHolder(
                SelectionCheckboxRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
