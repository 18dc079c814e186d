package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * The barcode scanner, whose result comes back through updateVoucherBarcodeFromScanner.
 */
object TicketListScanBarcodeDestination : TicketListDestination()
