/*
 * Shows a RecyclerView row with how many tickets are selected out of the order maximum, switching
 * the row's enabled state and background alpha at that limit.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ViewTicketCounterBinding

private const val FULL_OPACITY = 255
private const val THIRTY_PERCENT_OPACITY = 80

class TicketCounterViewHolder private constructor(
    private val binding: ViewTicketCounterBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TicketListItemTicketCounter) {
        // The limit is reached when the selected count meets or exceeds the maximum, so 4 of 4
        // disables the row, while 3 of 4 keeps it enabled with background alpha 80 of 255.
        val disableCounter = item.numSelectedTickets >= item.maxTicketsForOrder
        binding.root.background.alpha = if (disableCounter) FULL_OPACITY else THIRTY_PERCENT_OPACITY
        binding.root.isEnabled = !disableCounter
        binding.tvQuantity.text = binding.root.context.getString(
            R.string.seat_first_ticket_counter,
            item.numSelectedTickets,
            item.maxTicketsForOrder
        )
    }

    companion object {
        fun create(parent: ViewGroup): TicketCounterViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewTicketCounterBinding.inflate(inflater, parent, false)

            return TicketCounterViewHolder(binding)
        }
    }
}
