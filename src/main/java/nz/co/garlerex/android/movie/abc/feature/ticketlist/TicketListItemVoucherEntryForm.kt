/*
 * Holds one voucher entry row: the chosen vouchers, the barcode and optional PIN text with their
 * length limits, the form state and any pending focus request.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

internal data class TicketListItemVoucherEntryForm(
    val selectedVouchers: List<TicketListVoucherItem>,
    val maximumBarcodeLength: Int,
    val pinRequired: Boolean,
    val maximumPinLength: Int,
    val barcode: String,
    val pin: String?,
    val formState: VoucherFormState,
    val focusRequest: VoucherFocusRequest?,
) : TicketListItem(TicketListItemType.VIEW_TYPE_VOUCHER_ENTRY_ITEM) {

    /**
     * Only selectedVouchers decides identity, so different barcode or pin text still counts as the
     * same item.
     */
    override fun isItemTheSame(other: TicketListItem): Boolean =
        other is TicketListItemVoucherEntryForm && selectedVouchers == other.selectedVouchers
}
