/*
 * Event payload with one changed flag each for cinema, attribute filter and sorting.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events

data class FilterActivityClosedEvent(
    val cinemaOrSiteGroupChanged: Boolean,
    val attributeFilterChanged: Boolean,
    val filmSortingChanged: Boolean
)
