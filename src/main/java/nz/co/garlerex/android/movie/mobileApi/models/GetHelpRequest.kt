/*
 * Bundles a help request about a booking: who asks, an alert code, a comment, the seat and
 * optional push token details.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import nz.co.garlerex.android.movie.mobileApi.models.loyalty.PushNotificationSubscriptionV2Response

/**
 * sessionId and languageTag default to empty strings and pushTokenInfo to null; seat must be given
 * and cannot be null.
 */
data class GetHelpRequest(
    val bookingId: String?,
    val sessionId: String? = "",
    val customerName: String?,
    val alertCode: String?,
    val helpComment: String?,
    val languageTag: String = "",
    val pushTokenInfo: PushNotificationSubscriptionV2Response? = null,
    val seat: DeliverySeatInfoEntity
)
