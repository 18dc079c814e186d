package nz.co.garlerex.android.movie.abc.feature.filter.experience

/**
 * Posted when the filter screen closes with other selected attribute short names than it opened
 * with. previousAttributes is null when the screen never showed its pages.
 */
data class ExperienceFilterChangedEvent(
    val previousAttributes: Set<String>?,
    val selectedAttributes: Set<String>
)
