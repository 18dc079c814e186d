/*
 * Shows form-validation results on TextViews: it hands the failure list to an optional presenter,
 * clears errors on skipped views, then sets each failure's message on its view, optionally only
 * for one chosen view.
 */
package nz.co.garlerex.android.movie.abc.ui.elements;

import android.view.View;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import java.util.List;

import nz.co.garlerex.android.movie.abc.ui.fragments.components.CustomerDetailsErrorPresenterCallbacks;

public class SimpleTextViewErrorCallback implements IValidationCallback {

    /**
     * When null, every failing TextView gets its error; otherwise only this one view does.
     */
    private final View mView;

    private final CustomerDetailsErrorPresenterCallbacks mCustomerDetailsErrorPresenter;

    public SimpleTextViewErrorCallback(View view, CustomerDetailsErrorPresenterCallbacks customerDetailsErrorPresenter) {
        mView = view;
        mCustomerDetailsErrorPresenter = customerDetailsErrorPresenter;
    }

    @Override
    public void validationComplete(boolean state, List<FormValidator.ValidationFail> fails, List<View> skipped) {
        if (mCustomerDetailsErrorPresenter != null) {
            mCustomerDetailsErrorPresenter.setFailedValidations(fails);
        }

        // Clearing runs before setting so that new errors are not wiped, but views that are
        // neither skipped nor failed keep any earlier error.
        for (View view : skipped) {
            if (view instanceof TextView) {
                ((TextView) view).setError(null);
            }
        }
        for (FormValidator.ValidationFail validationFail : fails) {
            // Failures on views that are not TextViews are passed to the presenter but never shown
            // inline.
            if (validationFail.view instanceof TextView && (mView == null || mView == validationFail.view)) {
                ((TextView) validationFail.view).setError(validationFail.message);
            }
        }
    }
}
