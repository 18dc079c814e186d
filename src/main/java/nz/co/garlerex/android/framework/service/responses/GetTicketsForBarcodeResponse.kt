/*
 * Holds tickets found for a barcode, a numeric response code and error text.
 */
package nz.co.garlerex.android.framework.service.responses

import unnamed.TicketType2
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

data class GetTicketsForBarcodeResponse(
        val ResponseCode: Int,
        val ErrorDescription: String?,
        val Tickets: List<TicketType2>?)
    : IResponse {
    /**
     * Maps the integer ResponseCode through ResultCode.findByAbbr on each call.
     */
    override fun getResult(): ResultCode = ResultCode.findByAbbr(ResponseCode)
}
