/*
 * Contract between the ticket list screen and its logic. The screen calls the action methods for
 * vouchers, tickets, login and navigation, and observes the exposed Observables for loading,
 * ticket data, errors, destinations and button state.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import kotlin.Unit
import io.reactivex.Observable

interface TicketListViewModel {

    val analyticsService: IAnalyticsService
    /**
     * Each member below exposes one stream the screen observes.
     */
    val loading: Observable<Boolean>
    /**
     * Carries only Unit, so each emission is a bare signal with no data.
     */
    val updateTotal: Observable<Unit>
    /**
     * A plain value rather than a stream, so it is read directly instead of observed.
     */
    val orderTimerUpdateType: OrderTimerUpdateType
    val ticketData: Observable<TicketListViewResult>
    val errors: Observable<String>
    val navigation: Observable<TicketListDestination>
    val nextButtonStatus: Observable<TicketContinueButtonStatus>
    val loginButtonVisibility: Observable<Boolean>


    fun initialise()

    fun scanBarcode()
    fun updateVoucherBarcodeFromScanner(value: String)
    /**
     * Unlike the scanner variant, typed input also carries a PIN.
     */
    fun updateVoucherBarcodeFromInput(value: String, pin: String)
    /**
     * The PIN is nullable, so a voucher can be requested without one.
     */
    fun requestVoucher(barcode: String, pin: String?)
    fun removeVoucher(ticketId: String)

    fun addTicket(ticket: TicketListItemTicket)
    fun removeTicket(ticket: TicketListItemTicket)

    fun requestThirdPartyTicket(ticket: TicketListItemThirdPartyTicket)
    fun removeThirdPartyTicket(ticket: TicketListItemThirdPartyTicket)

    /**
     * The password defaults to null, so callers may pass only a username.
     */
    fun requestLogin(username: String?, password: String? = null)
    fun back()
    fun next()
}
