/*
 * deliverySeatsController may be null, and comment is the only value the screen can write back.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.base

import nz.co.garlerex.android.movie.abc.feature.concessions.delivery.DeliverySeatsController

/** The in-seat delivery part of a concession screen: the seats to deliver to and a comment. */
interface IConcessionDeliveryViewModel {
    val deliveryAvailable: Boolean
    val deliverySeatsController: DeliverySeatsController?
    var comment: String?
}
