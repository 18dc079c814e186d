/*
 * Describes a smart modifier with price and tax in cents; only discountsAvailable is mutable,
 * defaulting to null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ConcessionSmartModifierEntity(
    val id: String?,
    val description: String?,
    val descriptionAlt: String?,
    val descriptionTranslations: List<TranslationEntity>?,
    val priceInCents: Int?,
    val taxInCents: Int?,
    var discountsAvailable: List<ConcessionDiscountEntity>? = null
)
