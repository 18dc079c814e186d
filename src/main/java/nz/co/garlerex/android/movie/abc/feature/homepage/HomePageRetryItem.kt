/*
 * Home page list row showing a message, optionally with retry.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class HomePageRetryItem(
    val message: String,
    val showRetry: Boolean
) : HomePageListItem()
