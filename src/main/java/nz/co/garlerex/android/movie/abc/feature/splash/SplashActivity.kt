/*
 * Launch entry activity that hands any incoming link URI and push-notification payload to the
 * shared MainViewModel. It then either shows the splash layout or, if another activity of the app
 * is already current, returns to that activity. The view model receives the data before the
 * redirect check, so a link still arrives when this activity finishes at once. Dialog dismiss and
 * button callbacks are passed to DialogManager by tag.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.VistaApplication
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.dialog.AlertDialogFragment
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManager
import nz.co.garlerex.android.movie.abc.feature.pushnotification.mapPushMessageInfo

class SplashActivity : AppCompatActivity(), AlertDialogFragment.OnAlertDialogFragmentInteractionListener {

    private val dialogManager = Injection.getInjector().getInstance(DialogManager::class.java)
    private val mainViewModel = Injection.getInjector().getInstance(MainViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.data?.let {
            mainViewModel.applicationReceivedURL(it)
        }

        intent.mapPushMessageInfo()?.let {
            mainViewModel.notificationBannerSelected(it)
        }

        // App is already running: bring the current activity back instead of showing the splash again
        VistaApplication.current?.currentActivity?.run {
            if (this !is SplashActivity) {
                // super.onCreate must still run before returning early; an Activity that skips it
                // throws SuperNotCalledException.
                super.onCreate(savedInstanceState)

                // A link whose string starts with "partnerbank" skips bringing the current
                // activity forward, and the splash simply finishes.
                val isLoadFromPartnerLink = this@SplashActivity.intent.data?.toString()?.startsWith("partnerbank") == true

                if (!isLoadFromPartnerLink) {
                    // Inside run the receiver is the current activity, so this::class.java is that
                    // activity's class, not SplashActivity.
                    val intent = Intent(this@SplashActivity, this::class.java)
                    intent.action = Intent.ACTION_MAIN
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    // CLEAR_TOP with SINGLE_TOP brings the existing instance forward rather than
                    // stacking a new copy (without SINGLE_TOP it is finished and created again).
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    this@SplashActivity.startActivity(intent)
                }

                // Finishing happens on both branches, so the splash layout is never shown while
                // another activity is current.
                this@SplashActivity.finish()
                return
            }
        }

        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_splash)
        Injection.getInjector()
    }

    override fun onDismiss(tag: String?) {
        dialogManager.onDismiss(tag)
    }

    override fun onNegativeClicked(tag: String?) {
        dialogManager.onNegativeClicked(tag)
    }

    override fun onPositiveClicked(tag: String?) {
        dialogManager.onPositiveClicked(tag)
    }

}
