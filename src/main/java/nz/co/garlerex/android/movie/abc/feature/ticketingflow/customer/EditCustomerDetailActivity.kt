/*
 * Hosts the edit-customer-details screen as a themed activity with a close toolbar and slide
 * transitions, and places an EditCustomerDetailFragment in R.id.content. Settings are injected in
 * onCreate before they are read for orientation and theme. The fragment is added only on first
 * creation, so a restored instance keeps the fragment the fragment manager recreated. On an order
 * timeout the activity finishes with result code 4003.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ActivityEditCustomerDetailBinding
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.interfaces.IOrderTimeOutAction
import nz.co.garlerex.android.movie.abc.ui.activities.ForegroundActivity
import nz.co.garlerex.android.movie.abc.utils.setOrientationForTranslucentWindow
import com.google.inject.Inject

class EditCustomerDetailActivity : ForegroundActivity(), IOrderTimeOutAction {
    @field:Inject
    private lateinit var uiFlowSettings: UiFlowSettings
    private lateinit var binding: ActivityEditCustomerDetailBinding

    private fun configureToolbar() {
        // Set up the toolbar.
        val close = ContextCompat.getDrawable(this, R.drawable.ic_close_black)?.apply {
            // mutate gives this drawable its own state, so the white tint does not change other
            // users of the same icon resource.
            mutate()?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
        with(binding.toolbar) {
            title = getString(R.string.customer_details_page_title)
            navigationIcon = close
            // The close icon behaves the same as the back button.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Every finish, including the timeout path, plays the slide-out exit animation.
     */
    override fun finish() {
        super.finish()
        setExitTransition()
    }

    private fun setEnterTransition() {
        overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out)
    }

    private fun setExitTransition() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    override fun handleOrderTimeOut() {
        setResult(4003)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next two lines, which read uiFlowSettings. setTheme is
        // called before setContentView so the layout inflates with that theme.
        Injection.getInjector().injectMembers(this)
        setOrientationForTranslucentWindow(uiFlowSettings.rotationEnabled)
        setTheme(uiFlowSettings.themeId)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_customer_detail)
        configureToolbar()
        setEnterTransition()

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, EditCustomerDetailFragment())
                .commit()
        }
    }

    companion object {
        /**
         * Request code a caller can pass when starting this activity for a result.
         */
        const val EDIT_CUSTOMER_DETAILS_REQUEST_CODE = 905
    }
}
