/*
 * The contract between the points slider dialog and its logic. The Observable fields hold state
 * that the layout binds to. The PublishSubjects push one-off events to the dialog: the two limit
 * errors with an Int, a format error, a request to stop sliding, and the chosen cents. A
 * PublishSubject does not replay, so only subscribers present when an event is emitted receive it.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.qantas.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.subjects.PublishSubject

/** The points slider dialog: points typed or slid, what is left to pay, and the checks on submit. */
interface QantasPointsViewModel {
    val currentPoints: ObservableField<String>
    val currentPay: ObservableField<String>
    val sliderProgress: ObservableInt
    val submitInProgress: ObservableBoolean
    val sliderEnabled: ObservableBoolean
    val pointsMoreThanMaxError: PublishSubject<Int>
    val pointsLessThanMinError: PublishSubject<Int>
    val pointsInvalidFormatError: PublishSubject<Unit>
    val stopSliding: PublishSubject<Unit>
    val selectedCents: PublishSubject<Int>

    fun init(params: QantasPointsParams)
    fun setProgressValue(progress: Int, fromUser: Boolean)
    fun stopSliding()
    fun submit()
}
