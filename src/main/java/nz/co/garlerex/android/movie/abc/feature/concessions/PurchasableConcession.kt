/*
 * Describes a sellable concession item whose derived properties are each computed by a private
 * companion helper that receives the concession itself, so they are recalculated on every access
 * from the abstract properties. The derived type (package, parent, modifier or normal) is central:
 * search places, price display, selling-limit children and sold-out checks all branch on it.
 * Several helpers recurse into alternate or package children. Availability takes two maps keyed by
 * id, one of remaining quantities under selling limits and one of time restrictions, and checks
 * sold-out before restrictions.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import java.util.Locale
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.IConcessionWithSellingLimits
import nz.co.garlerex.android.movie.abc.utils.doNothing
import nz.co.garlerex.android.movie.abc.utils.orZero
import org.joda.time.DateTime

public interface PurchasableConcession : Comparable<PurchasableConcession?>, IConcessionWithSellingLimits {

    public fun clone(): PurchasableConcession

    /**
     * Orders by description, lowercased in the default locale; a null other is treated as an empty
     * description, so any concession with a non-empty description compares greater than null.
     */
    override fun compareTo(other: PurchasableConcession?): Int =
        description.lowercase(Locale.getDefault())
            .compareTo((other?.description ?: "").lowercase(Locale.getDefault()))

    public val id: String
    public val description: String
    public val extendedDescription: String
    public val headOfficeItemCode: String?
    public val hopk: String?
    public val quantity: Int
    public val retailPriceInCents: Int
    public var parentItem: PurchasableConcession?
    public val alternateItems: List<PurchasableConcession>
    public val packageChildItems: List<PurchasableConcession>
    public val isAvailableForPickUp: Boolean
    public val isAvailableForInSeatDelivery: Boolean
    public val recipeItems: List<PurchasableConcession>
    public val smartModifiers: List<ConcessionModifier>
    public val modifierGroups: List<ConcessionModifierGroup>
    public val recognitionId: Int
    /**
     * When the discount info marks a recognition (type 0), its MaxQuantity is used, or 0 if that
     * is null; otherwise the retail recognition value is returned, which may be null.
     */
    public val recognitionMaxQuantity: Int?
        get() = getRecognitionMaxQuantity(this)
    public val recognitionPointsCost: Double
        get() = getRecognitionPointsCost(this)
    public val recognitionSequenceNumber: Int?
    public val recognitionExpiryDate: DateTime?
    public val retailRecognitionMaxQuantity: Int?
    public val retailRecognitionPointsCost: Double
    public val loyaltyDiscountCode: String?
    public val redeemableType: Int?
    public val discountInfo: ConcessionDiscountInfo?
    public val isRestrictToLoyalty: Boolean

    /**
     * True whenever discount info is present, including a recognition with type 0, unlike
     * hasDiscount, which needs a non-zero type or a discounted alternate.
     */
    public val canApplyDiscount: Boolean
        get() = this.discountInfo != null

    public val priceInCentsIncludingDiscounts: Int
        get() = getPriceInCentsIncludingDiscounts(this)

    public val lowestAlternatePrice: Int
        get() = getLowestAlternatePrice(this)

    /**
     * exposes private function from PurchasableConcession
     */
    public fun getAvailableDeliveryMode(): Int {
        return getDeliveryMode(this)
    }

    public fun buildSearchSuggestionIndex()
    public val searchSuggestionIndex: SearchSuggestionIndex?

    public val searchablePlaces: List<String>
        get() = getSearchablePlaces(this)

    /**
     * Recomputed on each access by scanning children, so callers in loops pay that cost every
     * time.
     */
    public val type: ConcessionItemType
        get() = getConcessionType(this)

    public val hasDiscount: Boolean
        get() = hasDiscount(this)

    public val hasRecognition: Boolean
        get() = hasRecognition(this)

    public val showPrice: Boolean
        get() = shouldShowPrice(this)

    /**
     * Both maps are keyed by concession id, or by modifierId for modifiers; a missing key means no
     * limit or no restriction.
     */
    public fun calculateAvailabilityStatus(
        remainingQuantityWithLimit: Map<String, Int>,
        timeRestrictions: Map<String, String>,
    ): ConcessionAvailabilityStatus = calculateAvailabilityStatus(this, remainingQuantityWithLimit, timeRestrictions)

    public val hasAlternateItems: Boolean
        get() = alternateItems.isNotEmpty()

    /**
     * These overrides expose this concession to the selling-limits code under its id and
     * description.
     */
    override val idForSellingLimits: String
        get() = id

    override val nameForSellingLimits: String
        get() = description

    override val allChildrenForSellingLimits: List<IConcessionWithSellingLimits>
        get() = getAllChildrenForSellingLimits(this)

    public val isChildrenParentSamePrice: Boolean
        get() = isChildrenParentSamePrice(this)

    public val isChildrenHaveSamePrice: Boolean
        get() = isChildrenHaveSamePrice(this)

    public companion object {
        private fun getPriceInCentsIncludingDiscounts(concession: PurchasableConcession): Int =
            when (concession.hasDiscount) {
                // When hasDiscount is true only because an alternate is discounted and this item
                // has no discountInfo, this branch yields 0.
                true -> concession.discountInfo?.PriceToUseInCents.orZero()
                false -> concession.retailPriceInCents
            }

        // Takes the minimum discounted price over the alternates, for example 450 and 399 give
        // 399; with no alternates minOrNull is null and the result is 0.
        private fun getLowestAlternatePrice(concession: PurchasableConcession): Int =
            concession.alternateItems.map { it.priceInCentsIncludingDiscounts }.minOrNull().orZero()

        // 3: in-seat delivery and pick-up, 2: pick-up (or neither), 1: in-seat delivery only
        private fun getDeliveryMode(concession: PurchasableConcession): Int =
            when {
                concession.isAvailableForInSeatDelivery && concession.isAvailableForPickUp -> 3
                concession.isAvailableForPickUp || !concession.isAvailableForInSeatDelivery -> 2
                else -> 1
            }

        // Recursive: a discount on any alternate, at any depth, counts first; only then is this
        // item's own discount info checked for a non-zero type.
        private fun hasDiscount(concession: PurchasableConcession): Boolean =
            when (concession.alternateItems.any { it.hasDiscount }) {
                true -> true
                else -> with(concession.discountInfo) {
                    this != null && DiscountType != 0
                }
            }

        // a discount type of 0 marks a recognition
        private fun hasRecognition(concession: PurchasableConcession): Boolean =
            when (concession.alternateItems.any { it.hasRecognition }) {
                true -> true
                else -> with(concession.discountInfo) {
                    when {
                        // Without discount info, a non-zero recognitionId alone marks a
                        // recognition.
                        this == null -> concession.recognitionId != 0
                        else -> DiscountType == 0
                    }
                }
            }

        // The when(true) form matches the first branch whose condition evaluates to true; a null
        // discountInfo fails the type-0 test and falls to the retail value.
        private fun getRecognitionMaxQuantity(concession: PurchasableConcession): Int? =
            when (true) {
                (concession.discountInfo?.DiscountType == 0) -> concession.discountInfo?.MaxQuantity.orZero()
                else -> concession.retailRecognitionMaxQuantity
            }

        private fun getRecognitionPointsCost(concession: PurchasableConcession): Double =
            when (true) {
                (concession.discountInfo?.DiscountType == 0) -> concession.discountInfo?.PointsCost.orZero()
                else -> concession.retailRecognitionPointsCost
            }

        // Collects own non-empty descriptions, then recursively those of alternates or package
        // children, so the list keeps duplicates and lists this item's text first.
        private fun getSearchablePlaces(concession: PurchasableConcession): List<String> {
            val searchablePlaces: MutableList<String> = mutableListOf()
            if (concession.description.isNotEmpty()) {
                searchablePlaces.add(concession.description)
            }
            if (concession.extendedDescription.isNotEmpty()) {
                searchablePlaces.add(concession.extendedDescription)
            }

            when (concession.type) {
                ConcessionItemType.PARENT -> concession.alternateItems.forEach { alternateItem ->
                    searchablePlaces.addAll(alternateItem.searchablePlaces)
                }
                ConcessionItemType.PACKAGE_SIMPLE, ConcessionItemType.PACKAGE -> concession.packageChildItems.forEach { packageChildItem ->
                    searchablePlaces.addAll(packageChildItem.searchablePlaces)
                }
                else -> doNothing()
            }

            return searchablePlaces
        }

        // Priority decides the type when several apply: package children win over alternates,
        // which win over modifiers. A package becomes PACKAGE rather than PACKAGE_SIMPLE when at
        // least one of its package children has alternates of its own.
        private fun getConcessionType(concession: PurchasableConcession): ConcessionItemType {
            val hasPackages: Boolean = concession.packageChildItems.isNotEmpty()
            val isTopLevelPackage: Boolean = concession.packageChildItems.any { it.alternateItems.isNotEmpty() }
            val hasModifiers: Boolean = concession.modifierGroups.isNotEmpty() || concession.smartModifiers.isNotEmpty()
            return when {
                hasPackages -> if (isTopLevelPackage) ConcessionItemType.PACKAGE else ConcessionItemType.PACKAGE_SIMPLE
                concession.hasAlternateItems -> ConcessionItemType.PARENT
                hasModifiers -> ConcessionItemType.MODIFIER
                else -> ConcessionItemType.NORMAL
            }
        }

        private fun shouldShowPrice(concession: PurchasableConcession): Boolean =
            when (concession.type) {
                // Compares undiscounted retail prices, so a parent whose alternates all match its
                // price shows it, while any differing alternate hides it; with no alternates all
                // returns true.
                ConcessionItemType.PARENT ->
                    concession.alternateItems.all { alt ->
                        concession.retailPriceInCents == alt.retailPriceInCents
                    }
                ConcessionItemType.PACKAGE_SIMPLE, ConcessionItemType.PACKAGE -> true
                // Every group with a positive minimum and at least one modifier must offer a free
                // modifier, since otherwise the shown base price would understate what must be
                // paid; other groups pass.
                ConcessionItemType.MODIFIER ->
                    concession.modifierGroups.all { modifierGroup ->
                        when {
                            modifierGroup.minimumQuantity > 0 && modifierGroup.modifiers.isNotEmpty() ->
                                modifierGroup.modifiers.any { modifier ->
                                    modifier.priceInCents == 0
                                }
                            else -> true
                        }
                    }
                ConcessionItemType.NORMAL -> true
            }

        /**
         * returns a non-null restriction ONLY and ONLY IF the item is restricted.
         * in other words returns a null ONLY IF the item is not restricted.
         */
        private fun isItemRestricted(
            item: PurchasableConcession,
            timeRestrictions: Map<String, String>,
        ): String? {
            // A missing id yields null, which calculateAvailabilityStatus treats as available.
            return timeRestrictions[item.id]
        }

        /**
         * Iterates through the concessions and checks if there is anything left in remainingQuantityWithLimit,
         * for the items in the concession. Note that we assume that the value of 0 in the
         * remainingQuantityWithLimit means that the item is sold out.
         * If there is no value for an item, there isn't any quantity limit on that item and that means is not sold out.
         */
        private fun isItemSoldOut(
            item: PurchasableConcession,
            remainingQuantityWithLimit: Map<String, Int>,
            parentQuantity: Int,
        ): Boolean {
            // check the quantity of the filteredItem itself :
            val remainingQtyForItem: Int? = remainingQuantityWithLimit[item.id]
            // parentQuantity is how many units are needed; for example 1 remaining with
            // parentQuantity 2 is sold out, and 0 remaining is sold out even at parentQuantity 1.
            if (remainingQtyForItem != null && remainingQtyForItem < parentQuantity) {
                return true
            }

            // check the quantity of all the recipe ingredients :
            item.recipeItems.forEach { child ->
                val remainingQtyForChild = remainingQuantityWithLimit[child.id]
                // Example: a recipe child used 2 per item, with parentQuantity 3, needs 6
                // remaining.
                val consumingQtyForChild = /* qty per item */ child.quantity /* qty cnsuming */ * parentQuantity
                if (remainingQtyForChild != null && remainingQtyForChild < consumingQtyForChild) {
                    return true
                }
            }

            // A zero or negative quantity still counts as one unit; for example quantity 0 with
            // parentQuantity 2 gives 2.
            val thisItemQuantity = maxOf(item.quantity, 1) * parentQuantity

            return when (item.type) {
                // A package is sold out when any child cannot cover the scaled quantity, and each
                // child is checked recursively with its own quantity multiplier.
                ConcessionItemType.PACKAGE -> {
                    item.packageChildItems.any { child ->
                        isItemSoldOut(child, remainingQuantityWithLimit, thisItemQuantity)
                    }
                }
                ConcessionItemType.PACKAGE_SIMPLE -> {
                    item.packageChildItems.any { child ->
                        isItemSoldOut(child, remainingQuantityWithLimit, thisItemQuantity)
                    }
                }
                // The bare return false exits isItemSoldOut itself, since map is inline, so one
                // unlimited alternate makes the whole item available. Example: alternates with 1
                // and 0 remaining and 2 needed sum to 1, which is sold out.
                ConcessionItemType.PARENT -> {
                    // only consider the item sold out if all its alternatives have a quantity limit and their total remaining quantity is less than the required amount
                    item.alternateItems.map { child ->
                        remainingQuantityWithLimit[child.id]
                            ?: return false
                    }.sum() < thisItemQuantity
                }
                // Here return@any false only skips the group when one of its modifiers has no
                // limit. Example: minimum 2 per item, one item, modifiers with 1 and 0 remaining
                // sum to 1, which is below 2 and so sold out.
                ConcessionItemType.MODIFIER -> {
                    item.modifierGroups.any { modifierGroup ->
                        if (modifierGroup.minimumQuantity > 0) {
                            val totalQuantityForModifierGroup =
                                modifierGroup.modifiers.map { child ->
                                    remainingQuantityWithLimit[child.modifierId] ?: return@any false
                                }.sum()

                            val minModifierGroupQuantity = modifierGroup.minimumQuantity * thisItemQuantity

                            return@any totalQuantityForModifierGroup < minModifierGroupQuantity
                        } else {
                            false
                        }
                    }
                }
                else -> false
            }
        }

        private fun calculateAvailabilityStatus(
            item: PurchasableConcession,
            remainingQuantityWithLimit: Map<String, Int>,
            timeRestrictions: Map<String, String>,
        ): ConcessionAvailabilityStatus {
            // Starts from a need of one unit; sold-out takes precedence, so a sold-out item
            // reports ConcessionSoldOut even when it is also time-restricted.
            if (isItemSoldOut(item, remainingQuantityWithLimit, 1)) {
                return ConcessionSoldOut
            }
            val isRestricted = isItemRestricted(item, timeRestrictions)
            return if (isRestricted == null) {
                ConcessionAvailable
            } else {
                ConcessionRestricted(isRestricted)
            }
        }

        // Order is type-specific children first, then recipe items, then smart modifiers, all
        // taken one level deep without recursion.
        private fun getAllChildrenForSellingLimits(concession: PurchasableConcession): List<IConcessionWithSellingLimits> {
            val result = mutableListOf<IConcessionWithSellingLimits>()
            when (concession.type) {
                // has no top level alternative/package children
                ConcessionItemType.NORMAL -> doNothing()
                ConcessionItemType.PARENT -> result.addAll(concession.alternateItems)
                ConcessionItemType.PACKAGE_SIMPLE, ConcessionItemType.PACKAGE -> result.addAll(concession.packageChildItems)
                ConcessionItemType.MODIFIER -> {
                    concession.modifierGroups.forEach { group ->
                        result.addAll(group.modifiers)
                    }
                }
            }
            result.addAll(concession.recipeItems)
            result.addAll(concession.smartModifiers)
            return result
        }

        private fun isChildrenHaveSamePrice(concession: PurchasableConcession): Boolean {
            if (!concession.hasAlternateItems) return false
            // The reference is the first alternative's discounted price, and the others are
            // compared by discounted price too. With no alternatives the result is false.
            val priceInCents: Int = concession.alternateItems[0].priceInCentsIncludingDiscounts
            return concession.alternateItems.all { it.priceInCentsIncludingDiscounts == priceInCents }
        }

        // Compares discounted prices of the parent and all alternates; for example alternates at
        // 500 and 500 with the parent at 500 give true, and a parent at 450 gives false. With no
        // alternates the result is false.
        private fun isChildrenParentSamePrice(concession: PurchasableConcession): Boolean {
            if (!concession.hasAlternateItems) return false
            val priceInCents: Int = concession.alternateItems[0].priceInCentsIncludingDiscounts
            val allPriceSame: Boolean = concession.alternateItems.all { it.priceInCentsIncludingDiscounts == priceInCents }
            return allPriceSame && priceInCents == concession.priceInCentsIncludingDiscounts
        }
    }
}
