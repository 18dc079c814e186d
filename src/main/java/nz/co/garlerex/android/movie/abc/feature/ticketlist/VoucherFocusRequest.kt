/*
 * A value the voucher form emits to say which view takes focus next.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * Where the voucher form moves next: the pin field, the barcode field, or the added voucher.
 */
enum class VoucherFocusRequest {
    PIN,
    BARCODE,
    VOUCHER
}
