/*
 * Builds a tappable button row. The factory inflates the layout and keeps the click listener, and
 * bind only acts on a LoyaltyDetailsItemButton, ignoring any other item type. It sets the label
 * and icon and sends taps back to the listener with the bound item.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.LayoutInflater
import android.view.ViewGroup

import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemButtonBinding

internal class LoyaltyDetailsListButtonViewHolder private constructor(
    val binding: LoyaltydetailsListitemButtonBinding,
    val listener: OnMenuEntryClickListener
) : LoyaltyDetailsListViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, listener: OnMenuEntryClickListener): LoyaltyDetailsListButtonViewHolder {

            val binding = LoyaltydetailsListitemButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoyaltyDetailsListButtonViewHolder(binding, listener)
        }
    }

    override fun bind(item: LoyaltyDetailsItem) {
        if (item is LoyaltyDetailsItemButton) {
            binding.loyaltybuttonLabel.text = item.label
            binding.loyaltybuttonIcon.setImageResource(item.iconResourceId)
            // The click handler is replaced on every bind and captures the current item, so a
            // recycled row reports the item it now shows.
            binding.root.setOnClickListener {
                listener.onEntryClicked(item)
            }
        }
    }
}
