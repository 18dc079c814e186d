/*
 * Implements every TextWatcher callback with an empty body, so a subclass or anonymous instance
 * overrides only the calls it needs and inherits no-ops for the rest.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that does nothing, for listeners that only care about some of its calls
 * (usually afterTextChanged).
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
