/*
 * Reads the status bar height and controls the window's status and navigation bars. It switches
 * between an immersive mode with both bars hidden and a mode with the bars shown, while content
 * still lays out behind them.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class SystemUIUtils {

    public static int getStatusBarHeight(@NonNull final Context context) {
        final int result = 0;
        // Looks up the platform's own status_bar_height dimension by name; 0 means no such
        // resource.
        final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Null-tolerant entry point: true hides the bars, false shows them.
     */
    public static void hideOrShowSystemUI(final Activity activity, final boolean hideSystemUI) {
        if (activity != null) {
            final Window window = activity.getWindow();
            SystemUIUtils.hideOrShowSystemUI(window, hideSystemUI);
        }
    }

    public static void setStatusBarColor(final Window window, @ColorInt int colour) {
        // setStatusBarColor only takes effect while the window draws system bar backgrounds and
        // the status bar is not translucent, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(colour);
    }

    private static void showSystemUI(View decorView) {
        // Keeps the layout flags used in hidden mode, so content stays the same size when the bars
        // reappear and the screen does not jump.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
    
    private static void hideOrShowSystemUI(View decorView) {
        // Adds the hide flags to the same layout flags. IMMERSIVE keeps the bars hidden while the
        // user interacts, until they swipe from the edge.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        
        decorView.setSystemUiVisibility(uiOptions);
    }

    public static void hideOrShowSystemUI(Window window, boolean hideOrShow) {
        final View decorView = window.getDecorView();
        if (hideOrShow) {
            SystemUIUtils.hideOrShowSystemUI(decorView);
        } else {
            SystemUIUtils.showSystemUI(decorView);
        }
    }
}
