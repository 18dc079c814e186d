/*
 * Home page list row wrapping one recommended film's display data.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class HomePageRecommendedFilmItem(val film: HomePageFilmViewData) : HomePageListItem()
