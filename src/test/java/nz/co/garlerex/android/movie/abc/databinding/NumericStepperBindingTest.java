/*
 * Binds the numeric stepper layout to a view model that exposes an ObservableInt. It checks that
 * the number appears as decimal text, and that later changes to the same observable are followed
 * after pending bindings run.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableInt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.INumericStepperViewModel;

/**
 * The stepper binding shows its view model's number as text and follows its changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumericStepperBindingTest {

    @Test
    public void showsTheNumberAndFollowsIt() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.numeric_stepper, null);
        NumericStepperBindingImpl binding = new NumericStepperBindingImpl(null, root);
        ObservableInt number = new ObservableInt(3);
        // The view model is written as a lambda, so its one method hands back the same
        // ObservableInt every time. Setting that observable later is therefore seen by the
        // binding.
        INumericStepperViewModel viewModel = () -> number;
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("3", binding.numericText.getText().toString());

        // Going from 3 to 12 also shows that the text is replaced rather than appended.
        number.set(12);
        binding.executePendingBindings();
        assertEquals("12", binding.numericText.getText().toString());
    }
}
