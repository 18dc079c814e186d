/*
 * Builds the generated continue-footer binding straight on an inflated layout. It supplies a click
 * handler and an observable enabled flag, then checks both directions of the wiring. The flag's
 * initial value is applied first, then a click is counted, and finally flipping the flag must
 * disable the button once pending bindings run.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.movie.abc.R;

/**
 * A generated binding on its layout: the views are found by their tags, an observable flag is
 * followed, and a click goes through the generated callback to the handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutFooterContinueBindingTest {

    @Test
    public void continueButtonFollowsTheFlagAndCallsTheHandler() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_footer_continue, null);
        LayoutFooterContinueBindingImpl binding = new LayoutFooterContinueBindingImpl(null, root);
        // A one-element array lets the lambda increment a count, since a captured local cannot be
        // reassigned.
        int[] continued = {0};
        ObservableBoolean enabled = new ObservableBoolean(true);
        binding.setFooterHandler(() -> continued[0]++);
        binding.setIsFooterEnabled(enabled);
        // Both variables are applied together here; before this, the button has not yet seen the
        // flag.
        binding.executePendingBindings();

        assertTrue(binding.wizardBottomNextButton.isEnabled());
        // performClick runs the listener the binding installed, which forwards to the handler set
        // above.
        binding.wizardBottomNextButton.performClick();
        assertEquals(1, continued[0]);

        // Changing the observable only marks the binding dirty, so the second
        // executePendingBindings is what pushes false into the button.
        enabled.set(false);
        binding.executePendingBindings();
        assertFalse(binding.wizardBottomNextButton.isEnabled());
    }
}
