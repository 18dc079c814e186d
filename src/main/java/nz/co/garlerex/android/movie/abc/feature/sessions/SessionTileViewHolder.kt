/*
 * Binds a session tile's data-binding object to a SessionModel and listener, then rebuilds its
 * flexbox row of attribute icons with one inflated item per URL.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import nz.co.garlerex.android.movie.abc.databinding.AttributeItemBinding
import nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionAttributeModel
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

class SessionTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setModel(model: SessionModel, listener: SessionAdapterListener) {
        // getBinding returns null when the view was not inflated through data binding, and then
        // nothing is bound.
        val binding = DataBindingUtil.getBinding<SessionTileBinding>(itemView) ?: return
        binding.model = model
        binding.sessionListener = listener
        addAllAttributes(binding.attributesContainer, model.uniqueAttributeUrls)
    }

    companion object {
        fun addAllAttributes(container: FlexboxLayout, attributeUrls: List<CdnUrl>) {
            // A recycled holder still has the previous tile's icons, so they are cleared to stop
            // them piling up.
            container.removeAllViews()
            if (attributeUrls.isNotEmpty()) {
                val inflater = LayoutInflater.from(container.context)
                attributeUrls.forEach { imageUrl ->
                    val binding = AttributeItemBinding.inflate(inflater, container, false)
                    // Only the image URL is set; the other fields get empty strings and -1.
                    binding.attributeItem = SessionAttributeModel(imageUrl, "", "", -1)
                    container.addView(binding.root)
                }
            }
        }
    }
}
