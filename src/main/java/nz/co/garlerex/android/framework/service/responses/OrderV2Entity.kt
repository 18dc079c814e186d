/*
 * Immutable order summary keyed by cinema and user session, holding integer totals for the order,
 * tax, booking fees and ticket fees, plus non-nullable lists of sessions, concessions and booking
 * fees.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderV2Entity(
        val cinemaId: String,
        val userSessionId: String,
        val orderTotalValueInCents: Int,
        val taxValueInCents: Int,
        val bookingFeeTotalValueInCents: Int,
        val bookingFeeTaxValueInCents: Int,
        val ticketFeeTotalValueInCents: Int,
        val sessions: List<OrderSessionV2Entity>,
        val concessions: List<OrderConcessionV2Entity>,
        val bookingFees: List<OrderBookingFeeV2Entity>
)
