/*
 * Feeds territory row data into a RecyclerView. It creates a view holder per row and passes each
 * one the shared selection listener. It diffs each submitted list so only changed rows are
 * rebound.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nz.co.garlerex.android.movie.abc.databinding.ListItemTerritorySelectionBinding
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionViewData

class TerritorySelectionAdapter(
    private val listener: TerritorySelectionListListerner
) : ListAdapter<TerritorySelectionViewData, TerritorySelectionViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match by id, and their contents compare with equals. A new pick changes isSelected
         * on the old and new rows, so only those two rows are rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TerritorySelectionViewData>() {
            override fun areItemsTheSame(
                oldItem: TerritorySelectionViewData,
                newItem: TerritorySelectionViewData
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: TerritorySelectionViewData,
                newItem: TerritorySelectionViewData
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: TerritorySelectionViewHolder, position: Int) {
        val territory = getItem(position)
        holder.bind(territory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TerritorySelectionViewHolder {
        val binding = ListItemTerritorySelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TerritorySelectionViewHolder(
            binding,
            listener
        )
    }
}
