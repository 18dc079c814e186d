/*
 * Bundles four lookup values, of which only userSessionId may be null.
 */
package nz.co.garlerex.android.movie.abc.service.restdata.params

data class GetTicketsForBarcodeParams(
    val cinemaId: String,
    val sessionId: String,
    val voucherBarcode: String,
    val userSessionId: String?
)
