/*
 * Only the number is exposed, as an ObservableInt, so bound views update when its value is set.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import androidx.databinding.ObservableInt;

/**
 * The view model of a numeric stepper (numeric_stepper layout): the number shown between its
 * remove and increment buttons.
 */
public interface INumericStepperViewModel {

    ObservableInt getNumber();
}
