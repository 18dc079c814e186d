/*
 * Installs a toolbar as an activity's action bar with an up button whose icon depends on the
 * fragment back stack.
 */
package nz.co.garlerex.android.movie.abc.feature.actionbar

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import nz.co.garlerex.android.movie.abc.R

@Suppress("MagicNumber")
fun setupActionBar(activity: AppCompatActivity, toolbar: Toolbar) {

    activity.setSupportActionBar(toolbar)

    val supportActionBar = activity.supportActionBar
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // With an empty back stack the menu icon is shown; 0 restores the theme's default up
    // indicator.
    @DrawableRes val homeIndicator = if (shouldUseHomeButton(activity)) R.drawable.ic_menu else 0

    supportActionBar?.setHomeAsUpIndicator(homeIndicator)
}

fun shouldUseHomeButton(activity: AppCompatActivity): Boolean {
    return activity.supportFragmentManager.backStackEntryCount == 0
}
