/*
 * Immutable record pairing a session id with one seat and a comment.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderInSeatDeliveryV2Entity(
    val sessionId: String,
    val seat: OrderInSeatDeliverySeatV2Entity,
    val comment: String
)
