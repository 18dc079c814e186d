/*
 * Holds a section heading row whose views are driven by data binding to a section heading view
 * model. Create inflates the row unattached, and bind swaps in the model for each position.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.SectionHeadingRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.ISectionHeadingRowViewModel

class SectionHeadingViewHolder private constructor(
    val binding: SectionHeadingRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ISectionHeadingRowViewModel) {
        binding.viewModel = viewModel
        // Applies the model at once so a recycled heading never draws the previous title.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): SectionHeadingViewHolder {

            // attachToRoot is false, so RecyclerView adds the row itself.
            return SectionHeadingViewHolder(
                SectionHeadingRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
