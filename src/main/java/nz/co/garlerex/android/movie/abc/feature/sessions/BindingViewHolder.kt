/*
 * Base holder for RecyclerView rows built either from data binding layouts or in code.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a row's view; binding is the data binding attached to it, or null for a view built in
 * code.
 */
open class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up on each access rather than stored.
     */
    val binding: ViewDataBinding?
        get() = DataBindingUtil.getBinding(itemView)
}
