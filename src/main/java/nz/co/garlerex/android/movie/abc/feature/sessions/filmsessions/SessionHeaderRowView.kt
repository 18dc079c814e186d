/*
 * Custom view that inflates its binding into itself once and rebinds on each populateModel call,
 * so one view can serve different header rows.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import nz.co.garlerex.android.movie.abc.databinding.SessionHeaderRowViewBinding
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionTileViewHolder
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel

/**
 * The header of a cinema's (or film's) sessions: its title, rating, share button and the
 * attributes that all its sessions have.
 */
class SessionHeaderRowView(context: Context) : FrameLayout(context) {

    private val binding = SessionHeaderRowViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun populateModel(model: SessionHeaderRowViewModel) {
        binding.viewModel = model
        // Attributes without an image are skipped.
        SessionTileViewHolder.addAllAttributes(binding.attributesContainer,
            model.sessionGroup.commonAttributes.mapNotNull { it.imageUrl })
        // Applies the bindings now rather than on the next frame, so the row measures with its new
        // data.
        binding.executePendingBindings()
    }
}
