/*
 * One localised name: the text for a language tag.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

data class NameTranslationV2Response(
    val languageTag: String? = null,
    val text: String? = null
)
