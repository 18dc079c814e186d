/*
 * Carries a required result code with an optional pickup number and error description, each bound
 * to a capitalised JSON key.
 */
package nz.co.garlerex.android.framework.service.responses

import com.google.gson.annotations.SerializedName
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

data class MarkCollectedResponse(
        @SerializedName("ErrorDescription")
        val errorDescription: String?,
        @SerializedName("PickupNumber")
        val pickupNumber: String?,
        @SerializedName("Result")
        val result: ResultCode)
