/*
 * Binds a home page section title into the title view of its layout.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.widget.TextView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageHeaderBinding

/** A section title of the home page. */
class HeaderViewHolder(val binding: ListItemHomePageHeaderBinding) : HomePageViewHolder(binding.root) {

    fun bind(item: HomePageHeaderItem) {
        // If the layout has no such view, the text is not set.
        binding.root.findViewById<TextView>(R.id.home_page_header_title)?.text = item.header
    }
}
