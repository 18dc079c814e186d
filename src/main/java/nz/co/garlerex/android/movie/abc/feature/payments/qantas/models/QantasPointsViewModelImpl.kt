/*
 * Keeps a 0–100 slider, a typed points figure and a formatted pay amount in step while the user
 * splits an order between points and money. init must run first, since every conversion reads
 * params. Slider drags go through setProgressValue to onProgressChanged, which rewrites currentPay
 * and currentPoints. Typed points reach onPointsChanged through the block registered in init,
 * which moves the slider and updates currentPay. submit checks the typed points against the cent
 * limits and either emits an error subject or publishes the chosen cents.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.qantas.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.utils.onChanged
import com.google.inject.Inject
import kotlin.math.roundToInt

private const val MAX_SLIDER_PROGRESS = 100f

class QantasPointsViewModelImpl @Inject constructor(
    private val orderState: OrderState,
    private val currencyDisplayFormatting: CurrencyDisplayFormatter
) : ViewModel(), QantasPointsViewModel {

    override val currentPoints: ObservableField<String> = ObservableField()
    override val currentPay: ObservableField<String> = ObservableField()
    override val sliderProgress: ObservableInt = ObservableInt(0)
    override val submitInProgress: ObservableBoolean = ObservableBoolean(false)
    override val sliderEnabled: ObservableBoolean = ObservableBoolean(true)
    /**
     * Both limit errors carry the points value of the breached bound.
     */
    override val pointsMoreThanMaxError: PublishSubject<Int> = PublishSubject.create()
    override val pointsLessThanMinError: PublishSubject<Int> = PublishSubject.create()
    override val pointsInvalidFormatError: PublishSubject<Unit> = PublishSubject.create()
    override val stopSliding: PublishSubject<Unit> = PublishSubject.create()
    override val selectedCents: PublishSubject<Int> = PublishSubject.create()

    private lateinit var params: QantasPointsParams

    /**
     * Cash owed when the maximum is paid in points, for example order 8000 minus max 5000 gives
     * 3000.
     */
    private var centsToPayWithoutQantas = 0

    override fun init(params: QantasPointsParams) {
        this.params = params
        centsToPayWithoutQantas = (params.orderAmountCents - params.maxAmountsCents).toInt()

        // Primes both displays from the slider before the change block below is attached.
        onProgressChanged(sliderProgress.get())

        if (params.minAmountsCents >= params.maxAmountsCents) {
            sliderEnabled.set(false)
        }

        currentPoints.onChanged {

            // Unparseable input counts as 0 points; values above Int.MAX_VALUE are clamped
            val currentPointsInt = currentPoints.get()?.replace(",", "")?.toBigIntegerOrNull()
                ?.let {
                    val maxInt = BigInteger.valueOf(Int.MAX_VALUE.toLong())
                    if (it > maxInt) Int.MAX_VALUE else it.toInt()
                } ?: 0

            onPointsChanged(currentPointsInt)
        }
    }

    /**
     * Only user drags are handled, so progress set by onPointsChanged does not rewrite the typed
     * points.
     */
    override fun setProgressValue(progress: Int, fromUser: Boolean) {
        if (fromUser) {
            onProgressChanged(progress)
        }
    }

    override fun stopSliding() {
        stopSliding.onNext(Unit)
    }

    override fun submit() {
        val pointsInput = currentPoints.get()

        if (pointsInput == null) {
            pointsInvalidFormatError.onNext(Unit)
            return
        }

        val maxPoints = mapCentsToPoints(params.maxAmountsCents)
        val minPoints = mapCentsToPoints(params.minAmountsCents)

        // Empty input is reported as below the minimum rather than as bad format.
        if (pointsInput.isEmpty()) {
            pointsLessThanMinError.onNext(minPoints)
            return
        }

        // Unlike the change block, toIntOrNull rejects values beyond Int range instead of clamping
        // them.
        val points = pointsInput
            .replace(",", "")
            .toIntOrNull()

        if (points == null) {
            pointsInvalidFormatError.onNext(Unit)
            return
        }

        val proposedCentsToCharge = mapPointsToCents(points)

        when {
            proposedCentsToCharge > params.maxAmountsCents -> pointsMoreThanMaxError.onNext(
                maxPoints
            )
            proposedCentsToCharge < params.minAmountsCents -> pointsLessThanMinError.onNext(
                minPoints
            )

            else -> {
                submitInProgress.set(true)
                selectedCents.onNext(proposedCentsToCharge)
            }
        }
    }

    private fun mapCentsToCurrencyString(cents: Int): String? = currencyDisplayFormatting.formatCurrency(orderState.cinemaId, cents.toLong())

    private fun mapCentsToPoints(cents: Int): Int {
        // Kotlin's BigDecimal division keeps the dividend's scale, so eight decimal places are
        // added first; 5000 cents at 0.005 dollars per point gives 10000 points.
        val centsInDecimal = cents.toBigDecimal().setScale(8, RoundingMode.HALF_UP)

        return (centsInDecimal / params.dollarsPerPoint.toBigDecimal() / 100.toBigDecimal())
            .setScale(0, RoundingMode.HALF_UP)
            .toInt()
    }

    private fun mapPointsToCents(points: Int): Int {
        // Inverse of mapCentsToPoints: 10000 points at 0.005 gives 5000 cents.
        return (points.toBigDecimal() * params.dollarsPerPoint.toBigDecimal() * 100.toBigDecimal())
            .setScale(0, RoundingMode.HALF_UP)
            .toInt()
    }

    private fun mapPointsToProgress(points: Int): Float {
        val centDifference = (params.maxAmountsCents - params.minAmountsCents).toBigDecimal()

        // Guards the division when min equals max; both sides have scale 0, so equals matches.
        if (centDifference == BigDecimal.ZERO) return 0f

        val currentCents = mapPointsToCents(points)
        val reducedToLowestCents = (currentCents - params.minAmountsCents).toBigDecimal()

        // Progress falls as points rise: with min 1000 and max 5000, points worth 4000 cents sit
        // 75% up the range, giving 25, clamped to 0–100.
        return (MAX_SLIDER_PROGRESS.toBigDecimal() - ((reducedToLowestCents.setScale(
            8,
            RoundingMode.HALF_UP
        ) / centDifference) * 100.toBigDecimal())).toFloat().let {
            when {
                it < 0f -> 0f
                it > MAX_SLIDER_PROGRESS -> MAX_SLIDER_PROGRESS
                else -> it
            }
        }
    }

    private fun mapProgressToCents(progress: Float): Int {
        val centDifference = (params.maxAmountsCents - params.minAmountsCents).toBigDecimal()
        // Scales progress linearly over the range and adds the fixed cash part: progress 25 with
        // min 1000, max 5000 and order 8000 gives 1000 + 3000 = 4000 cents.
        return (centDifference * (progress.toBigDecimal()
            .setScale(8, RoundingMode.HALF_UP) / MAX_SLIDER_PROGRESS.toBigDecimal()))
            .setScale(0, RoundingMode.HALF_UP)
            .toInt() + centsToPayWithoutQantas
    }

    private fun onPointsChanged(points: Int) {

        val progress = mapPointsToProgress(points)
        // Cash still owed, floored at zero when the points are worth more than the order.
        val payAmount = (params.orderAmountCents.toInt() - mapPointsToCents(points)).let {
            if (it < 0) 0 else it
        }
        val newPayCurrency = mapCentsToCurrencyString(payAmount)

        // A points change that formats to the same pay, as after a slider move, leaves the slider
        // where it is.
        if (currentPay.get() != newPayCurrency) {
            sliderProgress.set(progress.roundToInt())
            currentPay.set(newPayCurrency)
        }
    }

    private fun onProgressChanged(progress: Int) {
        // Slider cents are the cash part, and the rest of the order is paid in points.
        val currentCents = mapProgressToCents(progress.toFloat())
        val remainingCents = params.orderAmountCents - currentCents
        val currentPointsValue = mapCentsToPoints(remainingCents.toInt())

        currentPay.set(mapCentsToCurrencyString(currentCents))
        // US grouping commas match the comma stripping done when the points are parsed back.
        currentPoints.set(String.format(Locale.US, "%,d", currentPointsValue))
    }
}
