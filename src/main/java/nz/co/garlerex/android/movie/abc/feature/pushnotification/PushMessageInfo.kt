package nz.co.garlerex.android.movie.abc.feature.pushnotification

/***
 * Represent an instance of push message that the app will handle.
 */

sealed class PushMessageInfo {
    /***
     * Includes the bookingId and TrackingSource
     */
    class BookingDetail(val bookingId: String, val trackingSource: TrackingSource) : PushMessageInfo()
    /**
     * Every variant carries the TrackingSource that launched it, because the mapping rejects
     * intents without one.
     */
    class MovieList(val trackingSource: TrackingSource) : PushMessageInfo()

    class MovieDetail(val filmId: String, val trackingSource: TrackingSource) : PushMessageInfo()

    class RecognitionDetails(val recognitionId: String, val trackingSource: TrackingSource) : PushMessageInfo()

    class UrlContent(val destinationUrl: String, val trackingSource: TrackingSource) : PushMessageInfo()

    class LoyaltyMessageDetail(val loyaltyMessageId: String, val trackingSource: TrackingSource) : PushMessageInfo()
}
