package nz.co.garlerex.android.movie.abc.feature.homepage

/**
 * One row of the home page list.
 */
sealed class HomePageListItem
