/*
 * Models one modifier option of a concession, with its prices in cents, quantity and optional
 * discount, and exposes it to the selling-limit checks through IConcessionWithSellingLimits. Every
 * property has a default, so an instance can be built with no arguments.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionSellingLimits
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.IConcessionWithSellingLimits
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeRestriction

data class ConcessionModifier(
        val modifierId: String = "",
        val modifierDescription: String = "",
        val priceInCents: Int = 0,
        val retailPriceInCents: Int = 0,
        val quantity: Int = 0,
        val discountAvailable: ConcessionDiscountInfo? = null,
        override val sellingLimits: ConcessionSellingLimits? = null,
        override val sellingTimeRestrictions: List<SellingTimeRestriction> = emptyList()
): IConcessionWithSellingLimits {
    override val idForSellingLimits: String
        get() = modifierId

    override val nameForSellingLimits: String
        get() = modifierDescription

    /**
     * A modifier reports no children, so selling-limit code that walks the tree stops at it.
     */
    override val allChildrenForSellingLimits: List<IConcessionWithSellingLimits>
        get() = emptyList()
}
