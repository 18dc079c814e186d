/*
 * Drives the update form against two services. One supplies the fields and builds the updated
 * member from them; the other holds the current member and sends the update. loadForm publishes
 * the fields, then watches every field's validation state to set formIsValid. submitForm forces
 * each field to validate and sends a changed copy of the member only when all of them pass. Flags
 * are set on start and cleared in doFinally, and every subscription goes into one
 * CompositeDisposable that onCleared disposes.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState
import nz.co.garlerex.android.movie.abc.feature.loyalty.services.LoyaltyMemberDetailsService

/**
 * Loads the member's update form, keeps the button enabled only while every field is valid, and
 * sends the changed member once all fields pass a forced validation.
 */
class UpdateMemberDetailsViewModelImpl @Inject constructor(
    private val loyaltyMemberDetailsService: LoyaltyMemberDetailsService,
    private val loyaltyService: LoyaltyService,
    private val stringResources: StringResources
) : ViewModel(), UpdateMemberDetailsViewModel {

    override val loading = ObservableBoolean(false)
    override val submitting = ObservableBoolean(false)
    override val formIsValid = ObservableBoolean(false)
    override val buttonText = ObservableField(stringResources.getString(R.string.loyaltydetails_update_details))
    /**
     * A BehaviorSubject, so a late subscriber such as a resumed fragment gets the last form.
     */
    override val formElements = BehaviorSubject.create<List<FormElement<*>>>()
    /**
     * PublishSubjects, so an outcome reaches only the subscribers present when it happens.
     */
    override val updateSuccess = PublishSubject.create<Unit>()
    override val updateError = PublishSubject.create<String>()

    private val disposables = CompositeDisposable()

    override fun loadForm() {
        loading.set(true)
        // A failed load shows its own message, or the generic network error text when it has none.
        loyaltyMemberDetailsService.getMemberUpdateFields()
            .doFinally { loading.set(false) }
            .subscribe({ elements ->
                formElements.onNext(elements)
                // combineLatest over an empty list completes without emitting, so an empty form
                // skips this and formIsValid stays false.
                if (elements.isNotEmpty()) {
                    // Emits once every field has given a state, then again on each change. With
                    // three fields, Valid, Valid, Invalid gives false, and formIsValid turns true
                    // once the third becomes Valid.
                    Observable.combineLatest(elements.map { it.validationState }) { states: Array<Any> ->
                        states.all { it == ValidationState.Valid }
                    }.subscribe { formIsValid.set(it) }.addTo(disposables)
                }
            }, { updateError.onNext(it.message ?: stringResources.getString(R.string.message_generic_network_error)) })
            .addTo(disposables)
    }

    override fun submitForm() {
        // Does nothing until the form has loaded, or while no member is held.
        val elements = formElements.value ?: return
        // The member is copied, so the stored member is unchanged if the update fails.
        val member = loyaltyService.loyaltyMember?.copy() ?: return
        submitting.set(true)
        // Every field is validated at once. A single non-Valid state yields false, so the server
        // isn't called and neither updateSuccess nor updateError fires.
        Single.zip(elements.map { it.forceValidation() }) { states: Array<Any> -> states.all { it == ValidationState.Valid } }
            .flatMap { valid ->
                if (valid) loyaltyService.updateLoyaltyMember(loyaltyMemberDetailsService.updateLoyaltyMemberObject(elements, member))
                else Single.just(false)
            }
            .doFinally { submitting.set(false) }
            .subscribe({ updated -> if (updated) updateSuccess.onNext(Unit) }, {
                // Only an UpdateMemberException whose reason is UNKNOWN gets the update-failed
                // text; NETWORK_ERROR and every other error get the generic network text.
                updateError.onNext(stringResources.getString(
                    if (it is UpdateMemberException && it.reason == UpdateMemberExceptionReason.UNKNOWN) R.string.loyalty_update_details_failed
                    else R.string.message_generic_network_error))
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the load, validation and submit streams when the view model is discarded.
        disposables.dispose()
    }
}
