/*
 * Binds the controller to the layout and list, then turns the controller's event streams into
 * drawer actions: telling the checkout listener, closing, blocking dismissal, showing an error
 * toast and opening an item for editing. Subscriptions live from onViewCreated to onDestroyView,
 * where they are cleared before the controller is cleaned up.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryMainLayoutBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionPopupActivity
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionPagerFragment
import unnamed.EditRequest

/**
 * The order summary drawer shown before checkout: the OrderSummaryViewController drives it, and
 * the screen that shows it hears of checkout and of the drawer closing through its listeners.
 */
class OrderSummaryFragment : BottomSheetDialogFragment() {

    /** Told when the order was checked and the flow may go on. */
    interface OnCheckoutListener {
        fun onCheckoutClick()
    }

    /**
     * Plain fields that nothing here restores, so a recreated fragment has no listeners until the
     * host sets them again.
     */
    private var onCheckoutListener: OnCheckoutListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private val controller: OrderSummaryViewController =
        Injection.getInjector().getInstance(OrderSummaryViewController::class.java)
    private val disposables = CompositeDisposable()

    fun setOnCheckoutListener(listener: OnCheckoutListener?) {
        onCheckoutListener = listener
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = OrdersummaryMainLayoutBinding.inflate(inflater, container, false)
        binding.controller = controller
        binding.ordersummaryListview.layoutManager = LinearLayoutManager(context)
        binding.ordersummaryListview.adapter = controller.adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed before initialize runs, so events sent during initialize are heard; without a
        // listener, a checkout request is dropped.
        controller.checkoutRequested.subscribe { onCheckoutListener?.onCheckoutClick() }.addTo(disposables)
        // Allowing state loss lets the drawer close even after the host has saved its state.
        controller.drawerCloseRequest.subscribe { dismissAllowingStateLoss() }.addTo(disposables)
        // While the order is being checked the drawer stays open; it may be closed again once
        // the check is over.
        controller.checkoutButtonPressed.subscribe { isCancelable = false }.addTo(disposables)
        // true blocks dismissal and false allows it again; this is the only stream here that lifts
        // the block.
        controller.lockRequested.subscribe { isCancelable = !it }.addTo(disposables)
        // Every error shows the same fixed message; the error value itself is not shown.
        controller.currentError.subscribe {
            Toast.makeText(context, R.string.order_summary_error, Toast.LENGTH_LONG).show()
        }.addTo(disposables)
        // An item is edited in the concession popup (the summary is rebuilt when it returns); a
        // deal is changed on the selection screen behind the drawer, so that edit closes it.
        controller.editRequest.subscribe {
            // This fragment starts the popup, so its own onActivityResult gets the result under
            // REQUEST_CODE_CONCESSION_POPUP.
            if (it is EditRequest.Item) ConcessionPopupActivity.startForEditing(it.selection, true, this, ConcessionPagerFragment.REQUEST_CODE_CONCESSION_POPUP)
            else dismissAllowingStateLoss()
        }.addTo(disposables)
        // Runs after every subscription is in place; onActivityResult runs it again for any popup
        // result, a cancel included.
        controller.initialize(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ConcessionPagerFragment.REQUEST_CODE_CONCESSION_POPUP) controller.initialize(context)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable if the view is created again for
        // the same fragment.
        disposables.clear()
        controller.cleanup()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host's listener hears of it after the dialog's own dismissal handling.
        onDismissListener?.onDismiss(dialog)
    }
}
