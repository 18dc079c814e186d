/*
 * Holds one concession modifier with its price in cents, quantity, discounts, selling limits and
 * selling time restrictions, every field nullable; instances order by their description text, so a
 * sorted list of modifiers reads alphabetically.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionSellingLimitsEntity
import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionTimeRestrictionEntity
import java.util.Locale

data class ConcessionModifierEntity(val id: String?,
                                    val description: String?,
                                    val priceInCents: Int?,
                                    val quantity: Int?,
                                    val discountsAvailable: List<ConcessionDiscountEntity>?,
                                    val sellingLimits: ConcessionSellingLimitsEntity?,
                                    val sellingTimeRestrictions: List<ConcessionTimeRestrictionEntity>?) : Comparable<ConcessionModifierEntity> {

    /**
     * Throws NullPointerException if either description is null, so only sort modifiers whose
     * descriptions are set; "Cola" and "cola" compare as 0.
     */
    override fun compareTo(other: ConcessionModifierEntity): Int {
        // Lower-cases both sides, so ordering ignores letter case; both use the default
        // locale.
        return description!!.lowercase(Locale.getDefault()).compareTo(other.description!!.lowercase(Locale.getDefault()))

    }
}
