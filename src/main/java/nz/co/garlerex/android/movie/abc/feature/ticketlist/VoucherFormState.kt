/*
 * One value at a time decides which parts of the voucher entry form accept input.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * State of the voucher entry form: open, add button off, whole form off, or a voucher being checked.
 */
enum class VoucherFormState {
    ENABLED,
    ADD_DISABLED,
    FORM_DISABLED,
    LOADING
}
