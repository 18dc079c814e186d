/*
 * The kinds of concession; each kind picks the detail view model that the popup uses.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

/** How a concession is chosen: as it is, by alternate, as a package, or with modifiers. */
enum class ConcessionItemType {
    NORMAL,
    PARENT,
    PACKAGE,
    PACKAGE_SIMPLE,
    MODIFIER
}
