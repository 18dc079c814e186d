/*
 * Shows selected third-party tickets in a RecyclerView, binding each to a
 * SelectedThirdPartyTicketViewHolder created with the given listener. setSelectedTickets is the
 * only way to change the list: it swaps in copied items and lets DiffUtil compare old and new to
 * send item-level notifications.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ThirdPartyTicketListAdapter(val listener: ThirdPartyTicketSelectionViewHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var thirdPartyTicketList = emptyList<ThirdPartyTicketModel>()

    override fun getItemCount(): Int {
        return thirdPartyTicketList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SelectedThirdPartyTicketViewHolder)?.binding?.model = thirdPartyTicketList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedThirdPartyTicketViewHolder.create(parent, listener)
    }

    fun setSelectedTickets(tickets: List<ThirdPartyTicketModel>) {
        val oldList = thirdPartyTicketList

        val newList = tickets.map { it.copy() }

        // The field must hold the new list before dispatching, because the notifications make
        // RecyclerView read getItemCount and bind from it.
        thirdPartyTicketList = newList
        // Arguments go new then old, matching the callback's parameter order.
        val diffResult = DiffUtil.calculateDiff(ThirdPartyTicketDiffUtilCallback(newList, oldList))
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ThirdPartyTicketDiffUtilCallback(val newItems: List<ThirdPartyTicketModel>,
                                                 val oldItems: List<ThirdPartyTicketModel>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Both checks use data-class equality, so an item whose fields change counts as a removal
         * plus an insertion rather than a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newItems[newItemPosition] == oldItems[oldItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newItems[newItemPosition] == oldItems[oldItemPosition]
        }
    }
}
