/*
 * Holds one child ticket's descriptions, type code and quantity, all nullable strings.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ChildTicketMobileApiEntity(
    val description: String?,
    val descriptionAlt: String?,
    val ticketTypeCode: String?,
    val quantity: String?
)
