/*
 * Reads the running app's installed version name from the package manager. A missing version name
 * becomes an empty string. A not-found package is printed and rethrown as IllegalStateException.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

import android.content.Context
import android.content.pm.PackageManager

fun getCurrentVersion(context: Context): String =
    try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (ex: PackageManager.NameNotFoundException) {
        ex.printStackTrace()
        throw IllegalStateException(
            "The current Application cannot be found in the list of installed packages. This should be impossible."
        )
    }
