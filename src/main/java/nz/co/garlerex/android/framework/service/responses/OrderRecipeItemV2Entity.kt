/*
 * Immutable record of one recipe item with ids, two descriptions and the same three modifier list
 * types as package child concessions.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderRecipeItemV2Entity(
    val itemId: String,
    val description: String,
    val descriptionAlt: String,
    val parentAlternateItemId: String,
    val modifiers: List<OrderModifierV2Entity>,
    val smartModifiers: List<OrderSmartModifierV2Entity>,
    val smartModifierExtras: List<OrderSmartModifierExtraV2Entity>
)
