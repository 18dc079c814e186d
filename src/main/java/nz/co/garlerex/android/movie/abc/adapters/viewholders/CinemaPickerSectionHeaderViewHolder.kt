/*
 * Shows a title string in a cinema picker section header row through data binding. Rows come only
 * from create, which inflates the layout, and bind is then called for each position.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListCinemaPickerSectionHeaderBinding

class CinemaPickerSectionHeaderViewHolder private constructor(view: View) :
    RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): CinemaPickerSectionHeaderViewHolder {
            // attachToRoot is false so that RecyclerView can add the view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_cinema_picker_section_header, parent, false)
            return CinemaPickerSectionHeaderViewHolder(view)
        }
    }
    /**
     * The binding is held as nullable, so bind uses safe calls and skips both steps when it is
     * null.
     */
    private var binding: ListCinemaPickerSectionHeaderBinding? = DataBindingUtil.bind(view)
    fun bind(title: String) {
        binding?.title = title
        // Applies the title at once rather than on the next frame, so a recycled row never shows
        // the old title.
        binding?.executePendingBindings()
    }
}
