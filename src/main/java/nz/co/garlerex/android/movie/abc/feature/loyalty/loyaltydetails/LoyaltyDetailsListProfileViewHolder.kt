/*
 * Shows the profile row of the loyalty details list: a member image plus a nested list of
 * balances. When bind gets a header item, buildBalanceData flattens it into rows (details first,
 * then balances, then an optional gift card), and LoyaltyDetailsBalanceAdapter diffs these against
 * its previous rows. The adapter picks a details or balance holder per row from which fields are
 * set. Each holder builds its own nested adapter and attaches it once in init, so rows persist
 * across binds.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.security.InvalidParameterException

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemProfileBinding

import unnamed.ProfileImageTransformation

class LoyaltyDetailsListProfileViewHolder private constructor(val binding: LoyaltydetailsListitemProfileBinding, private val adapter: LoyaltyDetailsBalanceAdapter) :
    LoyaltyDetailsListViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to parent, as RecyclerView requires; the adapter's padding is
         * the default_space dimension truncated to whole pixels.
         */
        fun create(parent: ViewGroup): LoyaltyDetailsListProfileViewHolder {
            val binding = LoyaltydetailsListitemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoyaltyDetailsListProfileViewHolder(binding, LoyaltyDetailsBalanceAdapter(parent.context.resources.getDimension(R.dimen.default_space).toInt()))
        }
    }

    init {
        binding.loyaltyBalances.adapter = adapter
    }

    /**
     * Only header items are drawn; any other item leaves the holder unchanged.
     */
    override fun bind(item: LoyaltyDetailsItem) {
        when (item) {
            is LoyaltyDetailsItemHeader -> {
                adapter.update(buildBalanceData(item))
                when {
                    // An existing photo file bypasses Picasso's memory cache both ways, so a
                    // replaced file at the same path is not shown from a stale bitmap.
                    item.memberPhoto != null && item.memberPhoto.exists() -> {
                        Picasso.with(binding.loyaltyIcon.context)
                            .load(item.memberPhoto)
                            .transform(ProfileImageTransformation())
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .into(binding.loyaltyIcon)
                    }
                    else -> {
                        // Without a photo, the theme's loyaltydetailsImage attribute picks the
                        // placeholder, falling back to loyalty_image_light when the theme leaves
                        // it unset.
                        val attr = binding.loyaltyIcon.context.theme.obtainStyledAttributes(intArrayOf(R.attr.loyaltydetailsImage))
                        Picasso.with(binding.loyaltyIcon.context)
                            .load(attr.getResourceId(0, R.drawable.loyalty_image_light))
                            .transform(ProfileImageTransformation())
                            .into(binding.loyaltyIcon)
                        attr.recycle()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The details row is inserted at index 0 after mapping, and a gift card row is appended only
     * when giftCardbalance is set. Two balances plus a gift card give four rows: details, balance,
     * balance, gift card; no balances and no gift card give only the details row.
     */
    private fun buildBalanceData(header: LoyaltyDetailsItemHeader): List<LoyaltyBalanceDataItem> {
        val balances = header.balances
            ?.map { LoyaltyBalanceDataItem(balance = it) }
            ?.toMutableList()
        return (balances
            ?: mutableListOf()).apply {
            header.giftCardbalance
                ?.let { add(LoyaltyBalanceDataItem(giftCardName = header.giftCardName, giftCardBalance = header.giftCardbalance)) }
            add(0, LoyaltyBalanceDataItem(name = header.name, club = header.club, level = header.level))
        }
    }

    /**
     * Which fields are non-null decides the row kind: name, club or level for details, balance for
     * a balance row, or the gift card pair.
     */
    data class LoyaltyBalanceDataItem(
        val balance: LoyaltyDetailsViewDataBalance? = null,
        val giftCardName: String? = null,
        val giftCardBalance: String? = null,
        val name: String? = null,
        val club: String? = null,
        val level: String? = null
    )

    class LoyaltyDetailsBalanceAdapter(val padding: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var balances: List<LoyaltyBalanceDataItem> = listOf()

        /**
         * A row is BALANCE only when name, club and level are all null, so gift card rows also use
         * the balance holder.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                balances[position].name == null && balances[position].club == null && balances[position].level == null -> LoyaltyDetailsBalanceViewType.BALANCE.ordinal
                else -> LoyaltyDetailsBalanceViewType.DETAILS.ordinal
            }
        }

        override fun getItemCount(): Int = balances.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                LoyaltyDetailsBalanceViewType.BALANCE.ordinal -> LoyaltyDetailsListBalanceViewHolder.create(parent)
                LoyaltyDetailsBalanceViewType.DETAILS.ordinal -> LoyaltyDetailsListDetailDataViewHolder.create(parent)
                else -> throw InvalidParameterException("Unknown view type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when {
                holder is LoyaltyDetailsListDetailDataViewHolder -> {
                    holder.bind(
                        name = balances[position].name,
                        club = balances[position].club,
                        level = balances[position].level
                    )
                }
                holder is LoyaltyDetailsListBalanceViewHolder -> {
                    if (balances[position].giftCardBalance != null && balances[position].giftCardName != null) {
                        holder.bindGiftCard(balances[position].giftCardBalance!!)
                    } else {
                        holder.bind(
                            item = balances[position].balance!!,
                            // A balance followed by a gift card entry gets padded
                            paddingEnd = when {
                                position != balances.size -> {
                                    // With rows details, balance, gift card, the balance at
                                    // position 1 sees a gift card name at 2 and gets padding; a
                                    // balance followed by another balance gets 0.
                                    if (balances.getOrNull(position + 1)?.giftCardName != null) padding else 0
                                }
                                else -> padding
                            },
                            isLast = position == balances.size - 1
                        )
                    }
                }
            }
        }

        fun update(newBalances: List<LoyaltyBalanceDataItem>) {
            val oldBalances = balances
            // The new list is stored before diffing so the adapter already reports the new rows
            // when DiffUtil dispatches its notifications.
            balances = newBalances.map { it.copy() }
            val balanceDiffUtilCallback =
                BalanceDiffUtilCallback(balances, oldBalances)
            val diff = DiffUtil.calculateDiff(balanceDiffUtilCallback)
            diff.dispatchUpdatesTo(this)
        }
    }

    class BalanceDiffUtilCallback(val new: List<LoyaltyBalanceDataItem>, val old: List<LoyaltyBalanceDataItem>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        /**
         * Rows have no separate identity, so whole-row equality stands in for it; a changed row
         * counts as removed and reinserted, not changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return new[newItemPosition] == old[oldItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame(oldItemPosition, newItemPosition)
        }
    }
}
