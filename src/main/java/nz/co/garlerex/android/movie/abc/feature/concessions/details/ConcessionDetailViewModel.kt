/*
 * Base view model for the concession popup. configure loads the item, picks or makes the working
 * selection, and fills the header, footer and rows; it then computes the total, the button state
 * and the availability. Row events change the selection and run those three updates again.
 * Subclasses add their own rows, price the selection and may change how validity is judged. commit
 * hands the selection to the shared SelectedConcessions as an add or an update, posts a finish
 * event that carries a snapshot of the earlier choices, and fires commitSucceededEvent.
 * Subscriptions live in two CompositeDisposables that onCleared clears.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionAvailable
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionEditRequest
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemType
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionPopupDidFinishEvent
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionRestricted
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.feature.concessions.base.ConcessionFooterViewModel
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.feature.header.BaseHeaderViewModel
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowUnavailableViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.QuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.TargetSectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils

/**
 * The popup that adds a concession to the order, or changes a choice already in it. The selection
 * is worked on as a copy; committing puts it in the order (a quantity of 0 takes it out). Each kind
 * of concession adds its own rows and prices the selection its own way.
 */
abstract class ConcessionDetailViewModel<T : Selection>(
    val orderState: OrderState,
    val concessionsService: ConcessionsService,
    val cinemaService: CinemaService,
    val selectedConcessions: SelectedConcessions,
    val stringResources: StringResources,
    val currencyDisplayFormatting: CurrencyDisplayFormatter,
    val cdnUrlFactory: CdnUrlHelper,
    val loyaltyService: LoyaltyService,
    val numberFormatHelper: NumberFormatHelper,
    val bus: BusInterface
) : ViewModel(), IConcessionDetailViewModel {

    override val headerModel = BaseHeaderViewModel()
    override val footerModel = ConcessionFooterViewModel(stringResources)
    override val rowModels: MutableList<IDetailRowViewModel> = mutableListOf()

    /**
     * These subjects back the public events. commitSucceeded emits only from commit, and
     * editIngredients only from a tap on the ingredients row.
     */
    private val commitSucceeded = PublishSubject.create<Unit>()
    private val editIngredients = PublishSubject.create<Triple<List<SelectedSmartModifier>, String, String>>()
    override val commitSucceededEvent: Observable<Unit> = commitSucceeded
    override val editIngredientsEvent: Observable<Triple<List<SelectedSmartModifier>, String, String>> = editIngredients

    /** The subscriptions to the rows' events; cleared each time the rows are rebuilt. */
    protected val rowEventHandlers = CompositeDisposable()
    /**
     * Subscriptions made in configure, cleared in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only when the item load in configure succeeds; reading concession or selection before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var concession: PurchasableConcession
    lateinit var selection: T
    /**
     * Null until configure runs. With a null here, commit works in add mode and isSelectionValid
     * needs a quantity above 0.
     */
    var editParams: ConcessionEditRequest? = null

    override var ingredients: List<SelectedSmartModifier>
        get() = selection.smartModifiers
        set(value) {
            // Replaces the selection's smart modifiers, then recomputes the total and the button;
            // availability is not rechecked.
            selection.smartModifiers = value
            updateSelectionTotal()
            updateBottomButton()
        }

    /** The units of the selection that a loyalty recognition makes free. */
    abstract val freeRedeemQuantity: Int

    /** A quantity of 0 is only valid in edit mode, where it takes the item out of the order. */
    open fun isSelectionValid(): Boolean = selection.quantity > 0 || editParams?.isAddMode == false
    abstract fun updateSelectionTotal()
    /**
     * Used when there is no selection id to edit, or when no choice in the order has that id.
     */
    abstract fun createSelection(item: PurchasableConcession): T

    override fun configure(request: ConcessionEditRequest) {
        editParams = request
        // Loads the item asynchronously. If the load fails, only commitAllowed is set, to false,
        // and nothing else is filled in.
        disposables.add(concessionsService.getConcessionItemById(orderState.cinemaId, request.itemId).subscribe({ item ->
            concession = item
            // In edit mode the order's selection with that id goes through clone(). When there is
            // no id or no match, a new selection is made and the request's deal is applied to it.
            @Suppress("UNCHECKED_CAST")
            selection = request.selectionId
                ?.let { id -> selectedConcessions.selections.firstOrNull { it.id == id }?.clone() as T? }
                ?: createSelection(item).also { it.applyDeal(request.concessionDeal) }
            headerModel.title.set(item.description)
            headerModel.imageUrl.set(cdnUrlFactory.createUrlForConcessionImage(item)?.toString())
            footerModel.commitButtonLabel.set(stringResources.getString(
                if (request.isAddMode) R.string.concession_add_to_order else R.string.concession_update_order))
            // Rows are built before the status update because that update marks them. The total is
            // set before the status so that a restriction or sold-out message can overwrite the
            // saving text.
            populateRowModels()
            updateSelectionTotal()
            updateBottomButton()
            updateStatusForAvailability()
        }, { footerModel.commitAllowed.set(false) }))
        // Footer commit events go to commit; this subscription is made once configure starts, not
        // when the item arrives.
        disposables.add(footerModel.commitEvent.subscribe { commit() })
    }

    /** False where the quantity is chosen per alternate instead of for the item as a whole. */
    protected open val hasQuantityRow: Boolean = true

    /** The rows every concession has: the quantity, and the ingredients where it has smart modifiers. */
    open fun populateRowModels() {
        // clear disposes the old rows' subscriptions before the rows are dropped, so events from
        // discarded rows no longer change the selection.
        rowEventHandlers.clear()
        rowModels.clear()
        if (hasQuantityRow) addQuantityRow()
        addIngredientsRow()
    }

    private fun addQuantityRow() {
        // The stepper targets the concession itself and is marked as the parent quantity row.
        val quantityRow = QuantityStepperSelectionRowViewModel(concession)
        quantityRow.isParentSelection.set(true)
        quantityRow.title.set(stringResources.getString(R.string.concession_detail_quantity_title))
        quantityRow.quantity.set(selection.quantity)
        rowEventHandlers.add(quantityRow.incrementEvent.subscribe { changeQuantity(quantityRow, 1) })
        rowEventHandlers.add(quantityRow.decrementEvent.subscribe { changeQuantity(quantityRow, -1) })
        rowModels.add(quantityRow)
    }

    private fun addIngredientsRow() {
        // Added only when the concession has smart modifiers. A tap sends the current modifiers
        // together with the concession id and the cinema id.
        if (concession.smartModifiers.isNotEmpty()) {
            val ingredientsRow = EditIngredientsRowViewModel()
            ingredientsRow.title.set(stringResources.getString(R.string.concession_detail_edit_ingredients))
            rowEventHandlers.add(ingredientsRow.tapEvent.subscribe {
                editIngredients.onNext(Triple(selection.smartModifiers, concession.id, orderState.cinemaId))
            })
            rowModels.add(ingredientsRow)
        }
    }

    private fun changeQuantity(row: QuantityStepperSelectionRowViewModel<*>, change: Int) {
        // In edit mode the quantity may go down to 0, which takes the item out of the order.
        val lowest = if (editParams?.isAddMode == false) 0 else 1
        // Example in add mode: a quantity of 1 and a decrement give max(1, 0) = 1, so the stepper
        // stops at 1; in edit mode it can reach 0.
        selection.quantity = maxOf(lowest, selection.quantity + change)
        row.quantity.set(selection.quantity)
        updateSelectionTotal()
        updateBottomButton()
        updateStatusForAvailability()
    }

    fun updateBottomButton() {
        // Commit needs a valid selection, and the order's shared choices must report the
        // concession as available; restricted or sold out both disable the button.
        footerModel.commitAllowed.set(isSelectionValid() && selectedConcessions.getAvailabilityStatus(concession) == ConcessionAvailable)
    }

    /**
     * Marks the rows whose item has sold out (its selling limit is used up by the order), and
     * shows why the concession itself cannot be added.
     */
    fun updateStatusForAvailability() {
        // One map of remaining quantities serves every row.
        val remaining = selectedConcessions.remainingQuantityWithLimit()
        // A row counts as sold out when its item has 0 or less remaining. An item with no limit
        // counts as Int.MAX_VALUE, and a row with no item id is never sold out. Example: remaining
        // {X=0} marks the row for X and clears every other row.
        rowModels.filterIsInstance<IDetailRowUnavailableViewModel>().forEach { row ->
            val soldOut = row.concessionItemId?.let { (remaining[it] ?: Int.MAX_VALUE) <= 0 } ?: false
            row.isUnavailable.set(soldOut)
            row.unavailableMessage.set(if (soldOut) stringResources.getString(R.string.concession_sold_out) else "")
        }
        val status = selectedConcessions.getAvailabilityStatus(concession)
        // The saving line also serves as the status line: restricted shows its own message, sold
        // out shows a localized string, and available keeps what updateSelectionTotal wrote.
        footerModel.totalSaving.set(when (status) {
            is ConcessionRestricted -> status.message
            ConcessionAvailable -> footerModel.totalSaving.get()
            else -> stringResources.getString(R.string.concession_sold_out)
        })
    }

    /** What a row stands for: the object it was built with. */
    @Suppress("UNCHECKED_CAST")
    fun <R> extractTarget(model: IDetailRowViewModel): R = when (model) {
        is IRadioSelectionRowViewModel<*> -> model.target
        is ICheckBoxSelectionRowViewModel<*> -> model.target
        is IQuantityStepperSelectionRowViewModel<*> -> model.target
        is TargetSectionHeadingRowViewModel<*> -> model.target
        else -> throw IllegalArgumentException("Row has no target: ${model.rowType}")
    } as R

    private fun commit() {
        // An invalid selection does nothing, so commitSucceededEvent does not fire.
        if (!isSelectionValid()) return
        // A snapshot of the order's choices from before this commit, carried by the finish event.
        val previous = SelectedConcessions().also { it.copy(selectedConcessions) }
        val params = editParams
        // A missing edit request counts as add mode. In edit mode, updateSelection removes the
        // entry when its quantity is 0.
        if (params == null || params.isAddMode) {
            selectedConcessions.addSelection(selection)
        } else {
            selectedConcessions.updateSelection(selection)
        }
        // With no request, the snackbar flag defaults to true.
        bus.post(ConcessionPopupDidFinishEvent().previous(previous, params?.isShowSnackbar ?: true))
        // Fires only after the order and the bus have been updated.
        commitSucceeded.onNext(Unit)
    }

    override fun onCleared() {
        // clear disposes the current subscriptions but leaves both containers usable.
        disposables.clear()
        rowEventHandlers.clear()
    }

    object Factory {
        /** The detail view model for a concession of the given kind, kept for the fragment's life. */
        fun provide(fragment: Fragment, type: ConcessionItemType): IConcessionDetailViewModel {
            // Both package kinds share one view model.
            val modelClass: Class<out ConcessionDetailViewModel<*>> = when (type) {
                ConcessionItemType.NORMAL -> NormalConcessionDetailViewModel::class.java
                ConcessionItemType.PARENT -> ParentConcessionDetailViewModel::class.java
                ConcessionItemType.PACKAGE, ConcessionItemType.PACKAGE_SIMPLE -> PackageConcessionDetailViewModel::class.java
                ConcessionItemType.MODIFIER -> ModifierConcessionDetailViewModel::class.java
            }
            // ViewModelProviders returns the instance already kept for this fragment and class, so
            // it outlives configuration changes such as rotation.
            return ViewModelProviders.of(fragment, ViewModelUtils.getViewModelFactory()).get(modelClass)
        }
    }
}
