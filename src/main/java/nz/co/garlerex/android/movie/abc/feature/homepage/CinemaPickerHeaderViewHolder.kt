/*
 * Binds the home page cinema picker header row, showing the current cinema name and the section
 * heading. Tapping the cinema name reports to the home page listener.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageCinemaPickerHeaderBinding
import nz.co.garlerex.android.movie.abc.ui.utils.setDrawableEnd

class CinemaPickerHeaderViewHolder(val binding: ListItemHomePageCinemaPickerHeaderBinding, val listener: HomePageClickListener) :
        HomePageViewHolder(binding.root) {

    /**
     * Every bind replaces the click listener and end drawable, so a recycled holder shows nothing
     * from its previous item.
     */
    fun bind(item: HomePageCinemaPickerHeaderItem) = with(binding) {
        homepageWatchnowCinemaName.text = item.cinemaName
        // The click passes no item, so the listener has to work out the current cinema itself.
        homepageWatchnowCinemaName.setOnClickListener { listener.onChangeCinemaClicked() }
        homepageWatchnowHeader.text = item.header

        // The location icon is tinted with the accent colour and padded with the default spacing
        // dimensions.
        homepageWatchnowCinemaName.setDrawableEnd(root.context, R.drawable.ic_location_white,
                R.dimen.default_space, R.dimen.default_space, R.color.accent, R.dimen.default_space_x0_25)
    }
}
