/*
 * Immutable value holding one ticket line of an order. Only bookingFee is nullable; every other
 * field, including both nested lists, must always be supplied.
 */
package nz.co.garlerex.android.framework.service.responses

import unnamed.BookingFee

/**
 * Data class equality, hashCode and copy cover all nineteen constructor fields, including both
 * nested lists.
 */
data class OrderTicketDetailV2Entity(
    val ticketId: Int,
    val ticketTypeCode: String,
    val ticketCode: String,
    val description: String,
    val finalPriceInCents: Int,
    val originalPriceInCents: Int,
    val taxInCents: Int,
    val voucherBarcode: String,
    val loyaltyRecognitionId: String,
    val loyaltyRecognitionSequence: Int,
    val dealDefinitionId: String,
    val dealDescription: String,
    val dealSequence: Int,
    val isTicketPackage: Boolean,
    val childTickets: List<OrderChildTicketV2Entity>,
    val childConcessions: List<OrderPackageChildConcessionV2Entity>,
    val bookingStatus: Int,
    val bookingFee: BookingFee?,
    val savedInCents: Int
)
