package nz.co.garlerex.android.movie.abc.feature.homepage

/**
 * The home page's loading state: idle, loading, empty or failed.
 */
sealed class HomePageStatus
