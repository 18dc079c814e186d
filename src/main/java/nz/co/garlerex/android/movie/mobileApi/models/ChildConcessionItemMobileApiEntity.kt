/*
 * Child concession item with short and extended descriptions, each with an Alt variant, plus a
 * quantity, and every field is nullable.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ChildConcessionItemMobileApiEntity(
        val id: String?,
        val headOfficeItemCode: String?,
        val description: String?,
        val descriptionAlt: String?,
        val extendedDescription: String?,
        val extendedDescriptionAlt: String?,
        val quantity: Int?
)
