/*
 * Holds one failed concession item, read by Gson from the keys ItemId, ErrorDescription and
 * ErrorCode.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class ConcessionFailedEntity(
    @SerializedName("ItemId") val itemId: String?,
    @SerializedName("ErrorDescription") val errorDescription: String?,
    @SerializedName("ErrorCode") val errorCode: Int?
)
