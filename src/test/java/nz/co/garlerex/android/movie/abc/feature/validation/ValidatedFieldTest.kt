/*
 * Checks that ValidatedObservableField runs its validators in the order they were added and writes
 * the first failing message into errorDisplay, then sets it to null once every rule passes. It
 * also checks that the spinner validator rejects null and 1.
 */
package nz.co.garlerex.android.movie.abc.feature.validation

import androidx.databinding.ObservableField
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatedFieldTest {
    @Test
    fun theFirstFailingRuleIsShownUntilTheValueIsValid() {
        val error = ObservableField<String>()
        // A blank value fails the required rule first, so its message is shown instead of the
        // regex rule's.
        val email = ValidatedObservableField<String>("  ")
        email.errorDisplay = error
        email.validators.add(RequiredStringValidator("required"))
        email.validators.add(RegexStringValidator("invalid", Pattern.compile("[^@\\s]+@[^@\\s]+\\.\\w{2,}")))

        assertFalse(email.validate())
        assertEquals("required", error.get())

        // This value has an @ but no dot followed by two or more word characters, so only the
        // regex rule fails.
        email.set("ann@example")
        assertFalse(email.validate())
        assertEquals("invalid", error.get())

        email.set("ann@example.com")
        assertTrue(email.validate())
        assertNull(error.get())
    }

    @Test
    fun aSpinnerNeedsARealEntry() {
        val validator = RequiredAdvancedSpinnerSelectedValidator("choose one")
        assertFalse(validator.validate(null).isValid)
        // Both null and 1 are rejected, while 2 is accepted.
        assertFalse(validator.validate(1).isValid)
        assertTrue(validator.validate(2).isValid)
    }
}
