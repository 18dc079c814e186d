/*
 * The interface the booking fee row binds to: the fee already formatted as text, and which of two
 * layouts to use.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableField

/**
 * The booking fee row of a booking's details: the fee as formatted text; isAlternate picks the
 * row's other layout.
 */
interface BookingFeeViewModel {
    val totalPurchasedFormatted: ObservableField<CharSequence>
    val isAlternate: Boolean
}
