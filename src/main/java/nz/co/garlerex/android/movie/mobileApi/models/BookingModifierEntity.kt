/*
 * Booking modifier item. The JSON key modifierItemId maps to id, and the price is held in cents.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class BookingModifierEntity(
	@SerializedName("modifierItemId")
	val id: String? = null,
	val description: String? = null,
	val quantity: Int = 0,
	val priceInCents: Int = 0
)
