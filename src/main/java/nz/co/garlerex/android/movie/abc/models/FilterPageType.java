/*
 * Five fixed combinations of filter pages, from a single page to All.
 */
package nz.co.garlerex.android.movie.abc.models;

/** Which pages the filter screen shows. */
public enum FilterPageType {
    RegionOnly,
    ExperienceOnly,
    RegionAndExperience,
    ExperienceAndMovies,
    All
}
