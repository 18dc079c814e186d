package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationRule;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState;
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField;

/**
 * One input of a generated form, described by its FormField: the input, whether it can be edited,
 * and its validation against the field's rules. The state is worked out on every change of the
 * input; the error message is shown once the element is left or validation is forced.
 */
public abstract class FormElement<T> {

    private final FormField formField;
    private final ObservableField<T> input = new ObservableField<>();
    private final ObservableBoolean editable;
    private final ObservableField<String> errorMessage = new ObservableField<>();
    private final BehaviorSubject<ValidationState> validationState = BehaviorSubject.create();

    @SuppressWarnings("unchecked")
    protected FormElement(FormField formField) {
        this.formField = formField;
        this.editable = new ObservableBoolean(formField.isEditable());
        input.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                validationState.onNext(validate());
            }
        });
        input.set((T) formField.getDefaultValue());
        validationState.onNext(validate());
    }

    /** The kind of element, which picks the layout that shows it. */
    public abstract int getElementType();

    public FormField getFormField() {
        return formField;
    }

    public ObservableField<T> getInput() {
        return input;
    }

    public ObservableBoolean isEditable() {
        return editable;
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    /** The state after each change of the input, starting with the state of the first value. */
    public Observable<ValidationState> getValidationState() {
        return validationState;
    }

    /** Validates now and shows the error, if any. */
    public Single<ValidationState> forceValidation() {
        return forceValidation(true);
    }

    public Single<ValidationState> forceValidation(boolean showError) {
        return Single.fromCallable(() -> {
            ValidationState state = validate();
            validationState.onNext(state);
            if (showError) {
                showState(state);
            }
            return state;
        });
    }

    /** Called when the element loses focus: from then on its error is shown. */
    public void onElementUnfocus() {
        showState(validate());
    }

    private void showState(ValidationState state) {
        errorMessage.set(state instanceof ValidationState.Invalid ? ((ValidationState.Invalid) state).getMessage() : null);
    }

    /** The first rule that fails decides; with none failing the input is valid. */
    private ValidationState validate() {
        for (ValidationRule rule : formField.getValidationRules()) {
            ValidationState state = rule.validate(input.get());
            if (state instanceof ValidationState.Invalid) {
                return state;
            }
        }
        return ValidationState.Valid.INSTANCE;
    }
}
