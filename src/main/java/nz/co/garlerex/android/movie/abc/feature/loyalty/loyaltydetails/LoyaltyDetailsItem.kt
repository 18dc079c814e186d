/*
 * Shared types for the loyalty details list: each row carries its kind, and a concrete view holder
 * fills its view from a row in bind.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The kinds of row on the loyalty details list; the ordinal is the adapter's view type. */
enum class LoyaltyDetailsItemType {
    /**
     * TYPE_HEADER is view type 0 and TYPE_MENU_ENTRY is 3; inserting a kind renumbers every kind
     * after it.
     */
    TYPE_HEADER,
    TYPE_HEADER_ANON,
    TYPE_BUTTON,
    TYPE_MENU_ENTRY
}

/** A row of the loyalty details list. */
sealed class LoyaltyDetailsItem(val type: LoyaltyDetailsItemType)

/** Shows one row of the loyalty details list. */
abstract class LoyaltyDetailsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: LoyaltyDetailsItem)
}
