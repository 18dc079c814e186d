package nz.co.garlerex.android.movie.abc.binding.snackbar;

import androidx.databinding.ObservableField;

/**
 * Simple generic wrapper for Snackbar that can be used in data binding
 */
public class ObservableBindingSnackbar extends ObservableField<BindingSnackbar> {

}
