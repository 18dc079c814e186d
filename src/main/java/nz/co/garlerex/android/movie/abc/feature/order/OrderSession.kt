/*
 * Pairs a session id with an optional in-seat delivery fee.
 */
package nz.co.garlerex.android.movie.abc.feature.order

import nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee

data class OrderSession(
    val id: String,
    val inSeatDeliveryFee: InSeatDeliveryFee?
)
