/*
 * State the sign-up screen binds to: data-binding fields for load state, progress, button text,
 * validity and terms, and Rx subjects for the element list, the first invalid element and
 * navigation. The screen calls configure before reading header, and calls onBack when back is
 * pressed.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.HeadingFormElement
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation

/** Where loading the sign-up form is. */
enum class SignupFormLoadingState {
    LOADING,
    LOADED,
    FAILED
}

/** The heading shown above the sign-up form, and the layout that shows it. */
data class FormHeader(val element: HeadingFormElement, @LayoutRes val layoutRes: Int)

/** The loyalty sign-up screen. */
interface LoyaltySignupFormViewModel {
    val formState: ObservableField<SignupFormLoadingState>
    /**
     * A BehaviorSubject, so a new subscriber gets the latest list at once.
     */
    val formElements: BehaviorSubject<List<FormElement<*>>>
    val formActivityInProgress: ObservableBoolean
    var header: FormHeader
    val buttonText: ObservableField<String>
    val formIsValid: ObservableBoolean
    val termsAndConditionsChecked: ObservableBoolean
    val showTermsAndConditionError: ObservableBoolean
    /** The index of the first form element that failed validation, to scroll to. */
    val firstErrorElement: PublishSubject<Int>
    /**
     * A PublishSubject, so events reach only subscribers present when they fire.
     */
    val navigation: PublishSubject<LoyaltyLoginNavigation>

    fun configure()
    fun loadForm()
    fun onBack()
    fun onButtonClick()
    fun showTermsAndConditions()
}
