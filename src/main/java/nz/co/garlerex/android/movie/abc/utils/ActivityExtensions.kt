package nz.co.garlerex.android.movie.abc.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import unnamed.Logger

/**
 * Tries to open any web browser passing the provided [url].
 * If no web browser is found the provided [onBrowserNotFound]
 * method will be executed.
 */
fun Context.openBrowser(url: String, onBrowserNotFound: () -> Unit) {
    // Only ActivityNotFoundException is caught, so a malformed url or any other start failure
    // still propagates to the caller.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        onBrowserNotFound()
    }
}


/**
 * Sets the activity orientation depending on whether rotation is enabled.
 * Sets to [ActivityInfo.SCREEN_ORIENTATION_SENSOR] if rotation is enabled
 * and [ActivityInfo.SCREEN_ORIENTATION_PORTRAIT] otherwise.
 *
 *  NOTE: The orientation is left unchanged on Android 8.0
 */
fun Activity.setOrientationForTranslucentWindow(rotationEnabled: Boolean) {
    Logger.d("${javaClass.simpleName} is rotation enabled: ${rotationEnabled}")
    // Android 8.0 is skipped entirely, so on that version the manifest or previous orientation
    // stays in effect whatever rotationEnabled says.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
        requestedOrientation = when (rotationEnabled) {
            true -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
