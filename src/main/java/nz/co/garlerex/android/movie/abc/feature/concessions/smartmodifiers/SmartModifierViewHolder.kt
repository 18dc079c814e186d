/*
 * Gives the smart modifier list its two row kinds under one sealed base, so code matching on a
 * holder covers every case. Only item rows bind data: each toggle hands the row's own view data to
 * the shared click listener.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.SmartModifierHeaderBinding
import nz.co.garlerex.android.movie.abc.databinding.SmartModifierItemRowBinding

/** A row of the smart modifier list: the header or one modifier. */
sealed class SmartModifierViewHolder(view: View) : RecyclerView.ViewHolder(view)

class SmartModifierHeaderViewHolder(binding: SmartModifierHeaderBinding) : SmartModifierViewHolder(binding.root)

/** A modifier with its extra, on-the-side and remove choices, and add back once removed. */
class SmartModifierItemViewHolder(private val binding: SmartModifierItemRowBinding) : SmartModifierViewHolder(binding.root) {
    fun bind(data: SmartModifierViewData, listener: SmartModifierClickListener) {
        binding.rowModel = data
        binding.extraToggle.setOnClickListener { listener.onExtraClick(data) }
        binding.onsideToggle.setOnClickListener { listener.onOnSideClick(data) }
        binding.removeToggle.setOnClickListener { listener.onRemoveClick(data) }
        binding.addbackToggle.setOnClickListener { listener.onAddBackClick(data) }
        // Applies the new row model at once instead of on the next frame, so a recycled row does
        // not briefly show the previous modifier's state.
        binding.executePendingBindings()
    }
}
