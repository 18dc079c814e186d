/*
 * Singleton ConcessionAvailabilityStatus value that marks a concession as available.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

object ConcessionAvailable : ConcessionAvailabilityStatus()
