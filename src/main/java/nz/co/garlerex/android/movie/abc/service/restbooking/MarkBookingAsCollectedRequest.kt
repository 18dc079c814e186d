/*
 * Body sent to mark a booking collected, which RestBookingApi converts to JSON. The client name
 * defaults to "Android" and the other optional client fields default to null.
 */
package nz.co.garlerex.android.movie.abc.service.restbooking

data class MarkBookingAsCollectedRequest(val CinemaId: String,
                                         val BookingNumber: String,
                                         val PrepareConcessionsOnly: Boolean,
                                         val OptionalClientName: String? = "Android",
                                         val OptionalClientId: String? = null,
                                         val OptionalClientClass: String? = null)
