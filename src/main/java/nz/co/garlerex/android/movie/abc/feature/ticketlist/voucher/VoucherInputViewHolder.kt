/*
 * Drives the voucher entry row of the ticket list. Its observable fields reach the layout through
 * the viewHolder binding variable. Each barcode or PIN change goes to TicketListViewModel, and the
 * GO key or submit() asks it to request the voucher. bind() applies a
 * TicketListItemVoucherEntryForm in this order: PIN flag, length limits, text, form state, the
 * nested list of added vouchers, then focus. Rows in the nested list call the same view model to
 * remove a voucher.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.ListTicketVoucherItemBinding
import nz.co.garlerex.android.movie.abc.databinding.ViewTicketVoucherEntryBinding
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListItemVoucherEntryForm
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListVoucherItem
import nz.co.garlerex.android.movie.abc.feature.ticketlist.VoucherAddedListener
import nz.co.garlerex.android.movie.abc.feature.ticketlist.VoucherFocusRequest
import nz.co.garlerex.android.movie.abc.feature.ticketlist.VoucherFormState
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.VoucherTicketModel
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import nz.co.garlerex.android.movie.abc.utils.onChanged

/**
 * Built only through create(), which inflates the layout without attaching it to the parent.
 */
internal class VoucherInputViewHolder private constructor(
        private val binding: ViewTicketVoucherEntryBinding,
        private val listViewModel: TicketListViewModel,
        private val voucherAddedListener: VoucherAddedListener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Form from the last bind(); while it is null, remove() on a nested row does nothing.
     */
    private var item: TicketListItemVoucherEntryForm? = null

    /**
     * Shared by both text fields, so GO hides the keyboard and submits from either one. Any other
     * action returns false, which leaves it to the view's default handling.
     */
    private val editorListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView?, id: Int, event: KeyEvent?): Boolean {
            if (id == EditorInfo.IME_ACTION_GO) {
                view?.let { KeyboardUtils.hideKeyboard(it) }
                submit()
                return true
            } else {
                return false
            }
        }
    }

    val pinRequired = ObservableBoolean(false)
    val barcode = ObservableField<String>("")
    val pin = ObservableField<String>("")
    val progressEnabled = ObservableBoolean(false)
    val addButtonEnabled = ObservableBoolean(false)

    init {
        // Both listeners send the full barcode and PIN pair, reading null as an empty string, so
        // the view model gets the current combination whichever field changed.
        barcode onChanged { listViewModel.updateVoucherBarcodeFromInput(barcode.get() ?: "", pin.get() ?: "") }
        pin onChanged { listViewModel.updateVoucherBarcodeFromInput(barcode.get() ?: "", pin.get() ?: "") }

        // Inside with(binding), pin and barcode resolve to the layout's text views, not to this
        // holder's observable fields of the same names.
        with(binding) {
            pin.setOnEditorActionListener(editorListener)
            barcode.setOnEditorActionListener(editorListener)
            viewModel = listViewModel
            viewHolder = this@VoucherInputViewHolder
        }
    }

    /**
     * Barcode and PIN stay editable only in ENABLED and ADD_DISABLED, and only ENABLED turns on
     * the add and increment buttons.
     */
    private fun setVoucherFormState(state: VoucherFormState) {
        when (state) {
            VoucherFormState.ENABLED -> {
                addButtonEnabled.set(true)
                binding.scanButton.visibility = View.VISIBLE
                binding.incrementButton.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }

            VoucherFormState.FORM_DISABLED -> {
                addButtonEnabled.set(false)
                binding.incrementButton.visibility = View.VISIBLE
                binding.scanButton.visibility = View.GONE
                binding.progress.visibility = View.GONE
            }

            VoucherFormState.ADD_DISABLED -> {
                addButtonEnabled.set(false)
                binding.incrementButton.visibility = View.VISIBLE
                binding.scanButton.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }

            VoucherFormState.LOADING -> {
                addButtonEnabled.set(false)
                binding.scanButton.visibility = View.GONE
                binding.incrementButton.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
            }
        }.exhaustive
        binding.barcode.isEnabled = state == VoucherFormState.ENABLED ||
                state == VoucherFormState.ADD_DISABLED
        binding.barcode.isFocusable = state == VoucherFormState.ENABLED ||
                state == VoucherFormState.ADD_DISABLED
        binding.barcode.isFocusableInTouchMode = state == VoucherFormState.ENABLED ||
                state == VoucherFormState.ADD_DISABLED
        binding.pin.isEnabled = state == VoucherFormState.ENABLED ||
                state == VoucherFormState.ADD_DISABLED
        binding.pin.isFocusable = state == VoucherFormState.ENABLED ||
                state == VoucherFormState.ADD_DISABLED
        binding.pin.isFocusableInTouchMode = state == VoucherFormState.ENABLED ||
                state == VoucherFormState.ADD_DISABLED
        binding.incrementButton.isEnabled = state == VoucherFormState.ENABLED

        progressEnabled.set(state == VoucherFormState.LOADING)

        // Clearing both fields fires the listeners from init, so the view model receives an empty
        // barcode and PIN unless the fields were already empty.
        if (state == VoucherFormState.FORM_DISABLED) {
            barcode.set("")
            pin.set("")
        }
    }

    /**
     * Setting the text fires the listeners from init, so binding itself reports the item's barcode
     * and PIN to the view model whenever they differ from the current values.
     */
    fun bind(item: TicketListItemVoucherEntryForm) {
        this.item = item
        pinRequired.set(item.pinRequired)
        // A length of zero or less leaves the view's existing filters in place, including any
        // limit set by an earlier bind of this holder.
        if (item.maximumBarcodeLength > 0) {
            binding.barcode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item.maximumBarcodeLength))
        }
        if (item.maximumPinLength > 0) {
            binding.pin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item.maximumPinLength))
        }
        barcode.set(item.barcode)
        pin.set(item.pin)

        setVoucherFormState(item.formState)

        // Each bind creates a new adapter over this item's selectedVouchers.
        binding.list.adapter = object : RecyclerView.Adapter<VoucherItemViewHolder>() {
            override fun getItemCount(): Int = item.selectedVouchers.size

            override fun onBindViewHolder(holder: VoucherItemViewHolder, position: Int) {
                holder.bind(item.selectedVouchers[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherItemViewHolder {
                return VoucherItemViewHolder(ListTicketVoucherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        // Runs after state and list are set. VOUCHER notifies the listener instead of focusing a
        // field, and null leaves focus unchanged.
        when (item.focusRequest) {
            VoucherFocusRequest.PIN -> binding.pin.requestFocus()
            VoucherFocusRequest.BARCODE -> binding.barcode.requestFocus()
            VoucherFocusRequest.VOUCHER -> voucherAddedListener.onVoucherAdded()
            null -> {
            }
        }
    }

    /**
     * Does nothing if the barcode is null; the PIN is passed as it is and may be null.
     */
    fun submit() {
        listViewModel.requestVoucher(barcode.get() ?: return, pin.get())
    }

    /**
     * Inner class, so remove() can reach the outer item and listViewModel.
     */
    inner class VoucherItemViewHolder(private val binding: ListTicketVoucherItemBinding) :
            RecyclerView.ViewHolder(binding.root), IOnTicketRemoveTap {

        private lateinit var listVoucherItem: TicketListVoucherItem

        init {
            binding.onTicketRemoveTap = this
        }

        /**
         * A missing type description becomes an empty string. Pending bindings run at once, so a
         * recycled row shows the new model immediately.
         */
        fun bind(voucherItem: TicketListVoucherItem) {
            val model = VoucherTicketModel(voucherItem.ticket.type.description ?: "", voucherItem.barcode,
                    voucherItem.price, voucherItem.ticket)
            binding.model = model
            binding.executePendingBindings()
            this.listVoucherItem = voucherItem
        }

        /**
         * Removes by the ticket id of the last bound voucher; bind() must have run first, since
         * listVoucherItem is lateinit.
         */
        override fun remove() {
            item?.let { listViewModel.removeVoucher(listVoucherItem.ticket.id) }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listViewModel: TicketListViewModel,
                voucherAddedListener: VoucherAddedListener) = VoucherInputViewHolder(ViewTicketVoucherEntryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), listViewModel, voucherAddedListener)
    }
}
