package nz.co.garlerex.android.movie.abc.feature.concessions

/** Whether a concession can be added now: available, sold out, or restricted by selling time. */
sealed class ConcessionAvailabilityStatus
