/*
 * Each element's elementType doubles as the RecyclerView view type, so onCreateViewHolder picks a
 * layout per type and onBindViewHolder sets the element as the layout's viewModel variable. update
 * swaps the whole list and redraws every row.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.BR
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement

/**
 * Shows a generated form: one row per element, laid out by the element's type and bound to the
 * element as the layout's view model. Heading elements use the header layout given.
 */
class FormElementAdapter(
    @LayoutRes private val headerLayout: Int,
    private var formElements: List<FormElement<*>>
) : RecyclerView.Adapter<FormElementAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(elements: List<FormElement<*>>) {
        formElements = elements
        /**
         * The whole list is redrawn because no difference between the old and new elements is
         * worked out.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = formElements.size

    override fun getItemViewType(position: Int): Int = formElements[position].elementType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any type not listed, TYPE_HEADING among them, falls to the header layout, so a new
        // element type needs its own case here or it is drawn as a heading.
        val layout = when (viewType) {
            FormElement.TYPE_PASSWORD_ENTRY -> R.layout.form_password_entry
            FormElement.TYPE_STRING_ENTRY -> R.layout.form_string_entry
            FormElement.TYPE_DATE -> R.layout.form_date
            FormElement.TYPE_MULTI_CHOICE -> R.layout.form_multi_choice
            else -> headerLayout
        }
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, formElements[position])
        // Binding at once, rather than on the next frame, keeps a recycled row from briefly
        // showing the previous element.
        holder.binding.executePendingBindings()
    }
}
