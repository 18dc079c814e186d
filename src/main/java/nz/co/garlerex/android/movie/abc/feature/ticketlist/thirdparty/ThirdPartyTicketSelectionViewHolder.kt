/*
 * Drives one third-party ticket row: it inflates the row binding and acts as its own view model,
 * feeding observable fields to both the row and its detail layout. bind copies a
 * TicketListItemThirdPartyTicket into those fields and hands its selected tickets to a nested
 * ThirdPartyTicketListAdapter. increment and remove forward the last bound item to
 * TicketListViewModel, so bind must run first.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.ListItemThirdPartyTicketRowItemBinding
import nz.co.garlerex.android.movie.abc.feature.selection.DetailRowType
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListItemThirdPartyTicket
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap

class ThirdPartyTicketSelectionViewHolder private constructor(private val binding: ListItemThirdPartyTicketRowItemBinding,
                                                              private val listViewModel: TicketListViewModel) :
    RecyclerView.ViewHolder(binding.root), IDetailRowViewModel, IOnTicketRemoveTap {

    companion object {
        fun create(parent: ViewGroup, listViewModel: TicketListViewModel): ThirdPartyTicketSelectionViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself.
            val binding = ListItemThirdPartyTicketRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ThirdPartyTicketSelectionViewHolder(binding, listViewModel)
        }
    }

    /**
     * Set only by bind; calling increment or remove before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ticketListItem: TicketListItemThirdPartyTicket

    override val rowType: DetailRowType = DetailRowType.NONE

    override val title = ObservableField<CharSequence>()
    override val primaryDetail = ObservableField<CharSequence>()
    override val secondaryDetail = ObservableField<CharSequence>()
    override val additionalInformation = ObservableField<CharSequence>()

    val maxReached = ObservableBoolean()
    val showTicketsView = ObservableBoolean()

    /**
     * This holder is the listener passed on to each nested selected-ticket row.
     */
    private var selectedTicketsAdapter = ThirdPartyTicketListAdapter(this)

    init {
        binding.thirdPartyView.adapter = selectedTicketsAdapter
        // With no item animator, nested list updates appear at once without animating.
        binding.thirdPartyView.itemAnimator = null
    }

    fun bind(item: TicketListItemThirdPartyTicket) {
        ticketListItem = item

        title.set(item.ticketName)
        primaryDetail.set(item.ticketPriceMoney)
        secondaryDetail.set(item.ticketPricePoints)
        // Inverted: maxReached is true when incrementing is disabled.
        maxReached.set(!item.incrementEnabled)
        // Hides the nested list when the item has no selected tickets.
        showTicketsView.set(!item.selectedTickets.isEmpty())

        binding.viewModel = this
        binding.detailLayout.viewModel = this

        selectedTicketsAdapter.setSelectedTickets(item.selectedTickets)

        // Applies the bindings now rather than on the next frame, so the row is measured with this
        // item's values.
        binding.executePendingBindings()
    }

    fun increment() {
        listViewModel.requestThirdPartyTicket(ticketListItem)
    }

    override fun remove() {
        listViewModel.removeThirdPartyTicket(ticketListItem)
    }
}
