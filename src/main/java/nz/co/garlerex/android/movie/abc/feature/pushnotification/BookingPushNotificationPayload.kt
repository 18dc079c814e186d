package nz.co.garlerex.android.movie.abc.feature.pushnotification

import com.google.gson.annotations.SerializedName

/**
 * A POJO for representing the payload returned by a mobile push notification
 * for a booking.
 */
data class BookingPushNotificationPayload (
        @SerializedName("BookingId") val bookingId: String?,
        @SerializedName("CinemaId") val cinemaId: String?,
        @SerializedName("ParentBookingId") val parentBookingId: String?
)
