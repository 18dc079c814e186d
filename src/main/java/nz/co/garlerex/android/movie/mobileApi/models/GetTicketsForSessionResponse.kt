/*
 * Pairs a result code with an optional ticket list or error description.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class GetTicketsForSessionResponse(
        val responseCode: ExtendedResultCode,
        var tickets: List<TicketTypeMobileApiEntity>? = null,
        var errorDescription: String? = null)
