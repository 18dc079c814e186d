/*
 * Holds an edit ingredients selection row whose views are driven by data binding to its row view
 * model. Create inflates the row unattached, and bind swaps in the model for each position.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.SelectionEditIngredientsRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel

class EditIngredientsViewHolder private constructor(
    val binding: SelectionEditIngredientsRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: EditIngredientsRowViewModel) {
        binding.viewModel = viewModel
        // Applies the new model at once so a recycled row never draws the previous model's values.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): EditIngredientsViewHolder {

            // attachToRoot is false, so RecyclerView adds the row itself.
            return EditIngredientsViewHolder(
                SelectionEditIngredientsRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
