/*
 * Callback that passes the customer details view the library's list of failed form validations.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import eu.inmite.android.lib.validations.form.FormValidator;

import java.util.List;

public interface CustomerDetailsErrorPresenterCallbacks
{
    void setFailedValidations(List<FormValidator.ValidationFail> failedValidations);
}
