package nz.co.garlerex.android.movie.abc.feature.tip

import androidx.lifecycle.LiveData
import nz.co.garlerex.android.movie.abc.utils.LiveDataEvent
import nz.co.garlerex.android.movie.abc.utils.ResultState

/**
 * Tip screen state and actions; submittedResult is wrapped in LiveDataEvent.
 */
interface AddTipViewModel {
    val viewData: LiveData<AddTipViewData>
    val submittedResult: LiveData<LiveDataEvent<ResultState>>

    fun removeTip()
    fun resetTipSelection()
    fun selectOption(index: Int)
    fun setTipCustomAmount(amount: Double)
    /**
     * Percent is whole, as the tip options and the custom amount give it: 15 means 15%.
     */
    fun setTipCustomPercent(percent: Long)
    fun submit()
}
