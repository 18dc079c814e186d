/*
 * Row states; the view controller only ever toggles rows between ENABLED and SELECTED.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

/** The state a pay-with-points row shows: selectable, not selectable, chosen, or chosen and fixed. */
enum class PayWithPointsItemState {
    ENABLED,
    DISABLED,
    SELECTED,
    LOCKED
}
