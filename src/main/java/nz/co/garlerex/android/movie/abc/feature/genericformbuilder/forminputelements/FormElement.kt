/*
 * A change callback on input pushes a fresh validate() result into states, which validationState
 * exposes. errorMessage is set separately by show, only on unfocus or on forced validation.
 * Subclasses pick their layout through elementType and read and write input directly.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField

/**
 * One input of a generated form, described by its FormField: the input, whether it is enabled and
 * editable, and its validation against the field's rules. The state is worked out on every change
 * of the input; the error message is shown once the element is left or validation is forced.
 */
abstract class FormElement<T>(val formField: FormField) {

    companion object {
        /** Element types: each is shown by its own layout (see FormElementAdapter). */
        const val TYPE_PASSWORD_ENTRY = 0
        const val TYPE_STRING_ENTRY = 1
        const val TYPE_DATE = 2
        const val TYPE_MULTI_CHOICE = 3
        const val TYPE_HEADING = 4
    }

    /** The kind of element (one of the TYPE_ constants), which picks the layout that shows it. */
    abstract val elementType: Int

    val input = ObservableField<T>()
    val isEnabled = ObservableBoolean(true)
    /**
     * Copied once from the field's flag; after that it is set on its own.
     */
    val isEditable = ObservableBoolean(formField.isEditable)
    val errorMessage = ObservableField<String>()

    /**
     * A BehaviorSubject, so a new subscriber gets the latest state at once.
     */
    private val states = BehaviorSubject.create<ValidationState>()

    /** The state after each change of the input, starting with the state of the first value. */
    val validationState: Observable<ValidationState> = states

    init {
        // Registered before the default is set, so a non-null default's state reaches states
        // through this callback.
        input.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                states.onNext(validate())
            }
        })
        @Suppress("UNCHECKED_CAST")
        input.set(formField.defaultValue as T?)
        // Setting a null default over the empty field raises no change, so the state is pushed
        // here as well; with a non-null default the same state is emitted twice.
        states.onNext(validate())
    }

    /** Validates now; with showError the message, if any, is shown too. */
    @JvmOverloads
    fun forceValidation(showError: Boolean = true): Single<ValidationState> = Single.fromCallable {
        validate().also {
            states.onNext(it)
            if (showError) show(it)
        }
    }

    /** Called when the element loses focus: from then on its error is shown. */
    fun onElementUnfocus() = show(validate())

    private fun show(state: ValidationState) {
        // A valid state clears the message, because the cast then gives null.
        errorMessage.set((state as? ValidationState.Invalid)?.message)
    }

    /** The first rule that fails decides; with none failing the input is valid. */
    private fun validate(): ValidationState =
        formField.validationRules.asSequence().map { it.validate(input.get()) }
            .firstOrNull { it is ValidationState.Invalid } ?: ValidationState.Valid
}
