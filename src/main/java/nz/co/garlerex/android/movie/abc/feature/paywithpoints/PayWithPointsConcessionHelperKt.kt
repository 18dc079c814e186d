@file:JvmName("PayWithPointsConcessionHelperKt")

package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionDiscountInfo
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection

/**
 * Returns false when the balance is null. A combo is eligible if any child with a positive
 * quantity is. Otherwise it needs a positive points cost no greater than the balance.
 */
fun Selection.checkPayWithPointsEligibility(pointsBalance: Double?): Boolean {
    val selectedConcession = this
    // points balance that user owns is null/unavailable
    if (pointsBalance == null) return false

    // part of combo
    if (selectedConcession is ParentSelection) {

        // Children with zero quantity are ignored, so a combo with no chosen children is never
        // eligible.
        val selectedConcessionEligibleList = selectedConcession.childSelections
                .filter { it.quantity > 0 }

        // Only show if any of its eligible child is able to pay with points
        return selectedConcessionEligibleList.any {
            it.checkPayWithPointsEligibility(pointsBalance)
        }
    }

    // part of deal price
    if (selectedConcession.hasDeal) return false

    // Deal-priced selections were rejected above, so only plain concessions reach this point.
    val concession = selectedConcession.concession

    // If can apply discounts, just need to check the discount info if it's related to points
    if (concession.canApplyDiscount) {
        // has points redemption and its points cost is positive and within the balance
        val discountInfo = concession.discountInfo
        if (discountInfo != null && isPointsRedemption(discountInfo)) {
            val pointsCost = concession.discountInfo?.PointsCost ?: 0.0
            // A zero cost is rejected even though isPointsRedemption accepts a zero price with
            // zero points.
            return pointsCost <= pointsBalance && pointsCost > 0.0
        }
    }

    // If cannot apply, we only allow recognition
    return with(concession) {
        // canApplyDiscount is rechecked because a discountable item without points redemption
        // falls through to here and must still be rejected.
        hasRecognition && !canApplyDiscount && recognitionPointsCost <= pointsBalance && recognitionPointsCost > 0.0
    }
}

/**
 * Uses the same precedence as checkPayWithPointsEligibility: discount points first, then
 * recognition. Null means the item cannot be paid with points.
 */
fun Selection.calculatePointsCost(): Double? {
    if (concession.canApplyDiscount &&
            concession.discountInfo != null &&
            isPointsRedemption(concession.discountInfo!!)) {
        return concession.discountInfo?.PointsCost
    }

    if (concession.hasRecognition &&
            !concession.canApplyDiscount) {
        return concession.recognitionPointsCost
    }

    return null
}

/**
 * Mirrors calculatePointsCost; 0 means no redemptions are allowed, which blocks any increment.
 */
fun Selection.getMaxQtyByPoints(): Int {
    if (concession.canApplyDiscount &&
            concession.discountInfo != null &&
            isPointsRedemption(concession.discountInfo!!)) {
        return concession.discountInfo?.MaxQuantity ?: 0
    }

    if (concession.hasRecognition &&
            !concession.canApplyDiscount) {
        return concession.recognitionMaxQuantity ?: 0
    }

    return 0
}

/**
 * Counts as points redemption when there is a points cost, or when the price in cents is exactly
 * 0.
 */
private fun isPointsRedemption(it: ConcessionDiscountInfo) =
        it.PointsCost > 0.0 || it.PriceToUseInCents == 0
