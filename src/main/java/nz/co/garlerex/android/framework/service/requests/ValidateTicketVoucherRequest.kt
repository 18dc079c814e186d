/*
 * Carries a voucher barcode and an optional pin, plus the session and cinema it is checked for;
 * only pin may be null.
 */
package nz.co.garlerex.android.framework.service.requests

data class ValidateTicketVoucherRequest(val barcode : String,
                                        val pin : String?,
                                        val sessionId : String,
                                        val cinemaId : String)
