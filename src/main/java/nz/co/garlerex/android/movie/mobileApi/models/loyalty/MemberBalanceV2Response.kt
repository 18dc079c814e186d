/*
 * One loyalty balance of a member: points remaining, lifetime points, whether it is the default,
 * and its localised names.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

data class MemberBalanceV2Response(
    val balanceTypeID: String?,
    val name: String?,
    val message: String?,
    val pointsRemaining: Double = 0.0,
    val lifetimePointsBalanceDisplay: Double = 0.0,
    val isDefault: Boolean = false,
    val nameAlt: String?,
    val nameTranslations: List<NameTranslationV2Response>?,
    val redemptionRate: Float? = null
)
