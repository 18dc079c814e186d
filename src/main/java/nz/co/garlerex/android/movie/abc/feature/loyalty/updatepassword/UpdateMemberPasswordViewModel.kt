/*
 * Declares what the change-password screen binds and observes. formElements is a settable list
 * rather than a stream, and the outcomes are subjects the screen subscribes to directly.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement

/** The change-password screen: its form, its button, and the outcome of a change. */
interface UpdateMemberPasswordViewModel {
    var formElements: List<FormElement<*>>
    val formActivityInProgress: ObservableBoolean
    val buttonText: ObservableField<String>
    val formIsValid: ObservableBoolean
    val updatePasswordSuccess: PublishSubject<Unit>
    /** The message to show for a failed change. */
    val updatePasswordError: PublishSubject<String>

    fun configure()
    fun submitForm()
}
