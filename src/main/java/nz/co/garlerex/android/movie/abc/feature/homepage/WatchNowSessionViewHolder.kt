/*
 * Binds one watch-now session row: it sets the binding's session, forwards row taps to the
 * listener with that session, and shows the start time beside a schedule icon.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowSessionBinding

class WatchNowSessionViewHolder(val binding: ListItemWatchNowSessionBinding,
                            val listener: HomePageClickListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(session: WatchNowSession) {
        binding.session = session

        // Replaced on each bind, so a recycled holder reports only its latest session.
        binding.root.setOnClickListener {
            listener.onWatchNowSessionClicked(session)
        }

        binding.watchnowSessionTime.setIcon(binding.root.resources.getDrawable(R.drawable.ic_schedule))
        binding.watchnowSessionTime.setVisible(true)
        binding.watchnowSessionTime.text = session.startTime
    }
}
