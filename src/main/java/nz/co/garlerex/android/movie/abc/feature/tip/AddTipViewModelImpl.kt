/*
 * Drives the tip screen. On creation it clears any earlier tip in the shared OrderState, caches
 * the order and food-and-drink totals, and loads tip options on the io executor. Choosing a preset
 * option, a custom amount or a custom percent each goes through updateViewData, which writes the
 * tip in cents back to OrderState and posts a new AddTipViewData. submit sends the last computed
 * tip and reports loading, success or error on submittedResult.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.executor.RxExecutors
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.utils.LiveDataEvent
import nz.co.garlerex.android.movie.abc.utils.ResultState
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateIdle
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import nz.co.garlerex.android.movie.abc.utils.orZero
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToLong

class AddTipViewModelImpl @Inject constructor(
    executors: RxExecutors,
    private val addTipService: AddTipService,
    private val orderState: OrderState,
    private val currencyFormatter: CurrencyDisplayFormatter,
    private val stringResources: StringResources
) : ViewModel(), AddTipViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The indices match viewData.tipOptions, since both are built from the same list in the same
     * order.
     */
    private var _tipValues: List<TipValue> = emptyList()
    /**
     * Stays null until options load. After that it holds the first default index, or -1 if no
     * option is default.
     */
    private var _defaultOptionIndex: Int? = null
    /**
     * Updates copy from this field rather than from LiveData, whose value can lag behind
     * postValue.
     */
    private var _viewData = AddTipViewData()
    override val viewData = MutableLiveData(_viewData)
    override val submittedResult = MutableLiveData<LiveDataEvent<ResultState>>(LiveDataEvent(ResultStateIdle))

    /**
     * These totals are read once, at construction.
     */
    private var _orderTotalInCents = 0L
    private var _foodAndDrinkTotalInCents = 0L
    private var _tipTotalInCents = 0L

    init {
        // reset previously selected tip in the shared OrderState
        orderState.setTipInCents(0)
        _orderTotalInCents = orderState.getOrderTotalInCentsIncludingAllFees()
        _foodAndDrinkTotalInCents = orderState.selectedConcessions.getTotalCostInCents().toLong()
        // The success handler rebuilds viewData from scratch, dropping any earlier selection, and
        // then applies the default option. Errors are only logged, so the empty initial state
        // stays.
        compositeDisposable.plusAssign(addTipService.getTipValues(orderState.cinemaId)
            .subscribeOn(executors.io)
            .subscribe({ tipValues ->
                val (tipOptionsDisplay, defaultOptionDisplayIndex) = getTipOptionsDisplay(tipValues)
                _tipValues = tipValues
                _defaultOptionIndex = defaultOptionDisplayIndex
                _viewData = AddTipViewData(
                    tipOptions = tipOptionsDisplay,
                    foodAndDrinkTotal = formatCurrency(_foodAndDrinkTotalInCents),
                    currencySymbol = currencyFormatter
                        .getCurrencySymbol(orderState.selectedSession?.cinema?.currencyCode)
                )
                // An index of -1 is stored as the selection but gives a zero tip through
                // getOrNull.
                selectOption(defaultOptionDisplayIndex)
            }, { Timber.e(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }

    private fun formatCurrency(cents: Long): String =
        currencyFormatter.formatCurrencyForCinema(orderState.selectedSession?.cinema, cents)

    /**
     * Zero becomes the no-tip label, and any other value becomes a label such as "15%".
     */
    private fun getTipOptionsDisplay(tipValues: List<TipValue>): Pair<List<String>, Int> {
        val result = tipValues
            .map {
                if (it.value == 0) {
                    stringResources.getString(R.string.add_tip_no_tip_button_label)
                } else {
                    "${it.value}%"
                }
            }

        val defaultOptionDisplayIndex = tipValues
            .indexOfFirst { it.isDefault }

        return result to defaultOptionDisplayIndex
    }

    private fun updateViewData(selectedTipOptionIndex: Int?, tipAmount: Double, tipCustomPercent: Long?) {
        // set TIP value in the shared OrderState
        _tipTotalInCents = (tipAmount * 100).roundToLong()
        orderState.setTipInCents(_tipTotalInCents)

        _viewData = _viewData.copy(
            selectedTipOptionIndex = selectedTipOptionIndex,
            tipTotal = formatCurrency(_tipTotalInCents),
            tipCustomPercent = tipCustomPercent.orZero().toString(),
            orderTotalWithTip = formatCurrency(_orderTotalInCents + _tipTotalInCents)
        )
        // postValue lets this run from the io thread of the options load.
        viewData.postValue(_viewData)
    }

    override fun onCleared() {
        // Disposing drops both the options load and any pending submit, so neither posts after
        // clearing.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Only OrderState is cleared. _tipTotalInCents and the view data stay, so a later submit still
     * sends the last computed tip.
     */
    override fun removeTip() {
        // reset TIP value in the shared OrderState
        orderState.setTipInCents(0)
    }

    override fun resetTipSelection() {
        // Does nothing until options have loaded.
        _defaultOptionIndex?.let(this::selectOption)
    }

    override fun selectOption(index: Int) =
        updateViewData(
            selectedTipOptionIndex = index,
            tipAmount = _tipValues.getOrNull(index)?.value.orZero() * _foodAndDrinkTotalInCents / 10000.0,
            tipCustomPercent = null
        )

    override fun setTipCustomAmount(amount: Double) {
        // Gives the whole percent of food and drink, e.g. 6.0 on 4000 cents gives 15. With a zero
        // total there is no percent.
        val tipCustomPercent = if (_foodAndDrinkTotalInCents != 0L) {
            10000.0 * amount / _foodAndDrinkTotalInCents
        } else {
            null
        }?.roundToLong()

        updateViewData(
            selectedTipOptionIndex = null,
            tipAmount = amount,
            tipCustomPercent = tipCustomPercent
        )
    }

    override fun setTipCustomPercent(percent: Long) {
        updateViewData(
            selectedTipOptionIndex = null,
            tipAmount = _foodAndDrinkTotalInCents * percent / 10000.0,
            tipCustomPercent = percent
        )
    }

    override fun submit() {
        submittedResult.postValue(LiveDataEvent(ResultStateLoading))

        // Tips above Int.MAX_VALUE cents reach the error branch as TipExceedMaximumException.
        // Unlike the options load, no scheduler is set here.
        compositeDisposable.plusAssign(addTipService.addTip(_tipTotalInCents)
            .subscribe({
                submittedResult.postValue(LiveDataEvent(ResultStateSuccess))
            }, {
                Timber.e(it)
                submittedResult.postValue(LiveDataEvent(ResultStateError(it)))
            }))
    }
}
