/*
 * Applies the rotation setting to an activity's requested orientation. The public setter also
 * accepts any orientation constant, ignores a null activity and skips the request when the
 * orientation would not change.
 */
package nz.co.garlerex.android.movie.abc.ui.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;

/**
 * Sets the screen orientation of an activity: free rotation when the settings allow it, portrait
 * otherwise.
 */
public class RotationManager {

    private final UiFlowSettings uiFlowSettings;

    @Inject
    public RotationManager(UiFlowSettings uiFlowSettings) {
        this.uiFlowSettings = uiFlowSettings;
    }

    public void setRequestedOrientationFromSettings(Activity activity) {
        // SCREEN_ORIENTATION_UNSPECIFIED leaves the orientation to the system, whereas PORTRAIT
        // fixes it.
        setRequestedOrientation(activity, uiFlowSettings.getRotationEnabled()
                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setRequestedOrientation(Activity activity, int orientation) {
        // A fragment that is not attached has no activity.
        if (activity != null && activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
