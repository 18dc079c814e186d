/*
 * Contract for the pick-up number row: setup reads a booking into pickUpNumber and reports through
 * visibilityChangedEvent whether the row should show.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.models.Booking
import io.reactivex.subjects.PublishSubject as EventSubject

/**
 * The pick-up number row of a booking's details; it hides itself (visibilityChangedEvent false)
 * when the booking has no number to collect with.
 */
interface PickupViewModel {
    var pickUpNumber: String
    val visibilityChangedEvent: EventSubject<Boolean>

    fun setup(booking: Booking)
}
