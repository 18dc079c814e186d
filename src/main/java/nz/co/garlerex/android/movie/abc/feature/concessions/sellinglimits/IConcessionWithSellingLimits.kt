/*
 * Walks a concession and all of its descendants to answer selling-limit questions for a given
 * business day. The questions are how many units each limited item may still sell, which items
 * cannot be sold at a given time and why, which item ids carry any limit, and how availability
 * looks per weekday. Each recursive method records an entry keyed by this node's
 * idForSellingLimits when the node qualifies. It then merges in the results computed for every
 * entry of allChildrenForSellingLimits, so a single call on the root covers the whole tree.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent
import nz.co.garlerex.android.movie.abc.utils.mergeWith

interface IConcessionWithSellingLimits {
    val idForSellingLimits: String
    val nameForSellingLimits: String
    val allChildrenForSellingLimits: List<IConcessionWithSellingLimits>
    val sellingTimeRestrictions: List<SellingTimeRestriction>

    val sellingLimits: ConcessionSellingLimits?

    fun itemsWithSellingLimits(day: BusinessDateComponent): Map<String, Int> {
        val result = mutableMapOf<String, Int>()

        // An entry is written only when limits exist and report a non-null available quantity for
        // the day; the quantity is converted with toInt.
        sellingLimits?.availableSellingLimitQuantity(day)?.let {
            result[idForSellingLimits] = it.toInt()
        }

        // Each child recurses in turn, so quantities from every level of the tree reach the root's
        // map.
        allChildrenForSellingLimits.forEach {
            result.mergeWith(it.itemsWithSellingLimits(day))
        }

        return result
    }

    fun itemsWithSellingTimeRestriction(
        day: BusinessDateComponent,
        dayOfWeek: Int,
        time: BusinessTimeComponent,
        businessDayAdjustment: BusinessTimeComponent,
        stringResources: StringResources
    ): Map<String, String> {
        val result = mutableMapOf<String, String>()

        // Only the first restriction for the given weekday is used; if no restriction matches that
        // weekday, this node adds no entry.
        sellingTimeRestrictions.find { it.dayOfWeek == dayOfWeek }?.apply {
            when (availability) {
                SellingUnavailable -> {
                    result[idForSellingLimits] = stringResources.getString(R.string.concession_unavailable)
                }

                is SellingRestricted -> {
                    // A message is added only when the time falls outside every hour window; the
                    // message names the next opening or says the item is unavailable.
                    if (availability.hours.none { it.isAvailable(time, businessDayAdjustment) }) {
                        result[idForSellingLimits] = availability.getAvailableHoursShortDisplayText(
                            time,
                            businessDayAdjustment,
                            stringResources
                        )
                    }
                }
                // Unrestricted days add nothing, so the item stays sellable.
                SellingAvailable -> {}
            }
        }

        allChildrenForSellingLimits.forEach {
            result.mergeWith(it.itemsWithSellingTimeRestriction(day, dayOfWeek, time, businessDayAdjustment, stringResources))
        }

        return result
    }

    fun getSellingLimitItemIds(): Set<String> {
        // Delegates to the companion helper, which recurses by calling this same method on each
        // child.
        return getSellingLimitItemIds(this)
    }

    fun availabilityByDays(businessCalendar: IBusinessCalendar, stringResources: StringResources): List<SellingTimeViewData> {
        // Sorting by dayOfWeek keeps the rows in weekday order; restrictions for which
        // fromSellingTimeRestriction returns null are skipped.
        val sortedRestrictions = sellingTimeRestrictions.sortedBy { it.dayOfWeek }
        val availabilities = mutableListOf<SellingTimeViewData>()

        sortedRestrictions.forEach { sellingTimeRestriction ->
            SellingTimeViewData.fromSellingTimeRestriction(sellingTimeRestriction, businessCalendar, stringResources)
                ?.let { availabilities.add(it) }
        }

        return availabilities
    }

    companion object {
        private fun getSellingLimitItemIds(limits: IConcessionWithSellingLimits): Set<String> {
            val result = mutableSetOf<String>()

            // A node counts if it has quantity limits or any time restriction at all, even one
            // whose availability is SellingAvailable.
            if (limits.sellingLimits != null || limits.sellingTimeRestrictions.isNotEmpty()) {
                result.add(limits.idForSellingLimits)
            }

            limits.allChildrenForSellingLimits.forEach {
                result.addAll(it.getSellingLimitItemIds())
            }

            return result
        }
    }
}
