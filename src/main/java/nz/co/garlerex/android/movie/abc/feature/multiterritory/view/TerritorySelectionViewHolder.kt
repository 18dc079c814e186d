/*
 * Binds one territory row. It shows the territory's name and checks the radio button from
 * isSelected. A tap reports the row's id to the listener. The click handler is reset on every
 * bind, so a recycled holder reports its current row, and the checked state is redrawn from the
 * view model's next list.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory.view

import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.ListItemTerritorySelectionBinding
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionViewData

class TerritorySelectionViewHolder(
    val binding: ListItemTerritorySelectionBinding,
    val listener: TerritorySelectionListListerner
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: TerritorySelectionViewData) {
        binding.title.text = viewData.name
        binding.radioButton.isChecked = viewData.isSelected
        binding.radioButton.setOnClickListener {
            listener.onTerritorySelected(viewData.id)
        }
    }
}
