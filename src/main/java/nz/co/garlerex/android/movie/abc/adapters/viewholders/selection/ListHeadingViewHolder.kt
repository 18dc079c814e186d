/*
 * Holds a list heading row driven by data binding to a heading view model. The class is open with
 * a public constructor, so subclasses can reuse bind with their own construction.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.ListHeadingRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.IListHeadingRowViewModel

open class ListHeadingViewHolder(
    val binding: ListHeadingRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: IListHeadingRowViewModel<Any>) {

        binding.viewModel = viewModel
        // Applies the model at once so a recycled heading shows the new text before it is drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): ListHeadingViewHolder {

            // attachToRoot is false, so RecyclerView adds the row itself.
            return ListHeadingViewHolder(
                ListHeadingRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
