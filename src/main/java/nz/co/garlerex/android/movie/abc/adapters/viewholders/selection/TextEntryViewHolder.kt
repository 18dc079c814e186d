/*
 * Holds a text entry row whose views are driven by data binding to a text entry view model. Create
 * inflates the row unattached, and bind swaps in the model per position.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.TextEntryRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.ITextEntryRowViewModel

class TextEntryViewHolder private constructor(
    val binding: TextEntryRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ITextEntryRowViewModel) {
        binding.viewModel = viewModel
        // Applies the model at once so a recycled row never shows the previous entry.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): TextEntryViewHolder {

            // attachToRoot is false, so RecyclerView adds the row itself.
            return TextEntryViewHolder(
                TextEntryRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
