/*
 * Backs a drawer list with a private list of copied MenuDrawerItem values. Each update replaces
 * the whole list and asks the list to redraw. getView binds each row's title, selection marker,
 * text colour, click handler and test id, and clicks are reported through
 * OnMenuEntryClickListener.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListMenuRowItemBinding

internal class MenuDrawerViewAdapter(val listener: OnMenuEntryClickListener) : BaseAdapter() {

    private val items = arrayListOf<MenuDrawerItem>()

    override fun hasStableIds(): Boolean = true

    override fun getItemId(position: Int): Long {
        // Stable ids depend on each item having a different navigation type; two items with the
        // same type would report the same id.
        return items[position].navigationPosition.ordinal.toLong()
    }

    override fun getCount(): Int = items.count()

    override fun getItem(position: Int): MenuDrawerItem {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ListMenuRowItemBinding = if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent.context)
            ListMenuRowItemBinding.inflate(layoutInflater)
        } else {
            // A recycled view with no data binding attached is not reused; a fresh row is inflated
            // instead.
            DataBindingUtil.getBinding<ListMenuRowItemBinding>(convertView)
                    ?: ListMenuRowItemBinding.inflate(LayoutInflater.from(parent.context))
        }

        binding.entryText = binding.root.resources.getString(getItem(position).titleResId)
        binding.menuSelected.visibility = if (items[position].isSelected) View.VISIBLE else View.GONE
        binding.listMenuRowItemTitle.setTextColor(ContextCompat.getColor(binding.root.context, getColorFromAttr(binding.root, items[position].isSelected,
                R.attr.drawerTextColorSelected, R.attr.drawerTextColor)))

        binding.root.setOnClickListener { listener.onEntrySelected(items[position]) }
        binding.root.id = items[position].automatedTestId

        return binding.root
    }

    /**
     * Because the items are copied, later isSelected changes the caller makes on its own items do
     * not affect rows until the next update.
     */
    fun update(newItems: List<MenuDrawerItem>) {
        items.clear()
        // Store copies of the given items
        items.addAll(newItems.map { it.copy() })
        notifyDataSetChanged()
    }

    companion object {
        // Resolves the colour resource referenced by the selected or unselected theme attribute
        fun getColorFromAttr(view: View, isSelected: Boolean, selectedAttr: Int, unselectedAttr: Int): Int {
            val colorAttrs = intArrayOf(if (!isSelected) unselectedAttr else selectedAttr)

            val colorTypedArray = view.context.obtainStyledAttributes(colorAttrs)
            // Falls back to android.R.color.black when the theme does not define the attribute.
            // The result is a resource id, which getView then turns into a colour with
            // ContextCompat.getColor.
            val resourceId = colorTypedArray.getResourceId(0, android.R.color.black)

            colorTypedArray.recycle()

            return resourceId
        }
    }

    internal interface OnMenuEntryClickListener {
        fun onEntrySelected(item: MenuDrawerItem)
    }
}
