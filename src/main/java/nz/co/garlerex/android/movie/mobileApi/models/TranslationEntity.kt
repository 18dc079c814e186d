/*
 * Pairs a language tag with its text, both nullable.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class TranslationEntity(
  val languageTag: String?,
  val text: String?
)
