/*
 * Shows the profile name, club and level in one row. Each text appears only when it is non-null
 * and non-empty, and is otherwise hidden with GONE so it takes no space. The class extends
 * RecyclerView.ViewHolder directly and takes three plain strings rather than a list item.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemBalanceProfileBinding

class LoyaltyDetailsListDetailDataViewHolder private constructor(
    val binding: LoyaltydetailsListitemBalanceProfileBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): LoyaltyDetailsListDetailDataViewHolder {
            val binding = LoyaltydetailsListitemBalanceProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return LoyaltyDetailsListDetailDataViewHolder(
                binding
            )
        }
    }

    fun bind(name: String?, club: String?, level: String?) {
        // `?.isNotEmpty() == true` is false for both null and "", so either one hides the view. A
        // blank string such as " " is not empty and is shown.
        if (name?.isNotEmpty() == true) {
            binding.loyaltyName.text = name
            binding.loyaltyName.visibility = View.VISIBLE
        } else {
            // The old text is not cleared, but the view is hidden, so a recycled row shows nothing
            // stale.
            binding.loyaltyName.visibility = View.GONE
        }

        if (club?.isNotEmpty() == true) {
            binding.loyaltyClub.text = club
            binding.loyaltyClub.visibility = View.VISIBLE
        } else {
            binding.loyaltyClub.visibility = View.GONE
        }

        if (level?.isNotEmpty() == true) {
            binding.loyaltyLevel.text = level
            binding.loyaltyLevel.visibility = View.VISIBLE
        } else {
            binding.loyaltyLevel.visibility = View.GONE
        }
    }
}
