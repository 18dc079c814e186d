/*
 * Immutable holder for one ordered concession: its prices and tax in cents, loyalty and deal
 * references, and nested child concessions, modifiers, extras, recipe items and delivery.
 */
package nz.co.garlerex.android.framework.service.responses

/**
 * Every property has a non-null type, so each list and the delivery object must be supplied when
 * an instance is built.
 */
data class OrderConcessionV2Entity(
        val id: String,
        val itemId: String,
        val description: String,
        val finalPriceInCents: Int,
        val originalPriceInCents: Int,
        val taxInCents: Int,
        val loyaltyRecognitionId: Int,
        val loyaltyRecognitionSequence: Int,
        val dealDefinitionId: String,
        val dealDescription: String,
        val dealSequence: Int,
        val childConcessions: List<OrderPackageChildConcessionV2Entity>,
        val modifiers: List<OrderModifierV2Entity>,
        val smartModifiers: List<OrderSmartModifierV2Entity>,
        val smartModifierExtras: List<OrderSmartModifierExtraV2Entity>,
        val recipeItems: List<OrderRecipeItemV2Entity>,
        val delivery: OrderDeliveryV2Entity,
        val sessionId: Int,
        val bookingStatus: Int
)
