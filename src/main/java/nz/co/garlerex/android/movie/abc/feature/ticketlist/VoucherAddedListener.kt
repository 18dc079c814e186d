/*
 * Callback that lets another component report a voucher being added.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

interface VoucherAddedListener {
    fun onVoucherAdded()
}
