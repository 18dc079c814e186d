/*
 * Runs a change-password form. `configure` loads the fields from the member-details service and
 * ties the in-progress flag to field enablement and button text. It also combines every field's
 * validation stream into `formIsValid`. `submitForm` applies the form input to the current loyalty
 * member, forces validation of all fields, and calls the loyalty service only when all are Valid.
 * Results leave through two PublishSubjects, and all subscriptions share one CompositeDisposable;
 * `configure` must run before `submitForm` because `formElements` is lateinit.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState
import nz.co.garlerex.android.movie.abc.feature.loyalty.services.LoyaltyMemberDetailsService
import nz.co.garlerex.android.movie.abc.utils.toRx
import unnamed.LoyaltyMember
import io.reactivex.Observable

class UpdateMemberPasswordViewModelImpl @Inject constructor(
    private val loyaltyMemberDetailsService: LoyaltyMemberDetailsService,
    private val loyaltyService: LoyaltyService,
    private val stringResources: StringResources
) : ViewModel(), UpdateMemberPasswordViewModel {
    override lateinit var formElements: List<FormElement<*>>
    override val formActivityInProgress = ObservableBoolean(false)
    override val buttonText = ObservableField<String>()
    override val formIsValid = ObservableBoolean(false)
    override val updatePasswordSuccess: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val updatePasswordError: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * This is a `var` so `configure` can swap in a fresh container after `onCleared` has disposed
     * the old one. A disposed CompositeDisposable disposes anything added to it at once.
     */
    private var disposable = CompositeDisposable()

    override fun configure() {
        if (disposable.isDisposed) {
            disposable = CompositeDisposable()
        }

        formElements = loyaltyMemberDetailsService.getChangePasswordFields()

        // While the flag is true, every field is disabled and the button text is blank. While
        // false, fields are enabled and the label is restored.
        val formActivityInProgressSub = formActivityInProgress.toRx().subscribe { activityInProgress ->
            formElements.forEach { element ->
                element.isEnabled.set(!activityInProgress)
            }

            val text = if (activityInProgress) {
                ""
            } else {
                stringResources.getString(R.string.loyalty_update_password_button_label)
            }
            buttonText.set(text)
        }

        disposable.add(formActivityInProgressSub)

        // On its own, `set(false)` notifies only on a change, since the flag starts false.
        // `notifyChange` makes the subscription above run once, so the label and enablement are
        // filled in on first configure.
        formActivityInProgress.set(false)
        formActivityInProgress.notifyChange()

        // `combineLatest` emits only after each field's `validationState` has emitted at least
        // once. With three fields, `formIsValid` keeps its initial false until all three report,
        // then turns true only if every one is Valid.
        val formIsValidSub = formElements
            .map { it.validationState }
            .let { validationStates ->
                Observable.combineLatest(validationStates) { allValidationStates: Array<Any> ->
                    allValidationStates.all { it == ValidationState.Valid }
                }
            }
            .subscribe { formIsValid.set(it) }

        disposable.add(formIsValidSub)
    }

    /**
     * Disposing here also ends any in-flight submission, so neither success nor error is emitted
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        disposable.dispose()
    }

    override fun submitForm() {
        val loyaltyMember = loyaltyService.loyaltyMember?.copy()
        // Without a member there is nothing to update, so this reports the UNKNOWN reason without
        // touching the fields.
        if (loyaltyMember == null) {
            handleUpdatePasswordError(UpdateMemberPasswordException(UpdateMemberPasswordExceptionReason.UNKNOWN))
            return
        }
        val updatedUser = loyaltyMemberDetailsService.updateLoyaltyMemberObject(formElements, loyaltyMember)
        // Fields are disabled before validation starts. `doOnEvent` below resets the flag on both
        // success and error, before the subscriber callbacks run.
        formActivityInProgress.set(true)

        val submissionSingle =
            formElements.map { it.forceValidation() }
                .let { Single.zip(it) { states: Array<Any> -> states } }
                .flatMap { validateAndChange(updatedUser, it) }
                .doOnEvent { _, _ -> formActivityInProgress.set(false) }

        val disposable =
            submissionSingle.subscribe(
                { updatePasswordSuccess.onNext(Unit) },
                { handleUpdatePasswordError(it) })
        this.disposable.add(disposable)
    }

    private fun validateAndChange(
        updatedUser: LoyaltyMember,
        it: Array<Any>
    ) = when {
        // Ensure all fields are valid before trying to update the user
        it.all { validationState -> validationState == ValidationState.Valid } -> {
                // The old password comes from the current input of the field whose type is
                // "OldPassword". The service call receives it separately from the updated member.
                val oldPasswordField = formElements.firstOrNull { it.formField.type == "OldPassword" }?.input?.get() as String
                loyaltyService.changeMemberPassword(updatedUser, oldPasswordField)
        }
        else -> {
            // `handleUpdatePasswordError` maps this reason to no message, so nothing reaches
            // `updatePasswordError`.
            Single.error(UpdateMemberPasswordException(UpdateMemberPasswordExceptionReason.VALIDATION_ERROR))
        }
    }

    private fun handleUpdatePasswordError(e: Throwable) {
        val message = if (e is UpdateMemberPasswordException) {
            when (e.reason) {
                UpdateMemberPasswordExceptionReason.NETWORK_ERROR -> {
                    stringResources.getString(R.string.message_generic_network_error)
                }
                UpdateMemberPasswordExceptionReason.ORIGINAL_PASSWORD_INCORRECT -> {
                    stringResources.getString(R.string.loyalty_card_verify_password_retry_msg)
                }
                UpdateMemberPasswordExceptionReason.NEW_PASSWORD_IS_OLD_PASSWORD -> {
                    stringResources.getString(R.string.loyalty_change_password_new_password_is_same)
                }
                UpdateMemberPasswordExceptionReason.VALIDATION_ERROR -> {
                    null
                }
                UpdateMemberPasswordExceptionReason.UNKNOWN -> {
                    val generic = stringResources.getString(R.string.loyalty_change_password_generic)
                    // For example, an UNKNOWN error whose message is "timeout" yields the generic
                    // text, a newline, then "timeout".
                    if (e.message.isNullOrEmpty()) generic else generic + "\n" + e.message
                }
            }
        } else {
            // Any other throwable, such as one from the service call that is not an
            // `UpdateMemberPasswordException`, gets a fixed unknown-error text.
            stringResources.getString(R.string.loyalty_change_password_unknown_error)
        }

        if (message != null) {
            updatePasswordError.onNext(message)
        }
    }
}
