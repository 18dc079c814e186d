/*
 * Carries a created order's cinema ID and user session ID.
 */
package nz.co.garlerex.android.framework.service.responses

data class CreateOrderResponseBody(
        val cinemaId: String,
        val userSessionId: String)
