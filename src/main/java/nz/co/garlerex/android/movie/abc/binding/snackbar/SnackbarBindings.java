/*
 * Binding adapter that shows a bound BindingSnackbar against the view carrying the "snackbar"
 * attribute; a null value shows nothing.
 */
package nz.co.garlerex.android.movie.abc.binding.snackbar;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class SnackbarBindings {

    @BindingAdapter("snackbar")
    public static void setSnackbar(final View view, final BindingSnackbar snackbar) {
        if (snackbar == null) {
            return;
        }
        snackbar.show(view);
    }
}
