/*
 * Binds a home-page row that shows watch-now sessions in a nested list driven by a
 * WatchNowAdapter.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageWatchNowSessionsBinding

class WatchNowSessionsViewHolder(val binding: ListItemHomePageWatchNowSessionsBinding,
                               val listener: HomePageClickListener) : HomePageViewHolder(binding.root) {

    fun bind(sessions: List<WatchNowSession>) {
        // The adapter is created once per holder and reused, so later binds only hand the new list
        // to the existing adapter.
        if (binding.recommendedWatchnowSessionList.adapter == null) {
            binding.recommendedWatchnowSessionList.adapter = WatchNowAdapter(listener)
        }
        (binding.recommendedWatchnowSessionList.adapter as WatchNowAdapter).submitList(sessions)
    }
}
