/*
 * Holds a session's seat layout, its order, a seats-not-allocated flag, an error description and a
 * result code, each bound by SerializedName to a capitalised JSON key.
 */
package nz.co.garlerex.android.framework.service.responses

import com.google.gson.annotations.SerializedName
import unnamed.OrderV1Entity
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

/**
 * Every field is nullable, so any of them may be absent and needs a null check before use.
 */
data class GetSessionSeatDataResponse(
        @SerializedName("Result")
        val result: ResultCode?,
        @SerializedName("Order")
        val order: OrderV1Entity?,
        @SerializedName("SeatLayoutData")
        val seatLayoutData: Theatre?,
        @SerializedName("SeatsNotAllocated")
        val seatsNotAllocated: Boolean?,
        @SerializedName("ErrorDescription")
        val errorDescription: String?
)
