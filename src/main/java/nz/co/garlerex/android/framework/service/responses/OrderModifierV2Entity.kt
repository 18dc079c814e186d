/*
 * Immutable record of one modifier: id, description, quantity and a whole-cent price.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderModifierV2Entity(
    val modifierId: String,
    val description: String,
    val finalPriceInCents: Int,
    val quantity: Int
)
