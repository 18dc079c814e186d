/*
 * Mutable holder for push-registration details; every field starts null and can be set later.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class NotificationInfoEntity(
    var Type: String? = null,
    var Platform: String? = null,
    var ApplicationId: String? = null,
    var DeviceToken: String? = null
)
