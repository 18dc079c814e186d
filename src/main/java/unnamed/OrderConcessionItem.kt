/*
 * Models one concession line of an order as a tree that Gson maps to and from JSON through the
 * @SerializedName keys. The top-level item carries quantity, promo, recognition and deal pricing
 * fields. It nests a parent-item reference, package children, plain modifiers, smart modifiers,
 * smart-modifier extras and delivery info. Every class overrides the generated toString with its
 * own label, and equals, hashCode and copy still come from all constructor properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import nz.co.garlerex.android.movie.mobileApi.models.ModificationType

/**
 * Each property is a var with a default, so an instance can be built empty and filled field by
 * field; the capitalised names are the wire names, and toString shows them.
 */
data class OrderConcessionItem(
    @SerializedName("ItemId") var itemId: String? = null,
    @SerializedName("Quantity") var quantity: Int = 0,
    @SerializedName("PromoCode") var promoCode: String? = null,
    @SerializedName("RecognitionId") var recognitionId: String? = null,
    @SerializedName("RecognitionSequenceNumber") var recognitionSequenceNumber: Int = 0,
    @SerializedName("IsLoyaltyMembershipActivation") var isLoyaltyMembershipActivation: Boolean = false,
    @SerializedName("HeadOfficeItemCode") var headOfficeItemCode: String? = null,
    @SerializedName("ParentSaleItem") var parentSaleItem: ItemReference? = null,
    @SerializedName("PackageChildItems") var packageChildItems: List<PackageChildItem>? = null,
    @SerializedName("Modifiers") var modifiers: List<Modifier>? = null,
    @SerializedName("SmartModifiers") var smartModifiers: List<SmartModifier>? = null,
    @SerializedName("SmartModifierExtras") var smartModifierExtras: List<SmartModifierExtra>? = null,
    @SerializedName("DeliveryInfo") var deliveryInfo: OrderDeliveryInfo? = null,
    @SerializedName("DeliveryOption") var deliveryOption: Int = 0,
    @SerializedName("DealPriceCents") var dealPriceCents: Int? = null,
    @SerializedName("DealDefinitionId") var dealDefinitionId: String? = null,
    @SerializedName("DealDescription") var dealDescription: String? = null,
    @SerializedName("FinalPriceCents") var finalPriceCents: Int? = null
) {
    // Text form uses the V1 entity names rather than the class names
    override fun toString(): String =
        "OrderConcessionV1Entity(ItemId=$itemId, Quantity=$quantity, PromoCode=$promoCode, " +
            "RecognitionId=$recognitionId, RecognitionSequenceNumber=$recognitionSequenceNumber, " +
            "IsLoyaltyMembershipActivation=$isLoyaltyMembershipActivation, " +
            "HeadOfficeItemCode=$headOfficeItemCode, ParentSaleItem=$parentSaleItem, " +
            "PackageChildItems=$packageChildItems, Modifiers=$modifiers, SmartModifiers=$smartModifiers, " +
            "SmartModifierExtras=$smartModifierExtras, DeliveryInfo=$deliveryInfo, " +
            "DeliveryOption=$deliveryOption, DealPriceCents=$dealPriceCents, " +
            "DealDefinitionId=$dealDefinitionId, DealDescription=$dealDescription, " +
            "FinalPriceCents=$finalPriceCents)"

    /**
     * Points at another sale item by either of two nullable keys, item id or head office code.
     * Both the top-level item and a package child use it as their parent.
     */
    data class ItemReference(
        @SerializedName("ItemId") var itemId: String? = null,
        @SerializedName("HeadOfficeItemCode") var headOfficeItemCode: String? = null
    ) {
        /**
         * Outer toString calls embed this text wherever a parent sale item is printed, so a null
         * reference shows as ParentSaleItem=null.
         */
        override fun toString(): String =
            "OrderConcessionReferenceV1Entity(ItemId=$itemId, HeadOfficeItemCode=$headOfficeItemCode)"
    }

    /**
     * Price is held as whole cents in an Int, so a modifier costing 2.50 is stored as 250. Since
     * every property has a default, Kotlin also gives this class a no-arg constructor.
     */
    data class Modifier(
        @SerializedName("ModifierItemId") var modifierItemId: String? = null,
        @SerializedName("Description") var description: String? = null,
        @SerializedName("PriceInCents") var priceInCents: Int = 0,
        @SerializedName("Quantity") var quantity: Int = 0
    ) {
        /**
         * Prints every field, including description, under its wire name.
         */
        override fun toString(): String =
            "OrderConcessionModifierV1Entity(ModifierItemId=$modifierItemId, Description=$description, " +
                "PriceInCents=$priceInCents, Quantity=$quantity)"
    }

    /**
     * Unlike the other nested classes, its properties are non-null vals without defaults, so
     * Kotlin callers must supply both the id and a ModificationType when building one.
     */
    data class SmartModifier(
        @SerializedName("SmartModifierItemId") val smartModifierItemId: String,
        @SerializedName("Modification") val modification: ModificationType
    ) {
        override fun toString(): String =
            "OrderSmartModifierEntityV1Entity(SmartModifierItemId=$smartModifierItemId, Modification=$modification)"
    }

    /**
     * Side is a nullable Boolean, so an absent value stays distinct from an explicit false.
     */
    data class SmartModifierExtra(
        @SerializedName("SmartModifierItemId") val smartModifierItemId: String,
        @SerializedName("Side") val side: Boolean?
    ) {
        override fun toString(): String =
            "OrderSmartModifierExtraV1Entity(SmartModifierItemId=$smartModifierItemId, Side=$side)"
    }

    /**
     * Quantity defaults to 1 here rather than 0. Because every parameter has a default, a no-arg
     * constructor exists, and a deserialised child whose JSON omits Quantity keeps that 1.
     */
    data class PackageChildItem(
        @SerializedName("Quantity") var quantity: Int = 1,
        @SerializedName("ItemId") var itemId: String? = null,
        @SerializedName("ParentSaleItem") var parentSaleItem: ItemReference? = null,
        @SerializedName("DeliveryInfo") var deliveryInfo: OrderDeliveryInfo? = null
    ) {
        /**
         * Delivery info and the parent reference print through their own toString.
         */
        override fun toString(): String =
            "OrderConcessionPackageChildItemV1Entity(Quantity=$quantity, ItemId=$itemId, " +
                "ParentSaleItem=$parentSaleItem, DeliveryInfo=$deliveryInfo)"
    }
}
