/*
 * Holds one language-tagged name and copies both nullable fields unchanged into
 * NameTranslationDomain.
 */
package nz.co.garlerex.android.framework.service.responses.loyalty

import unnamed.NameTranslationDomain

data class NameTranslationV1Response(val LanguageTag: String?, val Text: String?) {

    fun toDomain(): NameTranslationDomain = NameTranslationDomain(
            LanguageTag,
            Text
    )
}
