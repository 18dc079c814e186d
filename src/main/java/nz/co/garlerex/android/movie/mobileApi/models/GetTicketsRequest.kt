/*
 * Parameters for one session's ticket query; voucher product codes default to included and OVV
 * comp tickets to excluded.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class GetTicketsRequest(
        val cinemaId: String,
        val sessionId: String,
        val userSessionId: String,
        val returnDiscountInfo: Boolean,
        val salesChannelFilter: String,
        val includeProductCodeForVouchers: Boolean = true,
        val includeOVVCompTickets: Boolean = false)
