/*
 * Validates a form whose Field members record the last error message id they were handed. NotEmpty
 * fields are checked in their order values, text of only spaces counts as empty, unannotated
 * fields are skipped, and disabled fields pass. validate reports failures to a callback in order,
 * and its plain form hands failing fields their message ids, as name's 11 shows.
 */
package nz.co.garlerex.android.movie.abc.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import org.junit.Test;

public class FormValidatorTest {

    /** A field that keeps its text and the last error it was shown. */
    static class Field implements ValidationAccessor {
        String text;
        boolean disabled;
        /**
         * -1 marks a field that was never handed an error, which keeps it distinct from the 0 that
         * clearErrors hands over.
         */
        int shownError = -1;

        Field(String text) {
            this.text = text;
        }

        @Override
        public String getValue(Annotation annotation) {
            return text;
        }

        @Override
        public boolean isDisabled() {
            return disabled;
        }

        @Override
        public void handleError(int messageId) {
            shownError = messageId;
        }
    }

    static class Form implements Validatable {
        @NotEmpty(messageId = 11, order = 2)
        Field name = new Field("  ");
        /**
         * order 1 puts email's failure ahead of name's order 2, regardless of declaration order.
         * phone has text and notes has no annotation, so neither of them fails.
         */
        @NotEmpty(messageId = 22, order = 1)
        Field email = new Field("");
        @NotEmpty(messageId = 33)
        Field phone = new Field("021 123");
        Field notes = new Field("");
    }

    @Test
    public void emptyFieldsFailInOrderAndShowTheirMessages() {
        Form form = new Form();
        List<Integer> reported = new ArrayList<>();

        boolean valid = FormValidator.validate(form, (ok, fails) -> {
            for (FormValidator.ValidationFail fail : fails) {
                reported.add(fail.messageId);
            }
        });

        assertFalse(valid);
        assertEquals(List.of(22, 11), reported);
        assertFalse(FormValidator.validate(form));
        assertEquals(11, form.name.shownError);
        assertEquals(-1, form.phone.shownError);
        assertEquals(-1, form.notes.shownError);
    }

    @Test
    public void disabledOrFilledFieldsPassAndClearingResetsErrors() {
        Form form = new Form();
        // Giving name real text and disabling the still-empty email leaves no annotated field that
        // can fail.
        form.name.text = "Ana";
        form.email.disabled = true;

        assertTrue(FormValidator.validate(form));
        FormValidator.clearErrors(form);
        // Clearing leaves message id 0 on the fields, including the disabled email field.
        assertEquals(0, form.email.shownError);
    }
}
