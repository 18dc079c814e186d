package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

/** When an item sells on a day: all day, not at all, or in the listed hours. */
sealed class SellingAvailability
