/*
 * Voucher entry form state: input limits, whether a PIN is needed, current values and an optional
 * focus request.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListVoucherViewData(
    val maximumLength: Int,
    val pinRequired: Boolean,
    val maximumPinLength: Int,
    val barcode: String,
    val pin: String?,
    val formState: VoucherFormState,
    val focusRequest: VoucherFocusRequest?,
)
