/*
 * Holds one session in an order, with its film, start time, tickets and in-seat delivery fee.
 */
package nz.co.garlerex.android.framework.service.responses

import nz.co.garlerex.android.movie.mobileApi.models.InSeatDeliveryFeeEntity

data class OrderSessionV2Entity (
	val id : Int,
	val filmTitle : String,
	val filmClassification : String,
	val startTime : String,
	val allocatedSeating : Boolean,
	val tickets: List<OrderTicketV2Entity>,
    val inSeatDeliveryFee: InSeatDeliveryFeeEntity
)
