/*
 * Availability status for a restricted concession, carrying its message.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

data class ConcessionRestricted(val message: String) : ConcessionAvailabilityStatus()
