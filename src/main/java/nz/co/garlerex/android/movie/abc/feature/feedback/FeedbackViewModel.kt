/*
 * Holds the form's state as data-binding fields for the layout, plus Rx subjects for the one-off
 * results the activity reacts to. Each input is a ValidatedObservableField with a matching error
 * field, and the three device fields show the details sent with the feedback.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField

/**
 * The feedback form: its fields and errors, the device details shown with it, and its submit.
 */
interface FeedbackViewModel {
    val submitFailed: PublishSubject<String>
    /**
     * Unlike the other two streams, this is a BehaviorSubject, so it replays the last success to a
     * late subscriber.
     */
    val submitSuccess: BehaviorSubject<Unit>
    val dismissForm: PublishSubject<Unit>

    val email: ValidatedObservableField<String>
    val message: ValidatedObservableField<String>
    /**
     * Indexes feedbackOptionEntries, whose first two rows the activity fills with a prompt and a
     * blank.
     */
    val selectedFeedbackOptionIndex: ValidatedObservableField<Int>

    val feedbackOptionsEmpty: ObservableBoolean
    val feedbackOptionEntries: ObservableList<String>

    val buttonMessage: ObservableField<String>
    val emailError: ObservableField<String>
    val messageError: ObservableField<String>
    val feedbackOptionError: ObservableField<String>
    val deviceModel: ObservableField<String>
    val androidVersion: ObservableField<String>
    val appVersion: ObservableField<String>

    val submitEnabled: ObservableBoolean
    val submitInProgress: ObservableBoolean
    val mainMenuVisibility: ObservableInt

    fun submit()
}
