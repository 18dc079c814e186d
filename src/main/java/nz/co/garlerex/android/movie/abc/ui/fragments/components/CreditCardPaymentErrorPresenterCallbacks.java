/*
 * Callback through which a view receives the failed validations from the payment form.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import java.util.List;

import nz.co.garlerex.android.movie.abc.validation.FormValidator;

public interface CreditCardPaymentErrorPresenterCallbacks
{
    void setFailedValidations(List<FormValidator.ValidationFail> failedValidations);
}
