/*
 * A single TextView extension; a count of zero is still shown, and only null hides the view.
 */
package nz.co.garlerex.android.movie.abc.ui.views

import android.view.View
import android.widget.TextView
import nz.co.garlerex.android.movie.abc.R

/**
 * Shows how many of a reward are left ("3 left"); with no count the view is hidden.
 */
fun TextView.setRewardItemRemainingText(count: Int?) {
    if (count == null) {
        // GONE also frees the space the tag would take.
        visibility = View.GONE
    } else {
        text = resources.getString(R.string.loyalty_rewards_remaining_tag, count)
        visibility = View.VISIBLE
    }
}
