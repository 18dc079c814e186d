/*
 * Maps an Intent opened from a push notification to the PushMessageInfo that says which screen to
 * show, or returns null when it is not such an intent. The intent needs a non-empty action, the
 * isPushNotification flag and a TrackingSource extra. Its action string is then matched against
 * six known values, and all of them but the movie list also need their own id or URL extra.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification

import android.content.Intent

fun Intent.mapPushMessageInfo(): PushMessageInfo? {
    if (this.action.isNullOrEmpty()) {
        return null
    }

    if (!this.getBooleanExtra("isPushNotification", false)) {
        return null
    }

    // A missing tracking source rejects the intent even when the action and ids are valid.
    val trackingSource = this.getParcelableExtra<TrackingSource>("EXTRA_TRACKING_SOURCE") ?: return null

    var pushMessageInfo: PushMessageInfo? = null

    // Each branch tests its extra for null in the condition, so a known action that lacks its
    // extra matches no branch and the result is null.
    if (this.action == "nz.co.garlerex.android.movie.abc.ACTION_SHOW_BOOKING" && this.getStringExtra("EXTRA_BOOKING_ID") != null) {
        val bookingId = this.getStringExtra("EXTRA_BOOKING_ID") ?: return null

        pushMessageInfo = PushMessageInfo.BookingDetail(
                bookingId = bookingId,
            trackingSource = trackingSource)
    } else if (this.action == "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIES") {
        // The movie list is the only case that needs no extra.
        pushMessageInfo = PushMessageInfo.MovieList(
                trackingSource = trackingSource)
    } else if (this.action == "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIE_INFO" && this.getStringExtra("EXTRA_FILM_ID") != null) {
        val filmId = this.getStringExtra("EXTRA_FILM_ID") ?: return null

        pushMessageInfo = PushMessageInfo.MovieDetail(
                filmId = filmId,
            trackingSource = trackingSource)
    } else if (this.action == "nz.co.garlerex.android.movie.abc.ACTION_SHOW_RECOGNITION_INFO" && this.getStringExtra("EXTRA_RECOGNITION_ID") != null) {
        val recognitionId = this.getStringExtra("EXTRA_RECOGNITION_ID") ?: return null

        pushMessageInfo = PushMessageInfo.RecognitionDetails(
                recognitionId = recognitionId,
            trackingSource = trackingSource)
    } else if (this.action == "nz.co.garlerex.android.movie.abc.ACTION_SHOW_URL_CONTENT" && this.getStringExtra("EXTRA_URL") != null) {
        val url = this.getStringExtra("EXTRA_URL") ?: return null

        pushMessageInfo = PushMessageInfo.UrlContent(
                destinationUrl = url,
            trackingSource = trackingSource)
    } else if (this.action == "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MESSAGE_INFO" && this.getStringExtra("EXTRA_LOYALTY_MESSAGE_ID") != null) {
        val loyaltyMessageId = this.getStringExtra("EXTRA_LOYALTY_MESSAGE_ID") ?: return null

        pushMessageInfo = PushMessageInfo.LoyaltyMessageDetail(
                loyaltyMessageId = loyaltyMessageId,
            trackingSource = trackingSource)
    }

    // Null when the action matches none of the known values.
    return pushMessageInfo
}
