package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One loyalty balance of a member: its type, the points left in it and how it is shown.
 */
data class MemberBalanceDomain(
    @JvmField @SerializedName("BalanceTypeID") val balanceTypeId: String?,
    @JvmField @SerializedName("Name") val balanceTypeName: String?,
    @JvmField @SerializedName("Message") val message: String?,
    @JvmField @SerializedName("PointsRemaining") val balance: Double,
    @JvmField @SerializedName("LifetimePointsBalanceDisplay") val lifetimePoints: Double,
    @JvmField @SerializedName("IsDefault") val isDefault: Boolean,
    @JvmField @SerializedName("NameAlt") val nameAlt: String?,
    @JvmField @SerializedName("NameTranslations") val nameTranslations: List<NameTranslationDomain>?,
    @JvmField @SerializedName("RedemptionRate") val redemptionRate: Float?
)
