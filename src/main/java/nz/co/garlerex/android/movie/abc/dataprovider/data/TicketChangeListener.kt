package nz.co.garlerex.android.movie.abc.dataprovider.data

/**
 * Callback for changes to an order's tickets.
 */
interface TicketChangeListener {

    /**
     * Action to run when tickets are changed.
     */
    fun onTicketChange()
}
