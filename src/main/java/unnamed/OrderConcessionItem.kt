package unnamed

import nz.co.garlerex.android.movie.mobileApi.models.ModificationType

/**
 * Each property is a var with a default, so an instance can be built empty and filled field by
 * field; the capitalised names are kept as they stand and appear verbatim in toString.
 */
data class OrderConcessionItem(
    var ItemId: String? = null,
    var Quantity: Int = 0,
    var PromoCode: String? = null,
    var RecognitionId: String? = null,
    var RecognitionSequenceNumber: Int = 0,
    var IsLoyaltyMembershipActivation: Boolean = false,
    var HeadOfficeItemCode: String? = null,
    var ParentSaleItem: ItemReference? = null,
    var PackageChildItems: List<PackageChildItem>? = null,
    var Modifiers: List<Modifier>? = null,
    var SmartModifiers: List<SmartModifier>? = null,
    var SmartModifierExtras: List<SmartModifierExtra>? = null,
    var DeliveryInfo: OrderDeliveryInfo? = null,
    var DeliveryOption: Int = 0,
    var DealPriceCents: Int? = null,
    var DealDefinitionId: String? = null,
    var DealDescription: String? = null,
    var FinalPriceCents: Int? = null
) {
    // Text form uses the V1 entity names rather than the class names
    override fun toString(): String =
        "OrderConcessionV1Entity(ItemId=$ItemId, Quantity=$Quantity, PromoCode=$PromoCode, " +
            "RecognitionId=$RecognitionId, RecognitionSequenceNumber=$RecognitionSequenceNumber, " +
            "IsLoyaltyMembershipActivation=$IsLoyaltyMembershipActivation, " +
            "HeadOfficeItemCode=$HeadOfficeItemCode, ParentSaleItem=$ParentSaleItem, " +
            "PackageChildItems=$PackageChildItems, Modifiers=$Modifiers, SmartModifiers=$SmartModifiers, " +
            "SmartModifierExtras=$SmartModifierExtras, DeliveryInfo=$DeliveryInfo, " +
            "DeliveryOption=$DeliveryOption, DealPriceCents=$DealPriceCents, " +
            "DealDefinitionId=$DealDefinitionId, DealDescription=$DealDescription, " +
            "FinalPriceCents=$FinalPriceCents)"

    /**
     * Shared by the item and its package children to point at the sale item they belong to.
     */
    data class ItemReference(
        var ItemId: String? = null,
        var HeadOfficeItemCode: String? = null
    ) {
        /**
         * Nested toString overrides drop the outer class prefix, so logs show V1 entity names
         * instead of Kotlin's generated form.
         */
        override fun toString(): String =
            "OrderConcessionReferenceV1Entity(ItemId=$ItemId, HeadOfficeItemCode=$HeadOfficeItemCode)"
    }

    data class Modifier(
        var ModifierItemId: String? = null,
        var Description: String? = null,
        var PriceInCents: Int = 0,
        var Quantity: Int = 0
    ) {
        override fun toString(): String =
            "OrderConcessionModifierV1Entity(ModifierItemId=$ModifierItemId, Description=$Description, " +
                "PriceInCents=$PriceInCents, Quantity=$Quantity)"
    }

    /**
     * Both fields are non-null vals with no defaults, so every SmartModifier must be built with an
     * item id and a ModificationType.
     */
    data class SmartModifier(
        val SmartModifierItemId: String,
        val Modification: ModificationType
    ) {
        override fun toString(): String =
            "OrderSmartModifierEntityV1Entity(SmartModifierItemId=$SmartModifierItemId, Modification=$Modification)"
    }

    /**
     * Side is nullable, so it has three states: true, false, or null when not given.
     */
    data class SmartModifierExtra(
        val SmartModifierItemId: String,
        val Side: Boolean?
    ) {
        override fun toString(): String =
            "OrderSmartModifierExtraV1Entity(SmartModifierItemId=$SmartModifierItemId, Side=$Side)"
    }

    /**
     * Quantity defaults to 1 here, unlike the parent item and Modifier, which default to 0, so a
     * child built without a quantity counts as one unit.
     */
    data class PackageChildItem(
        var Quantity: Int = 1,
        var ItemId: String? = null,
        var ParentSaleItem: ItemReference? = null,
        var DeliveryInfo: OrderDeliveryInfo? = null
    ) {
        override fun toString(): String =
            "OrderConcessionPackageChildItemV1Entity(Quantity=$Quantity, ItemId=$ItemId, " +
                "ParentSaleItem=$ParentSaleItem, DeliveryInfo=$DeliveryInfo)"
    }
}
