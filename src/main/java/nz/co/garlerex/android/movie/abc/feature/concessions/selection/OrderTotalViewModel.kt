/*
 * Four bindable text fields, so a layout can show the total without knowing how it is worked out.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import nz.co.garlerex.android.movie.abc.observables.ObservableField

/** The order total shown under a list: a label, the price, the points and a note. */
interface OrderTotalViewModel {
    val label: ObservableField<CharSequence>
    val totalPrice: ObservableField<CharSequence>
    val totalPoints: ObservableField<CharSequence>
    val description: ObservableField<CharSequence>
}
