/*
 * Shows a film heading row in a RecyclerView by reusing the title_header layout. create inflates
 * that layout with 20dp side margins and wraps it, then bind fills the layout's data-binding model
 * from a TicketListItemTicketHeader and applies it.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.TitleHeaderBinding
import nz.co.garlerex.android.movie.abc.feature.header.TitleHeaderModel
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

class TicketSelectionHeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Requires the inflated view to be a data-binding layout; a null binding throws here.
     */
    private val binding: TitleHeaderBinding = DataBindingUtil.bind(itemView)!!

    companion object {
        fun create(parent: ViewGroup): TicketSelectionHeadingViewHolder {
            // Inflating against the parent without attaching gives the view RecyclerView layout
            // params, which the cast below depends on.
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.title_header, parent, false)

            // Set custom side margins for main header view.
            val params = view.layoutParams as RecyclerView.LayoutParams
            // Converts 20dp to pixels for the screen density, e.g. 40px at density 2.0, with toInt
            // dropping any fraction.
            val sideMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, view.context.resources.displayMetrics).toInt()
            params.setMargins(sideMargin, 0, sideMargin, 0)

            return TicketSelectionHeadingViewHolder(view)
        }
    }

    fun bind(header: TicketListItemTicketHeader) {
        binding.model = object : TitleHeaderModel {
            override val title: String = header.filmTitle
            override val subtitle: String = header.sessionDetails
            // No censor rating is supplied for this heading: the URL is null and the text empty.
            override val censorRatingCdnUrl: CdnUrl? = null
            override val censorRating: String = ""
        }
        // Applies the new model at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
