/*
 * Binds one balance row, either as a loyalty balance through bind or as a gift card through
 * bindGiftCard. It extends RecyclerView.ViewHolder directly rather than
 * LoyaltyDetailsListViewHolder, so callers pass explicit arguments instead of a
 * LoyaltyDetailsItem. bind fills the currency, the value and the optional alternate and expiry
 * texts. It then sets the icon and small divider from isDefault, expiring and isLast.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemBalanceBinding

internal class LoyaltyDetailsListBalanceViewHolder private constructor(
    val binding: LoyaltydetailsListitemBalanceBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): LoyaltyDetailsListBalanceViewHolder {
            val binding = LoyaltydetailsListitemBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoyaltyDetailsListBalanceViewHolder(
                binding
            )
        }
    }

    fun bind(item: LoyaltyDetailsViewDataBalance, paddingEnd: Int, isLast: Boolean) {
        // bind balance currency
        binding.balanceCurrency.text = item.currency

        // bind balance alternate value
        item.alternateValue?.let {
            // Optional texts are hidden with GONE when null, so they take up no space.
            binding.balanceAlternateValue.text = it
            binding.balanceAlternateValue.visibility = View.VISIBLE
        } ?: run { binding.balanceAlternateValue.visibility = View.GONE }

        // bind balance expiry value
        item.expiring?.let {
            binding.balanceExpiring.text = it
            binding.balanceExpiring.visibility = View.VISIBLE
        } ?: run {
            binding.balanceExpiring.visibility = View.GONE
        }

        binding.balanceValue.text = item.value
        binding.balanceIcon.setImageResource(R.drawable.ic_payment)

        // The small divider shows only for a default balance with no expiry that is not the last
        // row. For example, isDefault=true, expiring=null and isLast=false gives VISIBLE, while
        // the same values with isLast=true give GONE. A non-default row uses INVISIBLE for its
        // icon, which keeps the icon's space so the text lines up with default rows.
        if (item.isDefault) {
            binding.balanceIcon.visibility = View.VISIBLE
            if (item.expiring == null && !isLast) {
                binding.dividerSmall.visibility = View.VISIBLE
            } else {
                binding.dividerSmall.visibility = View.GONE
            }
        } else {
            binding.dividerSmall.visibility = View.GONE
            binding.balanceIcon.visibility = View.INVISIBLE
        }

        // The fourth setPadding argument is the bottom, so paddingEnd becomes bottom padding and
        // the other sides are set to 0. A value of 0 or less leaves the current padding unchanged.
        if (paddingEnd > 0) {
            binding.clBalance.setPadding(
                0,
                0,
                0,
                paddingEnd
            )
        }
        // These are the views bindGiftCard shows, so hiding them here returns a recycled row to
        // the balance layout.
        binding.dividerBig.visibility = View.GONE
        binding.balanceGiftCardLabel.visibility = View.GONE
    }

    /**
     * Shows cardBalance with the gift card icon, and uses the big divider and label in place of
     * the small divider, currency and expiry.
     */
    fun bindGiftCard(cardBalance: String) {
        binding.balanceCurrency.visibility = View.GONE
        binding.balanceExpiring.visibility = View.GONE
        binding.balanceValue.text = cardBalance
        binding.balanceIcon.setImageResource(R.drawable.ic_payment_giftcard)
        binding.dividerSmall.visibility = View.GONE
        binding.dividerBig.visibility = View.VISIBLE
        binding.balanceGiftCardLabel.visibility = View.VISIBLE
    }
}
