/*
 * Uses data-binding observable types, so a binding can follow changes to the visibility and to the
 * button list; BookingConfirmationButtonBarViewModel fills both.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList

/** The floating bottom bar: whether it shows and the buttons it holds. */
interface IFloatingButtonBarViewModel {
    val visible: ObservableBoolean
    val buttons: ObservableList<ButtonModel>
}
