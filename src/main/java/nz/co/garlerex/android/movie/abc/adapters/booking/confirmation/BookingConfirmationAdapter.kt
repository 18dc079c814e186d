/*
 * Shows a mixed list of booking-confirmation view models, choosing a layout for each model by its
 * type. getItemViewType tests each item against a chain of types to get a view-type constant.
 * onCreateViewHolder looks that constant up in viewTypeToLayoutMap to inflate the layout, and
 * onBindViewHolder hands the item to ItemViewHolder for data binding. setModels replaces the list
 * and redraws every row. A model with no matching type, or a view type with no layout, throws
 * IllegalArgumentException.
 */
package nz.co.garlerex.android.movie.abc.adapters.booking.confirmation

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.base.ItemViewHolder
import nz.co.garlerex.android.movie.abc.feature.selection.ISectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingFeeViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingPrepareStatusViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingSectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingTotalViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationCollapsedViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaUnallocatedSeatsViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InSeatDeliveryFeeViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedConcessionBookingViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedTicketBookingViewModelImpl
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PickupViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PrimaryInfoViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.SimpleBookingCinemaInformationViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.TicketsViewModel

class BookingConfirmationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds models of unrelated types, so any object can be stored, but only types matched in
     * getItemViewType can be displayed.
     */
    private val items: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int = items.size


    /**
     * The first matching branch wins, so the order of checks matters; for example
     * CinemaInformationCollapsedViewModel is tested before CinemaInformationViewModel. Both
     * ISectionHeadingRowViewModel and BookingSectionHeadingRowViewModel map to SECTION_HEADER and
     * so share one layout.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is CinemaInformationCollapsedViewModel -> CINEMA_INFORMATION_COLLAPSED
        is CinemaInformationViewModel -> CINEMA_INFORMATION
        is IBookingDetailConcessionViewModel -> CONCESSION_INFORMATION
        is PickupViewModel -> PICKUP_INFORMATION
        is ISectionHeadingRowViewModel -> SECTION_HEADER
        is TicketsViewModel -> TICKETS
        is BookingFeeViewModel -> when ((items[position] as BookingFeeViewModel).isAlternate) {
            // Fee rows split on isAlternate: true gives 14 and the alternate fee layout, while
            // false or null gives 6 and the plain fee layout.
            true -> BOOKING_FEE_ALTERNATE
            else -> BOOKING_FEE
        }
        is CinemaUnallocatedSeatsViewModel -> UNALLOCATED_SEAT
        is PrimaryInfoViewModel -> PRIMARY_INFO
        is LinkedConcessionBookingViewModel -> LINKED_CONCESSION_BOOKING
        is LinkedTicketBookingViewModelImpl -> LINKED_TICKET_BOOKING
        is BookingSectionHeadingRowViewModel -> SECTION_HEADER
        is BookingPrepareStatusViewModel -> TRACKING_ORDER
        is BookingTotalViewModel -> BOOKING_TOTAL_VIEW
        is SimpleBookingCinemaInformationViewModel -> CINEMA_INFORMATION_SIMPLE
        is InSeatDeliveryFeeViewModel -> IN_SEAT_DELIVERY_FEE
        else -> throw IllegalArgumentException("Unsupported position: $position")
    }

    /**
     * Every holder from onCreateViewHolder is an ItemViewHolder, so the else branch only fires for
     * a holder created some other way.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ItemViewHolder<*> -> holder.bind(items[position])
            else -> throw IllegalArgumentException("Unsupported viewType: $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Guards against a view type with no layout entry; all sixteen constants are mapped, so
        // after this check the !! lookup below finds a value.
        if (!Companion.viewTypeToLayoutMap.containsKey(viewType)) {
            throw IllegalArgumentException("Unsupported viewType: $viewType")
        }

        val layoutToUse: Int = viewTypeToLayoutMap[viewType]!!
        return ItemViewHolder.create(parent, layoutToUse, viewType)
    }

    /**
     * Replaces the contents in place and redraws every row; the elements are copied in, so later
     * changes to newItems do not reach the adapter, and an empty list clears the screen.
     */
    fun setModels(newItems: List<Any>) {
        this.items.let {
            it.clear()
            it.addAll(newItems)
        }
        notifyDataSetChanged()
    }


    companion object {
        /**
         * Keyed by view type; any constant without an entry here makes onCreateViewHolder throw.
         */
        val viewTypeToLayoutMap = hashMapOf(
                CINEMA_INFORMATION to R.layout.booking_detail_cinema_information_2,
                CINEMA_INFORMATION_SIMPLE to R.layout.booking_detail_cinema_information_simple,
                BOOKING_FEE to R.layout.booking_detail_booking_fee,
                PICKUP_INFORMATION to R.layout.booking_detail_pickup_number,
                SECTION_HEADER to R.layout.booking_detail_section_header,
                TRACKING_ORDER to R.layout.booking_detail_tracking_order,
                LINKED_CONCESSION_BOOKING to R.layout.booking_info_linked_concession_card_view,
                LINKED_TICKET_BOOKING to R.layout.booking_info_linked_ticket_card_view,
                CINEMA_INFORMATION_COLLAPSED to R.layout.booking_detail_cinema_information_collapsed,
                TICKETS to R.layout.booking_detail_tickets,
                UNALLOCATED_SEAT to R.layout.booking_detail_cinema_unallocated_seats,
                CONCESSION_INFORMATION to R.layout.concession_detail_row_summary,
                BOOKING_TOTAL_VIEW to R.layout.layout_summary_total,
                PRIMARY_INFO to R.layout.booking_detail_primary_info,
                BOOKING_FEE_ALTERNATE to R.layout.booking_detail_booking_fee_alt,
                IN_SEAT_DELIVERY_FEE to R.layout.booking_detail_in_seat_delivery_fee
        )

        /**
         * Values are distinct, from 0 to 15, and act as RecyclerView view types and as keys into
         * viewTypeToLayoutMap; a new row type needs a constant, a map entry and a getItemViewType
         * branch.
         */
        const val CINEMA_INFORMATION = 0
        const val PICKUP_INFORMATION = 1
        const val CONCESSION_INFORMATION = 2
        const val LINKED_CONCESSION_BOOKING = 3
        const val SECTION_HEADER = 4
        const val TICKETS = 5
        const val BOOKING_FEE = 6
        const val UNALLOCATED_SEAT = 7
        const val PRIMARY_INFO = 8
        const val LINKED_TICKET_BOOKING = 9
        const val TRACKING_ORDER = 10
        const val CINEMA_INFORMATION_COLLAPSED = 11
        const val BOOKING_TOTAL_VIEW = 12
        const val CINEMA_INFORMATION_SIMPLE = 13
        const val BOOKING_FEE_ALTERNATE = 14
        const val IN_SEAT_DELIVERY_FEE = 15
    }

}
