/*
 * Callbacks that the manual seat entry sends to its screen, covering a submitted seat and a
 * cleared one.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

/**
 * What the manual row-and-seat entry reports to its screen.
 */
interface ManualSeatSelectionViewModelEvents {
    /**
     * The typed row and seat were submitted; true when they name a seat that can be taken.
     */
    fun onSeatManuallySelected(row: String?, seatNumber: String?): Boolean

    /**
     * Called when the manually entered seat is removed, undoing an earlier manual selection.
     */
    fun onSelectedSeatCleared()
}
