/*
 * Request body carrying only the cinema id needed to create an order.
 */
package nz.co.garlerex.android.framework.service.requests

data class CreateOrderRequest(
	val cinemaId: String
)
