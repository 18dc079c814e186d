/*
 * Defines the cinema picker's row holders over data-bound layouts: the top heading, which needs no
 * data, and a site group heading that shows the group's name.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerHeaderBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerSiteGroupHeaderBinding

/**
 * A holder of one row of the watch now cinema picker; the adapter binds each kind by its type.
 */
sealed class WatchNowCinemaPickerViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** The heading above the picker's list; its text is in the layout. */
class WatchNowCinemaPickerHeaderViewHolder(val binding: ListItemWatchNowCinemaPickerHeaderBinding) :
    WatchNowCinemaPickerViewHolder(binding.root) {

    fun bind(item: WatchNowCinemaPickerListHeaderItem) = Unit
}

/** A site group's name above its cinemas. */
class SiteGroupHeaderViewHolder(val binding: ListItemWatchNowCinemaPickerSiteGroupHeaderBinding) :
    WatchNowCinemaPickerViewHolder(binding.root) {

    fun bind(item: WatchNowCinemaPickerSiteGroupHeaderItem) {
        // A layout without the name view leaves the row's text unset rather than failing.
        binding.root.findViewById<TextView>(R.id.watch_now_cinema_picker_site_group_name)?.text = item.siteGroupName
    }
}
