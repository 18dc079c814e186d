/*
 * Feeds reward models into a RecyclerView. Each row gets its own inflated binding and a holder
 * that shares the one listener, and submitted lists are diffed so only the changed rows rebind.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nz.co.garlerex.android.movie.abc.databinding.ListItemLoyaltyRewardBinding

class LoyaltyRewardsAdapter(
    private val listener: LoyaltyRewardsListener
) : ListAdapter<LoyaltyRewardViewData, LoyaltyRewardViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: LoyaltyRewardViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyRewardViewHolder {
        val binding =
            ListItemLoyaltyRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyaltyRewardViewHolder(binding, listener)
    }

    companion object {
        /**
         * Rows count as the same reward when their recognitionId matches. Content equality uses
         * the data class's generated equals over every field, so any field change, such as new
         * price text, makes the row rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LoyaltyRewardViewData>() {
            override fun areItemsTheSame(
                oldItem: LoyaltyRewardViewData,
                newItem: LoyaltyRewardViewData
            ) =
                oldItem.recognitionId == newItem.recognitionId

            override fun areContentsTheSame(
                oldItem: LoyaltyRewardViewData,
                newItem: LoyaltyRewardViewData
            ) =
                oldItem == newItem
        }
    }
}
