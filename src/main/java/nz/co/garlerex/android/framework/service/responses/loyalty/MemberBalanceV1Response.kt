/*
 * Builds a loyalty balance domain object from its response form by copying every field through,
 * converting nested name translations with their own mapper. When the constructor is called
 * without them, points and IsDefault fall back to 0.0 and false.
 */
package nz.co.garlerex.android.framework.service.responses.loyalty

import unnamed.MemberBalanceDomain

data class MemberBalanceV1Response(val BalanceTypeID: String?,
                                   val Name: String?,
                                   val Message: String?,
                                   val PointsRemaining: Double = 0.0,
                                   val LifetimePointsBalanceDisplay: Double = 0.0,
                                   val IsDefault: Boolean = false,
                                   val NameAlt: String?,
                                   val NameTranslations: List<NameTranslationV1Response>?,
                                   val RedemptionRate: Float?) {

    /**
     * Arguments go by position, so reordering them here or in MemberBalanceDomain would silently
     * swap same-typed values such as the two Doubles.
     */
    fun toDomain(): MemberBalanceDomain = MemberBalanceDomain(
            BalanceTypeID,
            Name,
            Message,
            PointsRemaining,
            LifetimePointsBalanceDisplay,
            IsDefault,
            NameAlt,
            NameTranslations?.map { it.toDomain() },
            RedemptionRate

    )
}
