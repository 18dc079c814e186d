/*
 * Checks that a FormElement runs its field's ValidationRule list in order and publishes a result
 * on getValidationState for each input change. getErrorMessage stays empty until validation is
 * forced or the element loses focus. The two rules are plain lambdas, and element() wraps them in
 * a FormField and an anonymous FormElement subclass, so no view is involved.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import io.reactivex.observers.TestObserver;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationRule;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState;
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField;

import org.junit.Test;

/** A form element is checked against its field's rules in order; the first failing rule's message is shown. */
public class FormElementTest {

    /**
     * Fails on null or empty input; SHORT lets null through, so only this rule reports a missing
     * value.
     */
    private static final ValidationRule REQUIRED = input ->
            input == null || input.toString().isEmpty() ? new ValidationState.Invalid("Required") : ValidationState.Valid.INSTANCE;
    private static final ValidationRule SHORT = input ->
            input != null && input.toString().length() > 5 ? new ValidationState.Invalid("Too long") : ValidationState.Valid.INSTANCE;

    /**
     * getElementType is the only member the anonymous subclass supplies; all other behaviour comes
     * from FormElement itself.
     */
    private static FormElement<String> element() {
        FormField field = new FormField("FirstName", 1, null, Arrays.asList(REQUIRED, SHORT), true, true, true, 5, 1, false, null);
        return new FormElement<String>(field) {
            @Override public int getElementType() { return TYPE_STRING_ENTRY; }
        };
    }

    @Test
    public void stateFollowsTheInputAndTheErrorShowsWhenForced() {
        FormElement<String> element = element();
        // The first value comes from the empty starting input, which REQUIRED rejects before
        // either set call runs.
        TestObserver<ValidationState> states = element.getValidationState().test();

        element.getInput().set("Ana");
        // Nine characters exceed SHORT's limit of five, so REQUIRED passes and SHORT supplies the
        // message.
        element.getInput().set("Anastasia");
        states.assertValues(new ValidationState.Invalid("Required"), ValidationState.Valid.INSTANCE, new ValidationState.Invalid("Too long"));
        // Input changes alone update the state but never the message shown.
        assertNull(element.getErrorMessage().get());

        element.forceValidation().test().assertValue(new ValidationState.Invalid("Too long"));
        assertEquals("Too long", element.getErrorMessage().get());

        element.getInput().set("");
        // With false, the state is recomputed but the message keeps the earlier text; the unfocus
        // below is what shows Required.
        element.forceValidation(false).test().assertValue(new ValidationState.Invalid("Required"));
        assertEquals("Too long", element.getErrorMessage().get());
        element.onElementUnfocus();
        assertEquals("Required", element.getErrorMessage().get());
    }
}
