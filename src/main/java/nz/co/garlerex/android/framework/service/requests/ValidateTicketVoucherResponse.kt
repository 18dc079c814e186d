/*
 * Holds a voucher check result, with the allowed ticket types and the remaining redemptions both
 * possibly null.
 */
package nz.co.garlerex.android.framework.service.requests

data class ValidateTicketVoucherResponse(val ticketTypes : List<ValidateTicketVoucherTicketTypeEntity>?,
                                         val numberOfRedemptionsRemaining : Int?)
