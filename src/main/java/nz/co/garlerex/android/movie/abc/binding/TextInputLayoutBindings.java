/*
 * Binding adapter that sets a TextInputLayout's error text from a bound string and switches the
 * error display on or off.
 */
package nz.co.garlerex.android.movie.abc.binding;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutBindings {

    @BindingAdapter("error")
    public static void setError(final TextInputLayout textInputLayout, @Nullable final String error) {
        textInputLayout.setError(error);
        // A null or "" error hides the error view entirely.
        if(TextUtils.isEmpty(error)) {
            textInputLayout.setErrorEnabled(false);
        } else {
            textInputLayout.setErrorEnabled(true);
        }
    }
}
