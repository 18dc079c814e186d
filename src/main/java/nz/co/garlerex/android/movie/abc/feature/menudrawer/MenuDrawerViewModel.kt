/*
 * Declares the drawer's two streams, its rows and its header, each emitting again as its sources
 * change.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer

import io.reactivex.Observable

/**
 * The rows of the menu drawer, the row of the current section selected, and its header: a visitor's
 * sign-in button, or the logged-in member's points, level and card barcode.
 */
interface MenuDrawerViewModel {
    val menuItems: Observable<List<MenuDrawerItem>>

    val headerData: Observable<MenuDrawerHeaderData>
}
