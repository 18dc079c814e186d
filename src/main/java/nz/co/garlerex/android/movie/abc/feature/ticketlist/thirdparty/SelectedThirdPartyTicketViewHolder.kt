/*
 * Builds row view holders for selected third party tickets, inflating the item layout and handing
 * the given listener to the binding as its remove-tap handler.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListTicketThirdPartyItemBinding

class SelectedThirdPartyTicketViewHolder
private constructor(val binding: ListTicketThirdPartyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The only way to build a holder, as the constructor is private; attachToRoot is false, so
         * RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, listener: ThirdPartyTicketSelectionViewHolder): SelectedThirdPartyTicketViewHolder {
            val binding = ListTicketThirdPartyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            binding.setOnTicketRemoveTap(listener)

            return SelectedThirdPartyTicketViewHolder(binding)
        }
    }
}
