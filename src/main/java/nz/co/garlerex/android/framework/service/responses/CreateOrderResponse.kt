/*
 * Holds a created order's body, nested under one order field.
 */
package nz.co.garlerex.android.framework.service.responses

data class CreateOrderResponse(
        val order: CreateOrderResponseBody)
