package unnamed

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Points of one balance type that expire on a date.
 */
data class ExpiryPointDomain(
    @JvmField @SerializedName("PointsExpiring") val points: Double,
    @JvmField @SerializedName("ExpireOn") val expiryDate: DateTime?,
    @JvmField @SerializedName("BalanceTypeId") val balanceTypeId: Int
)
