/*
 * Holds the voucher entry form's barcode, optional PIN, loading flag and focus request.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class VoucherFormData(val barcode: String,
                           val pin: String?,
                           val isLoading: Boolean,
                           val focusRequest: VoucherFocusRequest?)
