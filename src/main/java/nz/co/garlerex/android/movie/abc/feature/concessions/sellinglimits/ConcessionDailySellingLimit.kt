package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent

/**
 * Represents the selling limit of a concession on a specific day.
 * @param day BusinessDateComponent representation of a specific day
 * @param quantityAvailable quantity of the item available to be bought on the particular day.
 */
data class ConcessionDailySellingLimit(val day: BusinessDateComponent?, val quantityAvailable: Int)
