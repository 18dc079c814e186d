/*
 * Wraps one ticket type code, which may be null, as a list entry in a voucher check response.
 */
package nz.co.garlerex.android.framework.service.requests

data class ValidateTicketVoucherTicketTypeEntity(val ticketTypeCode : String?)
