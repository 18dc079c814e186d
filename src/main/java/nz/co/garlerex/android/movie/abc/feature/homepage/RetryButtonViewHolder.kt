/*
 * Binds a retry row: shows the message and, when showRetry is set, a button that calls
 * onRetryClick.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.view.View
import nz.co.garlerex.android.movie.abc.databinding.ListHomePageRetryButtonItemBinding

class RetryButtonViewHolder(
    val binding: ListHomePageRetryButtonItemBinding,
    val listener: HomePageClickListener
) : HomePageViewHolder(binding.root) {
    fun bind(item: HomePageRetryItem) {
        binding.tvRetryMessage.setText(item.message)
        if (item.showRetry) {
            binding.btnRetry.visibility = View.VISIBLE
            binding.btnRetry.setOnClickListener {
                listener.onRetryClick()
            }
        } else {
            // GONE also removes the button's space; a listener set by an earlier bind stays
            // attached but cannot be tapped.
            binding.btnRetry.visibility = View.GONE
        }
    }
}
