/*
 * Declares a single no-argument remove() callback for implementers to handle.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets

interface IOnTicketRemoveTap {
    fun remove()
}
