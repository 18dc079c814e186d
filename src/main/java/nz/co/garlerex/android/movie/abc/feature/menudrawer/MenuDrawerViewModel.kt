package nz.co.garlerex.android.movie.abc.feature.menudrawer

import io.reactivex.Observable

/**
 * The rows of the menu drawer, the row of the current section selected.
 */
interface MenuDrawerViewModel {
    val menuItems: Observable<List<MenuDrawerItem>>
}
