/*
 * Builds one item per payable unit from the service's eligible concessions. Each item is wrapped
 * in a row view controller whose state follows the item's itemState, and the rows are shown. A tap
 * toggles an item between ENABLED and SELECTED. Every change runs refresh, which re-evaluates the
 * items not paid with points against the points still free and rewrites the three totals. Checkout
 * sends the concessions to the server before the view moves on. initialize must run before any
 * taps, and cleanup drops both the subscriptions and the view.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import unnamed.Logger

/**
 * Lists each unit of the order's concessions that points can pay for. Tapping a unit pays it with
 * points (or takes that back); units that the member's balance or the item's redemption limit no
 * longer allows are disabled. The totals follow every change.
 */
class PayWithPointsViewControllerImpl @Inject constructor(
    private val orderState: OrderState,
    private val orderStateService: IOrderStateService,
    private val payWithPointsService: PayWithPointsService,
    private val itemFactory: PayWithPointsItemFactory,
    private val loyaltyService: LoyaltyService,
    private val currencyDisplayFormatter: CurrencyDisplayFormatter,
    private val numberFormatHelper: NumberFormatHelper,
    private val stringResources: StringResources
) : PayWithPointsViewController {

    override val orderTotalCost = ObservableField<String>()
    override val remainingPoints = ObservableField<String>()
    override val availablePoints = ObservableField<String>()

    private var view: PayWithPointsView? = null
    private var items: List<PayWithPointsConcessionItem> = emptyList()
    private val disposables = CompositeDisposable()

    /**
     * A null balance counts as zero points.
     */
    private val pointsBalance: Double get() = loyaltyService.getLoyaltyBalance(null) ?: 0.0

    /** Points still free to spend: the balance less what the order already spends. */
    private val pointsLeft: Double get() = pointsBalance - orderState.orderTotalPoints

    /**
     * Ignores the view model; the choices are read from and written to orderState instead.
     */
    override fun setViewModel(viewModel: PayWithPointsViewModel) {}

    override fun initialize(view: PayWithPointsView) {
        this.view = view
        view.showProgress()
        items = payWithPointsService.eligibleSelectedConcessions.flatMap {
            itemFactory.getPayWithPointsConcessionItemModels(it, orderState.cinemaId, pointsBalance)
        }
        val rows = items.map { item ->
            val state = ObservableField<PayWithPointsItemState>(item.itemState.value)
            // Each row gets its own field, fed from the item's itemState. The subscription is held
            // in disposables, so cleanup stops these updates.
            disposables += item.itemState.subscribe { state.set(it) }
            PayWithPointsItemViewController(item.uniqueId, item.itemName, item.imageUrl, item.itemNotes,
                item.regularPrice, item.pointsCost, state)
        }
        // refresh runs before showItems, so rows first appear with evaluated states and the totals
        // already set.
        refresh()
        view.showItems(rows)
        view.hideProgress()
    }

    override fun onItemClick(itemId: String) {
        // An unknown id is ignored, and refresh does not run.
        val item = items.firstOrNull { it.uniqueId == itemId } ?: return
        when (item.itemState.value) {
            // The row only becomes SELECTED when select(orderState) reports success. Otherwise it
            // stays ENABLED, although refresh still runs.
            PayWithPointsItemState.ENABLED -> if (item.select(orderState)) item.select()
            PayWithPointsItemState.SELECTED -> {
                // The order is updated first and the row's state second. DISABLED and LOCKED rows
                // fall through to else and return without a refresh.
                item.deselect(orderState)
                item.enable()
            }
            else -> return
        }
        // Any toggle changes the points left, so every other unit has to be checked again.
        refresh()
    }

    /** The units paid with points go on the server's order with the rest of the food; then the flow moves on. */
    override fun onCheckoutClicked() {
        view?.showProgress()
        // The result is observed on the main thread because both callbacks touch the view. On
        // error the failure is logged, the spinner hides, and the user stays on this page.
        disposables += orderStateService.setConcessionsForOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.hideProgress()
                view?.goToNextPage()
            }, {
                Logger.instance.e(it)
                view?.hideProgress()
            })
    }

    /** Leaving the screen keeps the choices made: they are already in the order. */
    override fun onBackPressed() {}

    override fun cleanup() {
        // Uses clear rather than dispose, so a later initialize can add subscriptions to the same
        // container again.
        disposables.clear()
        view = null
    }

    /** Re-checks every unit that is not paid with points, then shows the totals. */
    private fun refresh() {
        // Both maps are keyed by concession id. Parent selections are flattened to their children,
        // so units inside a combo are counted. Example: two selections of one id with recognition
        // quantities 1 and 2 give 3. For the maximum, the last selection seen wins.
        val recognitionByItemId = mutableMapOf<String, Int>()
        val maxByItemId = mutableMapOf<String, Int>()
        orderState.selectedConcessions.selections
            .flatMap { if (it is ParentSelection) it.childSelections else listOf(it) }
            .forEach {
                recognitionByItemId[it.concession.id] = (recognitionByItemId[it.concession.id] ?: 0) + it.recognitionQuantity
                maxByItemId[it.concession.id] = it.getMaxQtyByPoints()
            }
        // Read once, so every item is judged against the same value. Example: a balance of 500
        // with orderTotalPoints of 200 gives 300.
        val left = pointsLeft
        // Items already paid with points are skipped and keep whatever state they have.
        items.filter { !it.isToBePaidWithPoints() }.forEach { it.evaluateItemStatus(orderState, recognitionByItemId, maxByItemId, left) }

        orderTotalCost.set(currencyDisplayFormatter.formatCurrency(orderState.cinemaId, orderState.orderTotalInCentsIncludingAllFees))
        availablePoints.set(stringResources.getString(R.string.loyalty_points_format, numberFormatHelper.formatPointsValue(pointsBalance)))
        // Available shows the whole balance and remaining shows what is left, so with the numbers
        // above they read 500 and 300 in the points format.
        remainingPoints.set(stringResources.getString(R.string.loyalty_points_format, numberFormatHelper.formatPointsValue(left)))
        // orEmpty guards against the field's nullable type.
        view?.updateOrderTotal(orderTotalCost.get().orEmpty())
    }
}
