package nz.co.garlerex.android.movie.abc.adapters.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for individual [RecyclerView.Adapter] items
 * Provides a single inflated [ViewDataBinding] instance for a particular [RecyclerView.Adapter.getItemViewType]
 */
class ItemViewHolder<out T : ViewDataBinding> private constructor(val binding: T, val viewType: Int, val property: Int = 71) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates [layoutRes] as a data binding and wraps it in a holder;
         * [property] is the binding variable id that items are bound to.
         */
        fun create(parent: ViewGroup, @LayoutRes layoutRes: Int, viewType: Int, property: Int = 71): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself; attaching here
            // would add it twice.
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutRes, parent, false)

            return ItemViewHolder(binding, viewType, property)
        }
    }

    /**
     * Rebind the `viewModel`, execute pending bindings immediately and stop the holder from being recycled
     */
    fun bind(viewModel: Any) {
        // Binding variable id 71 unless another is given; the layout must declare a variable with
        // that id or nothing is bound.
        binding.setVariable(property, viewModel)
        binding.executePendingBindings()
        // Holders are never recycled after their first bind, so each bound row keeps its own
        // inflated binding.
        setIsRecyclable(false)
    }
}
