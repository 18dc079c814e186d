package nz.co.garlerex.android.movie.abc.feature.concessions

/**
 * Single shared instance: the selling limit of the item, or of an item it needs, is used up.
 */
object ConcessionSoldOut : ConcessionAvailabilityStatus()
