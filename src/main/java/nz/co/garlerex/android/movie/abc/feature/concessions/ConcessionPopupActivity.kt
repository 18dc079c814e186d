/*
 * Runs the concession add/edit popup. The companion starters serialize a ConcessionEditRequest
 * into the intent and start this activity for a result from a fragment. onCreate injects order
 * state and settings, applies orientation and theme, and on first creation hands the request to a
 * ConcessionPopupFragment placed in R.id.content. An order timer is started in onStart and
 * cancelled in onStop; handleOrderTimeOut returns result 4003 and finishes. finish is overridden,
 * so each finish call plays the slide-out animation.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ActivityConcessionPopupBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal
import nz.co.garlerex.android.movie.abc.interfaces.IOrderTimeOutAction
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout
import nz.co.garlerex.android.movie.abc.utils.setOrientationForTranslucentWindow
import com.google.inject.Inject

class ConcessionPopupActivity : AppCompatActivity(), IOrderTimeOutAction {

    /**
     * Keeps the handle returned by startTimer so onStop cancels that same timer; it is null before
     * the first onStart.
     */
    private var orderTimeOut: OrderTimeout? = null
    private lateinit var binding: ActivityConcessionPopupBinding

    /**
     * The injected fields stay unset until injectMembers runs in onCreate, so nothing may read
     * them before that.
     */
    @Inject
    private lateinit var orderState: OrderState

    @Inject
    private lateinit var paymentSettings: PaymentSettings

    @Inject
    private lateinit var uiFlowSettings: UiFlowSettings

    /**
     * Called right after setContentView in onCreate, so the popup slides up from the bottom while
     * the screen behind fades out.
     */
    private fun setEnterTransition() {
        overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out)
    }

    private fun setExitTransition() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    /**
     * The exit animation is set after super.finish so it replaces the default close transition,
     * both for a timeout and for closes coming from the fragment.
     */
    override fun finish() {
        super.finish()
        setExitTransition()
    }

    override fun handleOrderTimeOut() {
        // Result code reported to the caller when the order has timed out
        setResult(4003)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before uiFlowSettings is read on the next lines, or the lateinit access throws.
        Injection.getInjector().injectMembers(this)

        setOrientationForTranslucentWindow(uiFlowSettings.rotationEnabled)
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(uiFlowSettings.themeId)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concession_popup)
        setEnterTransition()

        val request = intent.getSerializableExtra(EDIT_PARAMETERS_KEY) as ConcessionEditRequest
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ConcessionPopupFragment.create(request)
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh timer is started on every onStart, with this activity passed as the
        // IOrderTimeOutAction.
        orderTimeOut = OrderTimeout.startTimer(supportFragmentManager,
                orderState,
                paymentSettings,
                null,
                this,
                false
        )
    }

    override fun onStop() {
        super.onStop()
        OrderTimeout.cancelTimer(orderTimeOut)
    }

    companion object {

        /**
         * Intent extra key written by every starter below and read back in onCreate.
         */
        private const val EDIT_PARAMETERS_KEY = "nz.co.garlerex.android.movie.abc.ConcessionEditRequest"

        /**
         * The starters differ only in which ConcessionEditRequest factory they call; the result
         * reaches the given fragment's onActivityResult under requestCode, for example 4003 after
         * a timeout.
         */
        fun startForAdding(concession: PurchasableConcession, fragment: Fragment, requestCode: Int) {
            val activity = fragment.activity
            val intent = Intent(activity, ConcessionPopupActivity::class.java)
            intent.putExtra(EDIT_PARAMETERS_KEY, ConcessionEditRequest.createForAdding(concession))
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startForEditing(selection: Selection, editable: Boolean, fragment: Fragment, requestCode: Int) {
            val activity = fragment.activity
            val intent = Intent(activity, ConcessionPopupActivity::class.java)
            intent.putExtra(EDIT_PARAMETERS_KEY, ConcessionEditRequest.createForEditing(selection, editable))
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startForAdding(concession: PurchasableConcession, concessionDeal: SimpleConcessionDeal, fragment: Fragment, requestCode: Int) {
            val activity = fragment.activity
            val intent = Intent(activity, ConcessionPopupActivity::class.java)
            intent.putExtra(EDIT_PARAMETERS_KEY, ConcessionEditRequest.createForAdding(concession, concessionDeal))
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startForEditing(selection: Selection, concessionDeal: SimpleConcessionDeal, editable: Boolean, fragment: Fragment, requestCode: Int) {
            val activity = fragment.activity
            val intent = Intent(activity, ConcessionPopupActivity::class.java)
            intent.putExtra(EDIT_PARAMETERS_KEY, ConcessionEditRequest.createForEditing(selection, concessionDeal, editable))
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
