/*
 * Closed set of kinds a ticket type falls into, one constant per kind.
 */
package unnamed

/**
 * The kind of a ticket type: standard, voucher (redemption) or third-party member ticket.
 */
enum class TicketCategory {
    STANDARD,
    VOUCHER,
    THIRD_PARTY_MEMBER_TICKETS
}
