/*
 * Turns a mixed list of row models into the payment method list: getItemViewType maps each model,
 * by its class or its PaymentOptionType, to a view-type constant, onCreateViewHolder maps that
 * constant to a holder, and onBindViewHolder casts the model to what that holder expects. The
 * three mappings must stay in step, since a model or constant missing from one of them throws
 * IllegalArgumentException or ClassCastException. The list is held weakly and replaced wholesale
 * by setModels, and stable ids let RecyclerView keep rows matched across replacements.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.base.ItemViewHolder
import nz.co.garlerex.android.movie.abc.adapters.viewholders.selection.SectionHeadingViewHolder
import nz.co.garlerex.android.movie.abc.feature.selection.ISectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.SectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.IDisabledPaymentMethodViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.BraintreePaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ICreditCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModel

/**
 * Populates the payment methods.
 */
class PaymentOptionsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setModels runs, and its list may be collected afterwards; either way the adapter
     * then reports no rows.
     */
    private var rowModels: WeakReference<List<Any>>? = null

    init {
        // RecyclerView calls getItemId only once this is enabled, and the flag must be set before
        // any observer registers, which the initializer guarantees.
        setHasStableIds(true)
    }

    override fun getItemCount() = rowModels?.get()?.size ?: 0

    override fun getItemId(position: Int): Long {
        // Ids are hashes of a stable key: a heading titled "Card" gets "Card".hashCode() widened
        // to Long, and a payment option gets the hash of its identifier, so two headings with the
        // same title or two options with the same identifier share an id.
        return when (val item = rowModels?.get()?.get(position)) {
            is SectionHeadingRowViewModel -> item.title.hashCode()
            is IPaymentOptionViewModel -> item.identifier.hashCode()
            null -> 0
            else -> item.hashCode()
        }.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = rowModels?.get()?.get(position)) {
            is IPaymentOptionViewModel -> when (item.type) {
                PaymentOptionType.LOYALTY_GIFT_CARD -> TYPE_LOYALTY_GIFT_CARD
                PaymentOptionType.LOYALTY_POINTS -> TYPE_LOYALTY_POINTS
                PaymentOptionType.GIFT_CARD -> TYPE_GIFT_CARD
                PaymentOptionType.MASTERPASS -> TYPE_MASTERPASS
                PaymentOptionType.SAVED_CARD -> TYPE_SAVED_CARD
                PaymentOptionType.CREDIT_DEBIT -> TYPE_CREDIT_DEBIT_CARD
                PaymentOptionType.WEB -> TYPE_WEB
                PaymentOptionType.BRAINTREE -> TYPE_BRAINTREE
                PaymentOptionType.QANTAS_POINTS -> TYPE_QANTAS_POINTS
                PaymentOptionType.OCBC -> TYPE_OCBC
            }
            is ISectionHeadingRowViewModel -> TYPE_HEADING
            is ICustomerDetailViewModel -> TYPE_CUSTOMER_DETAILS
            is IDisabledPaymentMethodViewModel -> TYPE_DISABLED_PAYMENT_METHOD_MESSAGE
            else -> throw IllegalArgumentException("Unsupported object: $item")
        }
    }

    /**
     * Each cast assumes the model at this position is the one getItemViewType matched to this
     * holder's view type; a mismatched model throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rowModels?.get()?.get(position)

        when (holder) {
            is SectionHeadingViewHolder -> holder.bind(item as SectionHeadingRowViewModel)
            is SavedCardViewHolder -> holder.bind(item as ISavedCardPaymentOptionViewModel)
            is LoyaltyGiftCardViewHolder -> holder.bind(item as ILoyaltyGiftCardPaymentOptionViewModel)
            is LoyaltyPointsViewHolder -> holder.bind(item as ILoyaltyPaymentOptionViewModel)
            is CreditCardViewHolder -> holder.bind(item as ICreditCardPaymentOptionViewModel)
            is CustomerDetailViewHolder -> holder.bind(item as ICustomerDetailViewModel)
            is GiftCardViewHolder -> holder.bind(item as IGiftCardPaymentOptionViewModel)
            is MasterpassViewHolder -> holder.bind(item as IMasterpassPaymentOptionViewModel)
            is ItemViewHolder<*> -> item?.let { (holder as ItemViewHolder<Any>).bind(it) }
            is BraintreeViewHolder -> holder.binding.viewModel = item as BraintreePaymentOptionViewModel
            is QantasPointsViewHolder -> holder.binding.viewModel = item as QantasPointsPaymentOptionViewModel
            is WebRedirectViewHolder -> holder.binding.viewModel = item as WebRedirectPaymentOptionViewModel
            is OcbcViewHolder -> holder.binding.viewModel = item as OcbcPaymentOptionViewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADING -> SectionHeadingViewHolder.create(parent)
            TYPE_LOYALTY_POINTS -> LoyaltyPointsViewHolder.create(parent)
            TYPE_LOYALTY_GIFT_CARD -> LoyaltyGiftCardViewHolder.create(parent)
            TYPE_GIFT_CARD -> GiftCardViewHolder.create(parent)
            TYPE_CREDIT_DEBIT_CARD -> CreditCardViewHolder.create(parent)
            TYPE_SAVED_CARD -> SavedCardViewHolder.create(parent)
            TYPE_MASTERPASS -> MasterpassViewHolder.create(parent)
            TYPE_WEB -> WebRedirectViewHolder.create(parent)
            TYPE_OCBC -> OcbcViewHolder.create(parent)
            // The Braintree and Qantas points holders take their layout id from here, and it must
            // match the binding class each holder inflates.
            TYPE_BRAINTREE -> BraintreeViewHolder.create(parent, R.layout.list_item_payment_braintree)
            TYPE_QANTAS_POINTS -> QantasPointsViewHolder.create(parent, R.layout.list_item_payment_qantas_points)
            TYPE_CUSTOMER_DETAILS -> CustomerDetailViewHolder.create(parent)
            TYPE_DISABLED_PAYMENT_METHOD_MESSAGE -> ItemViewHolder.create(parent, R.layout.list_item_disabled_payment_options, viewType)
            else -> throw IllegalArgumentException("Unsupported item type: $viewType")
        }
    }

    /**
     * Replaces all rows with the given list, held only weakly, so the caller must keep its own
     * reference for the rows to stay.
     */
    fun setModels(rowModels: List<Any>) {
        this.rowModels = WeakReference(rowModels)
    }

    /**
     * View-type constants shared by getItemViewType and onCreateViewHolder; each must be distinct,
     * since RecyclerView recycles holders by view type.
     */
    companion object {
        private const val TYPE_HEADING = 0
        private const val TYPE_LOYALTY_POINTS = 1
        private const val TYPE_LOYALTY_GIFT_CARD = 2
        private const val TYPE_GIFT_CARD = 3
        private const val TYPE_MASTERPASS = 5
        private const val TYPE_CREDIT_DEBIT_CARD = 6
        private const val TYPE_SAVED_CARD = 7
        private const val TYPE_CUSTOMER_DETAILS = 8
        private const val TYPE_WEB = 9
        private const val TYPE_DISABLED_PAYMENT_METHOD_MESSAGE = 10
        private const val TYPE_BRAINTREE = 11
        private const val TYPE_QANTAS_POINTS = 12
        private const val TYPE_OCBC = 13
    }
}
