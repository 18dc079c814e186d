/*
 * Builds a menu entry row. bind only acts on a LoyaltyDetailsItemMenuEntry and sets the icon and
 * label. It also wires the tap to the listener, gives the root view the item's viewId and picks
 * how the divider is shown. Notifications entries also get their icon tint cleared.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat

import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemMenuitemBinding

internal class LoyaltyDetailsListMenuEntryViewHolder private constructor(
    val binding: LoyaltydetailsListitemMenuitemBinding,
    val listener: OnMenuEntryClickListener
) : LoyaltyDetailsListViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, listener: OnMenuEntryClickListener): LoyaltyDetailsListMenuEntryViewHolder {

            val binding = LoyaltydetailsListitemMenuitemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoyaltyDetailsListMenuEntryViewHolder(
                binding,
                listener
            )
        }
    }

    override fun bind(item: LoyaltyDetailsItem) {
        if (item is LoyaltyDetailsItemMenuEntry) {
            binding.menuentryIcon.setImageResource(item.iconResourceId)
            binding.menuentryText.setText(item.menuEntryLabel)

            binding.root.setOnClickListener { listener.onEntryClicked(item) }
            // The root id is reset on every bind, so the id follows the entry as rows are
            // recycled.
            binding.root.id = item.viewId
            if (item.showDivider) {
                binding.dividerSmall.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same
                // height whether or not it is drawn.
                binding.dividerSmall.visibility = View.INVISIBLE
            }
            // For Notifications the tint list is set to null so the icon draws in its own colours.
            // Any other entry leaves the current tint as it is.
            when(item.entry) {
                is LoyaltyDetailsViewDataAction.Notifications ->
                    ImageViewCompat.setImageTintList(binding.menuentryIcon, null)
                else -> {}
            }
        }
    }
}
