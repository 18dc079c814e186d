package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent

/**
 * Holds information regarding limits that can be sold of a particular concession based on day.
 * @param dailySellingLimits list of daily quantity limits for each day
 * @param indefiniteQuantityAvailable quantity available irrespective of the day; when a daily limit
 * also applies, the lower of the two is used
 * */
data class ConcessionSellingLimits(val dailySellingLimits: List<ConcessionDailySellingLimit>,
                              val indefiniteQuantityAvailable: Int?) {

    /**
     * Only the first entry for a day counts; later duplicates are ignored.
     */
    private fun limitByDay(day: BusinessDateComponent) = dailySellingLimits.firstOrNull { it.day == day }?.quantityAvailable

    /**
     * Determine quantity available when a customer selects the sellable item, considers both
     * the quantity available based on the day and indefinite quantity available.
     */
    fun availableSellingLimitQuantity(day: BusinessDateComponent): Int? {
        // Null means neither limit applies. With both, the lower wins: daily 5 and indefinite 3
        // gives 3.
        val dailyLimit = limitByDay(day)
        return if (dailyLimit != null && indefiniteQuantityAvailable != null)
            minOf(dailyLimit, indefiniteQuantityAvailable)
        else if (dailyLimit != null)
            dailyLimit
        else
            indefiniteQuantityAvailable
    }
}
