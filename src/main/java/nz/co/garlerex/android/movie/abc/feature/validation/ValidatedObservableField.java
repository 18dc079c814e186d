/*
 * An observable value that carries its own list of validators and can re-run them whenever it
 * notifies observers. validate runs every validator against the current value, keeps the failures,
 * and pushes the first failure's message, or null, into an optional errorDisplay field for the UI.
 * With validate-on-change turned on, validation happens inside both notify methods before
 * observers are told, so they see errors for the new value.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

public class ValidatedObservableField<T> extends ObservableField<T>  {

    /**
     * Validators run in list order, and that order decides which message errorDisplay shows when
     * several fail.
     */
    public final List<Validator<T>>  validators       = new ArrayList<>();
    //Store the validation messages that are generated
    public final List<ValidationResult> validationErrors  = new ArrayList<>();

    //Allows for the error message to be exposed to the UI.
    public ObservableField<String> errorDisplay;

    private boolean validateOnChange = false;

    public ValidatedObservableField() {
        super();
    }

    public ValidatedObservableField(T value) {
        super(value);
    }

    public boolean getValidateOnChange() {
        return  validateOnChange;
    }

    @Override
    public synchronized void notifyChange() {
        // Validating before super.notifyChange means observers that read validationErrors in their
        // callback see the results for the value that just changed.
        if(validateOnChange) {
            //Validate the value
            validate();
        }
        super.notifyChange();
    }

    @Override
    public void notifyPropertyChanged(int fieldId) {
        if(validateOnChange) {
            //Validate the value
            validate();
        }
        super.notifyPropertyChanged(fieldId);
    }

    //Turns on or off validate on change
    public void setValidateOnChange(boolean validateOnChange){
        // Only a real change of the flag has any effect; turning it on validates at once, and
        // turning it off leaves the last errors in place.
        if(this.validateOnChange != validateOnChange) {
            this.validateOnChange = validateOnChange;
            if(validateOnChange) {
                validate();
            }
        }
    }

    public boolean validate() {
        //Clear the validation errors
        validationErrors.clear();
        // The error list was cleared first, so results never pile up across runs; with no
        // validators the list stays empty and the method returns true.
        for(Validator<T> v: validators) {
            ValidationResult result = v.validate(get());
            if(!result.isValid) {
                validationErrors.add(result);
            }
        }

        if(validationErrors.isEmpty()) {
            if(errorDisplay != null) {
                errorDisplay.set(null);
            }
            return true;
        } else {
            if(errorDisplay != null) {
                errorDisplay.set(validationErrors.get(0).errorMessage);
            }
            return false;
        }
    }


}
