/*
 * Base for data-bound payment rows, plus a helper that inflates a layout into whichever binding
 * type the caller asks for; a layout of another binding type fails at that call with a
 * ClassCastException.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

sealed class PaymentBindingViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutId: Int): T {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        }
    }
}
