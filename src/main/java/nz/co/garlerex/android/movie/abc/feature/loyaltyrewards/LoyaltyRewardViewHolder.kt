/*
 * Binds one reward row. It hands the whole model to the layout's data binding, fills a chip with
 * either a days-left or an items-left label, shows or hides the price line, and passes taps to the
 * listener with the reward's recognitionId.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListItemLoyaltyRewardBinding
import nz.co.garlerex.android.movie.abc.ui.views.setRewardItemRemainingText

class LoyaltyRewardViewHolder(
    val binding: ListItemLoyaltyRewardBinding,
    val listener: LoyaltyRewardsListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: LoyaltyRewardViewData) {
        binding.viewData = viewData

        // Days left takes priority over items left, and the chip is hidden only when both are
        // null. A count of 0 gives the today text, 1 gives tomorrow, and any other count, such as
        // 5, is formatted into the days text.
        viewData.numberOfDaysRemaining?.let { numberOfDays ->
            val text = when (numberOfDays) {
                0 -> binding.root.resources.getString(R.string.loyalty_rewards_expiry_tag_today)
                1 -> binding.root.resources.getString(R.string.loyalty_rewards_expiry_tag_tomorrow)
                else -> binding.root.resources.getString(
                    R.string.loyalty_rewards_expiry_tag_days,
                    viewData.numberOfDaysRemaining
                )
            }

            // Resolves the theme attribute to the colour resource used for the chip background.
            val typedValue = TypedValue()

            binding.root.context.theme.resolveAttribute(
                R.attr.RewardDaysLeftColor,
                typedValue,
                true
            )

            binding.chip.text = text
            binding.chip.setChipBackgroundColorResource(typedValue.resourceId)
            binding.chip.visibility = View.VISIBLE
        } ?: viewData.numberOfItemsRemaining?.let {
            binding.chip.setRewardItemRemainingText(it)

            binding.chip.visibility = View.VISIBLE
        } ?: run {
            binding.chip.visibility = View.GONE
        }

        binding.rewardDetailInfo.text = viewData.price

        binding.rewardDetailInfo.visibility = if (viewData.price.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This is set on every bind, so a recycled holder reports the id of the item it now shows.
        binding.root.setOnClickListener {
            listener.onRewardsClicked(viewData.recognitionId)
        }
    }
}
