/*
 * Home page list row holding a list of watch-now sessions.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class HomePageWatchNowItem(val sessions: List<WatchNowSession>) : HomePageListItem()
