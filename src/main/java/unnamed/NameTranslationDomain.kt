package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A name in one language, tagged as in "en-NZ".
 */
data class NameTranslationDomain(
    @SerializedName("LanguageTag") val languageTag: String?,
    @SerializedName("Text") val text: String?
)
