/*
 * Adapts the shared quantity-stepper row to ticket rows, and the holder acts as its own row view
 * model. The fields it exposes feed the row layout through bind(this). The overload taking a
 * TicketListItemTicket shows the stepper, fills the quantity and labels, and keeps the item.
 * Stepper taps then reach increment and decrement, which forward that item to listViewModel's
 * addTicket or removeTicket. The teaser overload hides the stepper and shows a sign-in button that
 * calls requestLogin. It also dims the detail texts to half opacity.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.QuantityStepperSelectionViewHolder
import nz.co.garlerex.android.movie.abc.databinding.SelectionQuantityStepperRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.DetailRowType
import nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import io.reactivex.Observable

class NormalTicketViewHolder(binding: SelectionQuantityStepperRowBinding,
                             val listViewModel: TicketListViewModel)
  : QuantityStepperSelectionViewHolder(binding), IQuantityStepperSelectionRowViewModel<Nothing?> {

  /**
   * Stays null until a regular ticket is bound, and increment and decrement do nothing while it is
   * null.
   */
  private var ticketListItem: TicketListItemTicket? = null

  override val target: Nothing? = null
  override val concessionItemId: String? = null
  /**
   * Both events point at the same Observable.never() value; stepper taps go through increment and decrement
   * instead.
   */
  override val incrementEvent: Observable<IQuantityStepperSelectionRowViewModel<Nothing?>> = Observable.never()
  override val decrementEvent: Observable<IQuantityStepperSelectionRowViewModel<Nothing?>> = incrementEvent

  override val quantity = ObservableInt()
  override val maxReached = ObservableBoolean()
  override val isParentSelection = ObservableBoolean()

  override val rowType = DetailRowType.QUANTITY_STEPPER_SELECTION

  override val title = ObservableField<CharSequence>()
  override val primaryDetail = ObservableField<CharSequence>()
  override val secondaryDetail = ObservableField<CharSequence>()
  override val additionalInformation = ObservableField<CharSequence>()

  override val isUnavailable = ObservableBoolean(false)
  override val unavailableMessage = ObservableField("")

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so every field above
   * exists before bind reads this holder.
   */
  init {
    bind(this)
  }

  override fun decrement() {
    ticketListItem?.let { ticket ->
      listViewModel.removeTicket(ticket)
    }
  }

  override fun increment() {
    ticketListItem?.let { ticket ->
      listViewModel.addTicket(ticket)
    }
  }

  fun bindToTicketType(item: TicketListItemTicket) {
    // Resets everything the teaser overload changes, so a reused holder keeps no dimmed text and
    // no login click.
    binding.stepper.visibility = View.VISIBLE
    binding.signin.visibility = View.GONE
    binding.signin.setOnClickListener(null)
    binding.detailLayout.additional.alpha = 1.0f
    binding.detailLayout.primary.alpha = 1.0f
    binding.detailLayout.secondary.alpha = 1.0f
    binding.detailLayout.title.alpha = 1.0f

    quantity.set(item.quantity)
    // This is the inverse of incrementEnabled, so an item with incrementEnabled false shows
    // maxReached as true.
    maxReached.set(!item.incrementEnabled)

    title.set(item.ticketName)
    primaryDetail.set(item.ticketPriceMoney)

    val pricePoints = item.ticketPricePoints
    // A points price wins when present; a null or empty one falls back to the discount tag.
    if (pricePoints.isNullOrEmpty()) {
      secondaryDetail.set(item.discountTag)
    }
    else {
      secondaryDetail.set(item.ticketPricePoints)
    }

    // Storing the item is what lets later stepper taps act on this ticket.
    this.ticketListItem = item
  }

  /**
   * Unlike the other overload, this one leaves quantity and maxReached untouched.
   */
  fun bindToTicketType(item: TicketListItemTeaserTicket) {
    binding.stepper.visibility = View.GONE
    binding.signin.visibility = View.VISIBLE
    binding.signin.setOnClickListener {
      listViewModel.requestLogin(item.ticketTypeCode, item.loyaltyRecognitionId)
    }
    binding.detailLayout.additional.alpha = 0.5f
    binding.detailLayout.primary.alpha = 0.5f
    binding.detailLayout.secondary.alpha = 0.5f
    binding.detailLayout.title.alpha = 0.5f

    title.set(item.ticketName)
    primaryDetail.set(item.ticketPriceMoney)
    secondaryDetail.set(item.ticketPricePoints)
  }

  companion object {

    fun create(parent: ViewGroup, listViewModel: TicketListViewModel): NormalTicketViewHolder {
      // Inflates with attachToRoot false, leaving the parent to attach the row itself.
      val binding = SelectionQuantityStepperRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return NormalTicketViewHolder(binding, listViewModel)
    }
  }
}
