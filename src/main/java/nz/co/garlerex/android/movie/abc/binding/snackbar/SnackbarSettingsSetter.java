/*
 * Callback that receives a Snackbar so a caller can customise its settings.
 */
package nz.co.garlerex.android.movie.abc.binding.snackbar;

import com.google.android.material.snackbar.Snackbar;

public interface SnackbarSettingsSetter {

    void setSettings(final Snackbar snackbar);
}
