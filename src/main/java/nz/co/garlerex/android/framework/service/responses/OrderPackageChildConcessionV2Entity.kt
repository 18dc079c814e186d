/*
 * Immutable record of one item with cent amounts, deal fields and the same three modifier list
 * types as the recipe item record.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderPackageChildConcessionV2Entity(
    val itemId: String,
    val description: String,
    val finalPriceInCents: Int,
    val originalPriceInCents: Int,
    val taxInCents: Int,
    val dealDefinitionId: String,
    val dealDescription: String,
    val modifiers: List<OrderModifierV2Entity>,
    val smartModifiers: List<OrderSmartModifierV2Entity>,
    val smartModifierExtras: List<OrderSmartModifierExtraV2Entity>
)
