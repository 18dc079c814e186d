package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import unnamed.ue2
import kotlin.Unit

interface TicketListViewModel {

    val analyticsService: IAnalyticsService
    /**
     * ue2 and uo2 are used as they stand; each member below exposes one stream the screen
     * observes.
     */
    val loading: ue2<Boolean>
    val updateTotal: ue2<Unit>
    val orderTimerUpdateType: OrderTimerUpdateType
    val ticketData: ue2<TicketListViewResult>
    val errors: ue2<String>
    val navigation: ue2<TicketListDestination>
    val nextButtonStatus: ue2<TicketContinueButtonStatus>
    val loginButtonVisibility: ue2<Boolean>


    fun initialise()

    fun scanBarcode()
    fun updateVoucherBarcodeFromScanner(value: String)
    /**
     * Typed input supplies a pin, while a scanned barcode arrives alone.
     */
    fun updateVoucherBarcodeFromInput(value: String, pin: String)
    fun requestVoucher(barcode: String, pin: String)
    fun removeVoucher(barcode: String)

    fun addTicket(ticket: TicketListItemTicket)
    fun removeTicket(ticket: TicketListItemTicket)

    fun requestThirdPartyTicket(ticket: TicketListItemThirdPartyTicket)
    fun removeThirdPartyTicket(ticket: TicketListItemThirdPartyTicket)

    /**
     * The password defaults to null, so a caller may pass only a username.
     */
    fun requestLogin(username: String?, password: String? = null)
    fun back()
    fun next()
}
