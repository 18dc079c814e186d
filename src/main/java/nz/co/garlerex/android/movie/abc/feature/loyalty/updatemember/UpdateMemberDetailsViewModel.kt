/*
 * Declares what the update-details screen binds and observes: flags and button text for the
 * layout, the form stream, and one-off outcomes. loadForm and submitForm are its only actions.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement

/** The update-details screen: the member's form, its button, and the outcome of an update. */
interface UpdateMemberDetailsViewModel {
    val loading: ObservableBoolean
    /**
     * While true, the fragment consumes back presses.
     */
    val submitting: ObservableBoolean
    val formIsValid: ObservableBoolean
    val buttonText: ObservableField<String>
    /** The form, once loaded. */
    val formElements: Observable<List<FormElement<*>>>
    val updateSuccess: Observable<Unit>
    /** The message to show for a failed load or update. */
    val updateError: Observable<String>

    fun loadForm()
    fun submitForm()
}
