/*
 * Describes one drawer row: the option it opens, its title and icon resources, a view id for
 * automated tests, and the navigation type that the adapter uses as its stable row id.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import nz.co.garlerex.android.movie.abc.MenuOption
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController

data class MenuDrawerItem(
        val option: MenuOption,
        @param:StringRes @field:StringRes val titleResId: Int,
        @param:DrawableRes @field:DrawableRes val iconResId: Int,
        @param:IdRes val automatedTestId: Int,
        var isSelected: Boolean,

        val navigationPosition: NavigationController.Type)
