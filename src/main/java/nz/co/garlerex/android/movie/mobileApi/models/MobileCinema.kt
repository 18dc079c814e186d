package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

/**
 * A cinema as the mobile API lists it. The property names are those of the app's Cinema model,
 * which maptoDomain fills from them by name.
 */
data class MobileCinema(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameAlt") var nameAlt: String? = null,
    @SerializedName("address1") var address1: String? = null,
    @SerializedName("address2") var address2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("displayGroup") var displayGroup: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("timezoneOffset") var timezoneOffset: String? = null,
    @SerializedName("displayImage") var displayImage: String? = null,
    @SerializedName("currencyCode") var currencyCode: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("parkingInfo") var parkingInfo: String? = null,
    @SerializedName("loyaltyCode") var loyaltyCode: String? = null,
    @SerializedName("isInTouchEnabled") var inTouchEnabled: Boolean? = null,
    @SerializedName("isGetHelpEnabled") var getHelpEnabled: Boolean? = null,
    @SerializedName("hasConcessions") var hasConcessions: Boolean? = null,
    @SerializedName("regionCode") var regionCode: String? = null,
    @SerializedName("cinemaOperators") var cinemaOperators: List<CinemaOperatorEntity> = emptyList()
)
