package nz.co.garlerex.android.movie.abc.feature.homepage

/**
 * A page the home page asks to open.
 */
sealed class HomePageNavigation
