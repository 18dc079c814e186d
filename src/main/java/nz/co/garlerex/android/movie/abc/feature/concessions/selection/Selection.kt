/*
 * Models one concession line in the cart: a purchasable item with quantity, free-text comment,
 * smart modifiers, optional seat delivery and optional deal pricing. The price getters stack on
 * each other. The base price (deal price when a deal id is set, otherwise the discounted price) is
 * added to the prices of extra modifiers, and the cost getters multiply that sum by the quantity
 * left after recognition. getAddToOrderModels splits the quantity into a paid order item and a
 * recognition or discount item, and fills each through populateConcessionModel. saveState and
 * restoreState carry seats and comment through a Bundle, and tryMergeFrom only reports whether two
 * selections are compatible.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.os.Bundle
import java.util.UUID
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal
import nz.co.garlerex.android.movie.abc.ui.utils.getDealPriceInCent
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.mobileApi.models.ModificationType
import unnamed.OrderConcessionItem
import unnamed.OrderDeliveryInfo
import unnamed.SelectedSeat

interface Selection : Comparable<Selection> {

    val id: UUID

    val concession: PurchasableConcession

    var quantity: Int

    var comment: String

    var smartModifiers: List<SelectedSmartModifier>

    /**
     * Units covered by recognition: subtracted from quantity in both cost getters and multiplied
     * into pointsCost.
     */
    var recognitionQuantity: Int

    /**
     * Null and empty are treated alike as no seat delivery by every check below.
     */
    var deliverySeats: Set<SelectedSeat>?

    var dealPriceCents: Int?

    var dealDefinitionId: String?

    var dealDescription: String?

    val hasDeal: Boolean
        get() = dealDefinitionId != null

    /**
     * Rebuilt on every read; a null seat set gives an empty Seats list, and ColumnIndex and
     * RowIndex become XPos and YPos.
     */
    val deliveryInfo: OrderDeliveryInfo
        get() {
            val deliveryInfo = OrderDeliveryInfo()
            deliveryInfo.Comment = comment
            deliveryInfo.Seats = (deliverySeats ?: emptySet<SelectedSeat>()).map { seat ->
                OrderDeliveryInfo.Seat(
                        RowLabel = seat.RowLabel,
                        SeatLabelExcludingRow = seat.SeatLabelExcludingRow,
                        AreaNumber = seat.AreaNumber,
                        XPos = seat.ColumnIndex,
                        YPos = seat.RowIndex
                )
            }

            return deliveryInfo
        }

    /**
     * Leaves the item's deliveryInfo untouched unless seats exist and deliveryOption is already
     * seat delivery, so deliveryOption must be set first, as populateConcessionModel does.
     */
    fun populateDeliveryInfoData(concession: OrderConcessionItem) {
        // 1 = delivery to seat
        if (!deliverySeats.isNullOrEmpty() && concession.deliveryOption == 1) {
            concession.deliveryInfo = deliveryInfo
        }
    }

    /**
     * Seats are copied into a HashSet to match the cast in restoreState; null or empty seats are
     * not written, so a later restore keeps the current deliverySeats.
     */
    fun saveState(bundle: Bundle) {
        if (!deliverySeats.isNullOrEmpty()) {
            bundle.putSerializable(BUNDLE_ARG_SEATS, HashSet(deliverySeats!!))
        }
        bundle.putString(BUNDLE_ARG_COMMENT, comment)
    }

    fun restoreState(bundle: Bundle) {
        if (bundle.containsKey(BUNDLE_ARG_SEATS)) {
            // Unchecked cast that relies on saveState having stored a HashSet under this key.
            val savedSeats = bundle.getSerializable(BUNDLE_ARG_SEATS) as HashSet<SelectedSeat>
            deliverySeats = savedSeats
        }

        // A missing comment restores as an empty string.
        comment = bundle.getString(BUNDLE_ARG_COMMENT) ?: ""
    }

    /**
     * Changes no state; the caller decides what to do with a true result. Throws when both sides
     * are the same object or share an id.
     */
    fun tryMergeFrom(source: Selection): Boolean {
        if (this == source || id == source.id) {
            throw IllegalStateException("Cannot merge with itself")
        }

        if (concession.id != source.concession.id) {
            return false
        }

        // don't merge if only one of the selections has delivery seats
        if (deliverySeats.isNullOrEmpty()
                && !source.deliverySeats.isNullOrEmpty()) {
            return false
        }
        if (!deliverySeats.isNullOrEmpty()
                && source.deliverySeats.isNullOrEmpty()) {
            return false
        }

        // if deliveries was set on both, merge if sets are identical
        if (deliverySeats != null && source.deliverySeats != null
                && deliverySeats != source.deliverySeats) {
            // Both non-empty but different, e.g. {A} versus {A, B}, blocks the merge.
            return false
        }

        if (comment != source.comment) {
            return false
        }

        // Two null deal ids count as equal and pass this check.
        if (dealDefinitionId != source.dealDefinitionId) {
            return false
        }

        // When both deal ids are equal and non-null, the deal prices must also match. Smart
        // modifiers are compared below as well.
        if (dealDefinitionId != null
                && source.dealDefinitionId != null
                && dealPriceCents != source.dealPriceCents) {
            return false
        }

        // Containment both ways ignores order and repeats, so [X, X] and [X] count as the same
        // modifiers.
        return smartModifiers.containsAll(source.smartModifiers) && source.smartModifiers.containsAll(smartModifiers)
    }

    fun clone(): Selection

    /**
     * Returns false and leaves all deal fields unchanged when there is no deal, no component for
     * this concession, or no price rule.
     */
    fun applyDeal(deal: SimpleConcessionDeal?): Boolean {
        if (deal == null) {
            return false
        }

        val dealComponent = deal.getDealComponent(concession.id) ?: return false
        val priceRule = getDealPriceInCent(concession.priceInCentsIncludingDiscounts, dealComponent) ?: return false

        dealPriceCents = priceRule
        dealDescription = deal.dealName
        dealDefinitionId = deal.dealDefinitionId

        return true
    }

    /**
     * Calculate the total requirement items needed to add a single selection into the cart
     */
    fun selectedItemsWithSellingLimits(quantity: Int): Map<String, Int>

    /**
     * Defaults to the plain quantity.
     */
    val quantityTotalForSellingLimit: Int
        get() = quantity

    val requiredItemsToAddOneMore: Map<String, Int>

    private fun getSmartModifierById(itemId: String): ConcessionModifier? = concession.smartModifiers.firstOrNull { it.modifierId == itemId }

    /**
     * Only modifiers flagged extra add a price, and an id not found on the concession adds 0.
     * Example: extras priced 50 and 100 plus a side modifier give 150.
     */
    val priceInCentsForSmartModifiers: Int
        get() = smartModifiers.sumBy { smartModifier ->
            val modifierPriceInCents = getSmartModifierById(smartModifier.itemId)?.priceInCents
                    ?.takeIf { smartModifier.extra }
                    .orZero()
            modifierPriceInCents
        }

    val priceInCentsForBaseItem: Int
        get() {
            // A deal id with a null dealPriceCents yields a base price of 0.
            return if (hasDeal) {
                dealPriceCents.orZero()
            } else {
                concession.priceInCentsIncludingDiscounts.orZero()
            }
        }

    val priceInCents: Int
        get() = priceInCentsForBaseItem + priceInCentsForSmartModifiers

    /**
     * Example: base 500, extras 150, quantity 3 and recognition 1 give 650 × 2 = 1300.
     */
    val costInCents: Int
        get() = (priceInCentsForBaseItem + priceInCentsForSmartModifiers) * (quantity - recognitionQuantity)

    private val retailPriceInCentsForSmartModifiers: Int
        get() = smartModifiers.sumBy { smartModifier ->
            val modifierPriceInCents = getSmartModifierById(smartModifier.itemId)?.retailPriceInCents
                    ?.takeIf { smartModifier.extra }
                    .orZero()
            modifierPriceInCents
        }

    /**
     * Retail base ignores any deal price.
     */
    private val retailPriceInCentsForBaseItem: Int
        get() = concession.retailPriceInCents.orZero()

    val retailPriceInCents: Int
        get() = retailPriceInCentsForBaseItem + retailPriceInCentsForSmartModifiers

    val retailCostInCents: Int
        get() = (retailPriceInCentsForBaseItem + retailPriceInCentsForSmartModifiers) * (quantity - recognitionQuantity)

    val pointsCost: Double
        get() = concession.recognitionPointsCost * recognitionQuantity

    val itemId: String
        get() = concession.id

    /**
     * The parameter shadows the property, so this.concession is the menu item and concession is
     * the order item. Each list is copied and appended to, so earlier entries survive. Extra wins:
     * an extra modifier that is also on the side goes to the extras with its side flag. A modifier
     * that is none of extra, side or remove is dropped.
     */
    private fun populateConcessionModel(deliveryOption: Int, concession: OrderConcessionItem) {
        concession.headOfficeItemCode = this.concession.headOfficeItemCode
        populateDeliveryOption(concession, deliveryOption)
        smartModifiers.forEach { modifier ->
            val modifierId = modifier.itemId
            val isExtra = modifier.extra
            val isSide = modifier.onSide
            val isRemove = modifier.remove
            when {
                isExtra -> {
                    concession.smartModifierExtras = (concession.smartModifierExtras ?: emptyList()).toMutableList()
                            .also { list ->
                                list.add(OrderConcessionItem.SmartModifierExtra(modifierId, isSide))
                            }
                }
                isSide || isRemove -> {
                    concession.smartModifiers = (concession.smartModifiers ?: emptyList()).toMutableList()
                            .also { list ->
                                list.add(OrderConcessionItem.SmartModifier(modifierId, if (isSide) ModificationType.SIDE else ModificationType.REMOVE))
                            }
                }
            }
        }
        populateDeliveryInfoData(concession)
    }

    /**
     * Mode 3 accepts the caller's option; any other mode is written as is, whatever the caller
     * asked for.
     */
    fun populateDeliveryOption(item: OrderConcessionItem, deliveryOption: Int) {
        // 3 = both delivery modes available, so the caller's choice applies
        item.deliveryOption = when (this.concession.getAvailableDeliveryMode()) {
            3 -> deliveryOption
            else -> this.concession.getAvailableDeliveryMode()
        }
    }

    fun getAddToOrderModels(deliveryOption: Int): List<OrderConcessionItem> {
        val concessionItems = mutableListOf<OrderConcessionItem>()

        // ignore recognition quantity from concessions if the user is allowed to apply a normal, promotional, surcharge or voucher discount
        val recogQuantity = when {
            concession.hasRecognition && !concession.canApplyDiscount -> recognitionQuantity
            (concession.canApplyDiscount) && concession.discountInfo?.DiscountType == 0 -> recognitionQuantity
            else -> 0
        }

        // Example: quantity 3 with recognition 1 gives a paid item of 2 and a second item of 1. If
        // recognition covers the whole quantity, no paid item is added.
        val quantityToAdd = quantity - recogQuantity

        if (quantityToAdd > 0) {
            concessionItems.add(OrderConcessionItem().apply {
                this.itemId = this@Selection.concession.id
                this.quantity = quantityToAdd

                // The paid item gets the promo code only for a non-zero discount type and only
                // when no deal is set.
                if (concession.canApplyDiscount // if a promo discount is present (not a deal)
                        && (concession.discountInfo?.DiscountType != 0)
                        && !this@Selection.hasDeal) {
                    this.promoCode = concession.discountInfo?.Code
                }

                populateConcessionModel(deliveryOption, this)
            })
        }

        if (recogQuantity > 0) {
            concessionItems.add(OrderConcessionItem().apply {
                this.itemId = this@Selection.concession.id
                this.quantity = recogQuantity

                // The split item carries the recognition id and sequence number when recognition
                // applies; otherwise, the discount-type-0 case, it carries the discount code.
                if (concession.hasRecognition && !concession.canApplyDiscount) {
                    this.recognitionId = this@Selection.concession.recognitionId.toString()
                    this.recognitionSequenceNumber = concession.recognitionSequenceNumber.orZero()
                } else {
                    this.promoCode = concession.discountInfo?.Code
                }

                populateConcessionModel(deliveryOption, this)
            })
        }

        return concessionItems
    }

    /**
     * Keys shared by saveState and restoreState; changing them makes previously saved bundles
     * unreadable.
     */
    companion object {
        private const val BUNDLE_ARG_SEATS = "seats"
        private const val BUNDLE_ARG_COMMENT = "comment"
    }
}
