package nz.co.garlerex.android.movie.abc.eventbus.events

/**
 * Posted when the filter screen closes with another cinema selection than it opened with.
 * previousCinemaIds is null when the screen never showed its pages.
 */
data class FilterCinemasChangedEvent(
    val previousCinemaIds: Set<String>?,
    val selectedCinemaIds: Set<String>
)
