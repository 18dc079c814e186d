/*
 * Holds a saved third party card row; create inflates the layout without attaching it to the
 * parent and is the only way to build one, since the constructor is private.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ThirdPartySavedCardBinding

class ThirdPartySavedCardViewHolder
private constructor(val binding: ThirdPartySavedCardBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ThirdPartySavedCardViewHolder {
            val binding = ThirdPartySavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ThirdPartySavedCardViewHolder(binding)
        }
    }
}
