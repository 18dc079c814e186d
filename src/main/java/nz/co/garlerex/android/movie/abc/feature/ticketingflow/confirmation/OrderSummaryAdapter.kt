/*
 * Shows an order summary as a RecyclerView list of mixed rows. Each row's RowType ordinal is its
 * view type. onCreateViewHolder uses that ordinal to build the matching holder from its layout,
 * and onBindViewHolder casts both the holder and the row model before binding. Header, concession,
 * comment and message holders also get the shared controller. update replaces the whole list and
 * redraws every row.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowCommentBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowConcessionBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowMessageBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowSectionBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTicketsBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTitleBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTotalsBinding

/**
 * items is a var, so update can swap in a new list. It is read directly by position, and no copy
 * is made.
 */
class OrderSummaryAdapter(var items: List<OrderSummaryRowModel>,
                          val controller: OrderSummaryViewController)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ordinal is the type id. onCreateViewHolder and onBindViewHolder compare against the same
     * ordinals, so the three methods stay consistent even if RowType is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        val rowModel = items[position]
        return rowModel.type.ordinal
    }

    /**
     * Uses the holder's own view type rather than the model's, then casts the row at position to
     * the matching subclass. A row whose class doesn't match its RowType throws ClassCastException
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = holder.itemViewType

        if (type == OrderSummaryRowModel.RowType.HEADER.ordinal) {
            val viewHolder = holder as OrderSummaryHeaderViewHolder?
            viewHolder!!.bind(items[position] as OrderSummaryRowModelHeader, controller)
        } else if (type == OrderSummaryRowModel.RowType.TICKET.ordinal) {
            val viewHolder = holder as OrderSummaryTicketViewHolder?
            viewHolder!!.bind(items[position] as OrderSummaryRowModelTicket)
        } else if (type == OrderSummaryRowModel.RowType.SECTION.ordinal) {
            val viewHolder = holder as OrderSummarySectionViewHolder?
            viewHolder!!.bind(items[position] as OrderSummaryRowModelSection)
        } else if (type == OrderSummaryRowModel.RowType.SEPARATOR.ordinal) {
            // do nothing
        } else if (type == OrderSummaryRowModel.RowType.CONCESSION.ordinal) {
            val viewHolder = holder as OrderSummaryConcessionViewHolder?
            viewHolder!!.bind(items[position] as OrderSummaryRowModelConcession, controller)
        } else if (type == OrderSummaryRowModel.RowType.COMMENT.ordinal) {
            val viewHolder = holder as OrderSummaryCommentViewHolder?
            viewHolder!!.bind(controller)
        } else if (type == OrderSummaryRowModel.RowType.MESSAGE.ordinal) {
            val viewHolder = holder as OrderSummaryMessageViewHolder?
            viewHolder!!.bind(controller)
        } else if (type == OrderSummaryRowModel.RowType.OTHER.ordinal) {
            val viewHolder = holder as OrderSummaryOtherViewHolder?
            viewHolder!!.bind(items[position] as OrderSummaryRowModelOther)
        }
    }

    /**
     * Any view type not matched here, which includes SEPARATOR, gets a separator holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == OrderSummaryRowModel.RowType.HEADER.ordinal) {
            return buildHeaderVH(inflater, parent)
        } else if (viewType == OrderSummaryRowModel.RowType.TICKET.ordinal) {
            return buildTicketVH(inflater, parent)
        } else if (viewType == OrderSummaryRowModel.RowType.SECTION.ordinal) {
            return buildSectionVH(inflater, parent)
        } else if (viewType == OrderSummaryRowModel.RowType.CONCESSION.ordinal) {
            return buildConcessionVH(inflater, parent)
        } else if (viewType == OrderSummaryRowModel.RowType.COMMENT.ordinal) {
            return buildCommentVH(inflater, parent)
        } else if (viewType == OrderSummaryRowModel.RowType.MESSAGE.ordinal) {
            return buildMessageVH(inflater, parent)
        } else if (viewType == OrderSummaryRowModel.RowType.OTHER.ordinal) {
            return buildOtherVH(inflater, parent)
        } else {
            return buildSeparatorVH(inflater, parent)
        }
    }

    /**
     * notifyDataSetChanged forces every visible row to rebind and gives no item animations. Call
     * it on the main thread, as RecyclerView requires.
     */
    fun update(items: List<OrderSummaryRowModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    private fun buildHeaderVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummaryHeaderViewHolder {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val binding = OrdersummaryRowTitleBinding.inflate(layoutInflater, parent, false)
        return OrderSummaryHeaderViewHolder(binding)
    }

    private fun buildTicketVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummaryTicketViewHolder {
        val binding = OrdersummaryRowTicketsBinding.inflate(layoutInflater, parent, false)
        return OrderSummaryTicketViewHolder(binding)
    }

    private fun buildSectionVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummarySectionViewHolder {
        val binding = OrdersummaryRowSectionBinding.inflate(layoutInflater, parent, false)
        return OrderSummarySectionViewHolder(binding)
    }

    private fun buildSeparatorVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummarySeparatorViewHolder {
        // Inflated as a bare view, since the separator layout has no data-binding class used here.
        val view = layoutInflater.inflate(R.layout.ordersummary_row_separator, parent, false)
        return OrderSummarySeparatorViewHolder(view)
    }

    private fun buildConcessionVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummaryConcessionViewHolder {
        val binding = OrdersummaryRowConcessionBinding.inflate(layoutInflater, parent, false)
        return OrderSummaryConcessionViewHolder(binding)
    }

    private fun buildCommentVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummaryCommentViewHolder {
        val binding = OrdersummaryRowCommentBinding.inflate(layoutInflater, parent, false)
        return OrderSummaryCommentViewHolder(binding)
    }

    private fun buildMessageVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummaryMessageViewHolder {
        val binding = OrdersummaryRowMessageBinding.inflate(layoutInflater, parent, false)
        return OrderSummaryMessageViewHolder(binding)
    }

    private fun buildOtherVH(layoutInflater: LayoutInflater, parent: ViewGroup?): OrderSummaryOtherViewHolder {
        // OTHER rows use the totals row layout.
        val binding = OrdersummaryRowTotalsBinding.inflate(layoutInflater, parent, false)
        return OrderSummaryOtherViewHolder(binding)
    }
}
