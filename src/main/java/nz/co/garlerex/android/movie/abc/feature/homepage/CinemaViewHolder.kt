/*
 * Binds one cinema row in the watch-now cinema picker, showing its name and a selection tick. A
 * tap on the row passes the whole item back to the listener.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.view.View
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerCinemaBinding

class CinemaViewHolder(val binding: ListItemWatchNowCinemaPickerCinemaBinding, val listener: WatchNowCinemaPickerListener)
    : WatchNowCinemaPickerViewHolder(binding.root) {

    fun bind(item: WatchNowCinemaPickerCinemaItem) = with(binding) {
        cinemapickerCinemaname.text = item.cinema.name

        // The entire row is clickable, not only the name text.
        root.setOnClickListener { listener.onCinemaClicked(item) }

        // INVISIBLE keeps the tick's space, so names line up whether or not a row is selected.
        cinemapickerImgSelected.visibility =
                if (item.cinema.isSelected) View.VISIBLE
                else View.INVISIBLE
    }
}
