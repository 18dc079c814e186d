package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The booking fee charged on a ticket of an order, in whole cents; read from both order API
 * versions, whose keys differ in case.
 */
data class BookingFee(
    @SerializedName(value = "finalPriceInCents", alternate = ["FinalPriceInCents"])
    val finalPriceInCents: Int
)
