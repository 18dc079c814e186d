/*
 * Switches a StatefulProgressButton between a normal state and a busy state, and saves or restores
 * that state in a Bundle. The Bundle keys are "buttonText", "buttonEnabled" and "inProgress".
 * showProgress disables and blanks the button, shows the spinner and can block touch on the
 * activity. hideProgress reverses all three. A missing button or progress bar is skipped in every
 * method.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import nz.co.garlerex.android.movie.abc.interfaces.ITouchEnabler;
import nz.co.garlerex.android.movie.abc.interfaces.StatefulProgressButton;
import nz.co.garlerex.android.movie.abc.ui.utils.ButtonUtils;

public class StatefulProgressButtonUtils {
    
    public static void applySavedState(final StatefulProgressButton statefulProgressButton,
                                       final StatefulProgressButton.SavedState savedState) {
        
        Button button = statefulProgressButton.getButton();
        if (button != null) {
            // Restores the text the button had when saveState ran; while in progress that text was
            // blanked by showProgress.
            ButtonUtils.setTextAndTag(button, savedState.buttonText);
            
            button.setEnabled(savedState.buttonEnabled);
        }
        
        ProgressBar progressBar = statefulProgressButton.getProgressBar();
        
        if (progressBar != null) {
            // Only turns the spinner on; a false saved value leaves its visibility unchanged.
            if (savedState.inProgress) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public static StatefulProgressButton.SavedState getSavedState(final Bundle savedInstance) {
        final StatefulProgressButton.SavedState savedState = new StatefulProgressButton.SavedState();
        // Bundle getters return false or null for absent keys, so a Bundle from saveState without
        // a button restores a disabled button with null text.
        savedState.buttonEnabled = savedInstance.getBoolean("buttonEnabled");
        savedState.buttonText = savedInstance.getString("buttonText");
        savedState.inProgress = savedInstance.getBoolean("inProgress");
        
        return savedState;
    }
    
    public static void hideProgress(final StatefulProgressButton statefulProgressButton, final Activity activity,
                                    final int stringResource, final CharSequence stringValue) {
        
        Button button = statefulProgressButton.getButton();
        if (button != null) {
            button.setEnabled(true);
            // A non-zero resource id takes priority over stringValue; with neither, the button is
            // left blank.
            if (stringResource != 0) {
                ButtonUtils.setTextAndTag(button, stringResource);
            } else if (stringValue != null) {
                ButtonUtils.setTextAndTag(button, stringValue);
            } else {
                ButtonUtils.setTextAndTag(button, "");
            }
        }
        
        ProgressBar progressBar = statefulProgressButton.getProgressBar();
        
        if (progressBar != null) {
            // INVISIBLE keeps the spinner's layout space, so the button's surroundings do not
            // shift.
            progressBar.setVisibility(View.INVISIBLE);
        }
        
        // Touch is re-enabled even if showProgress was called without blocking input.
        setWindowTouchEnabled(activity, true);
    }
    
    public static void saveState(final StatefulProgressButton statefulProgressButton, final Bundle savedInstance) {
        Button button = statefulProgressButton.getButton();
        
        if (button != null) {
            final String buttonText = button.getText().toString();
            savedInstance.putString("buttonText", buttonText);
            savedInstance.putBoolean("buttonEnabled", button.isEnabled());
        }
        
        ProgressBar progressBar = statefulProgressButton.getProgressBar();
        
        if (progressBar != null) {
            // Records progress as on only when the spinner is VISIBLE; INVISIBLE and GONE both
            // save false.
            savedInstance.putBoolean("inProgress", progressBar.getVisibility() == View.VISIBLE);
        }
    }
    
    public static void setWindowTouchEnabled(final Activity activity, final boolean touchEnabled) {
        if (activity == null) {
            return;
        }
        
        // Activities that do not implement ITouchEnabler are left untouched, so input blocking has
        // no effect on them.
        if (activity instanceof ITouchEnabler) {
            ((ITouchEnabler)activity).setTouchEnabled(touchEnabled);
        }
    }
    
    public static void showProgress(final StatefulProgressButton statefulProgressButton, final Activity activity,
                                    final boolean blockInput) {
        
        Button button = statefulProgressButton.getButton();
        
        if (button != null) {
            button.setEnabled(false);
            ButtonUtils.setTextAndTag(button, "");
        }
        
        ProgressBar progressBar = statefulProgressButton.getProgressBar();
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        
        // Without blockInput, only the button is disabled and the rest of the screen stays usable.
        if (blockInput) {
            setWindowTouchEnabled(activity, false);
        }
    }
}
