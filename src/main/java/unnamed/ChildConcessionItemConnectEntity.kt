/*
 * Holds one item's nullable identifiers, primary and alternate descriptions, and an optional
 * quantity.
 */
package unnamed

data class ChildConcessionItemConnectEntity (
        val Id: String?,
        val HeadOfficeItemCode: String?,
        val Description: String?,
        val DescriptionAlt: String?,
        val ExtendedDescription: String?,
        val ExtendedDescriptionAlt: String?,
        val Quantity: Int?
)
