/*
 * The contract for the collapsed cinema row: a fixed summary string, plus the subject that carries
 * expand requests.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import io.reactivex.subjects.Subject

/**
 * The cinema information row of a booking folded to one line (screen and first seat); expand()
 * asks for the full row.
 */
interface CinemaInformationCollapsedViewModel : CinemaInformationViewModel {
    val expandEvent: Subject<Unit>
    val information: String

    fun expand()
}
