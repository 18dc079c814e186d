/*
 * Binds a RecyclerView and the wizard footer to TicketListViewModel. Once the activity is created,
 * each view-model stream is observed on the main thread and drives the adapter, toasts, the next
 * button, the footer spinner and navigation. Footer views are created separately from the list, so
 * handlers reach them null-safely, and the last button status is stored so the footer can apply it
 * later. All subscriptions share one CompositeDisposable, which onDestroyView clears.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.VistaWizardFragment
import timber.log.Timber

/**
 * Both tags are used only in the warning logs written by navigate.
 */
private const val TAG_THIRD_PARTY_SAVED_CARDS = "TAG_THIRD_PARTY_SAVED_CARDS"
private const val TAG_THIRD_PARTY_ADD_CARDS = "TAG_THIRD_PARTY_ADD_CARDS"

/**
 * Ticket list step of the purchase flow: the list of ticket types, vouchers and member tickets of
 * the order's session; continue in the footer sends the chosen tickets to the order.
 */
class WizardTicketListFragment : VistaWizardFragment(), VoucherAddedListener, IFooter {

    /**
     * Resolved from the global injector on first access, which for the view model is
     * createComponents.
     */
    private val navigationController: NavigationController by lazy { Injection.getInjector().getInstance(NavigationController::class.java) }
    private val viewModel: TicketListViewModel by lazy { Injection.getInjector().getInstance(TicketListViewModel::class.java) }
    private val footerActivityManager: IFooterActivityManager by lazy { Injection.getInjector().getInstance(IFooterActivityManager::class.java) }
    /**
     * Cleared rather than disposed in onDestroyView, so it can accept subscriptions again if the
     * view is recreated.
     */
    private val disposables = CompositeDisposable()
    private lateinit var list: RecyclerView
    private lateinit var adapter: TicketListAdapter
    private var footer: ViewGroup? = null
    private var progressBar: ProgressBar? = null
    /**
     * Keeps the last nextButtonStatus value so onCreateFooter can apply it when the button is
     * created after the status arrived.
     */
    private var continueEnabled = false

    /**
     * The whole content is a bare RecyclerView, and list must be set here before createComponents
     * attaches the adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            list = it
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so list is already assigned when the adapter is attached.
        createComponents(savedInstanceState)
    }

    override fun createComponents(savedInstanceState: Bundle?) {
        adapter = TicketListAdapter(viewModel, this)
        list.adapter = adapter
        disposables += viewModel.ticketData.observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> result.ticketData?.let { adapter.setViewData(it) } }
        disposables += viewModel.errors.observeOn(AndroidSchedulers.mainThread())
            .subscribe { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        disposables += viewModel.updateTotal.observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateNextButton() }
        disposables += viewModel.nextButtonStatus.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                continueEnabled = it == TicketContinueButtonStatus.ENABLED
                // The button may not exist yet, in which case continueEnabled carries the state
                // until the footer is built.
                mNextButton?.isEnabled = continueEnabled
            }
        disposables += viewModel.loading.observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressBar?.visibility = if (it) View.VISIBLE else View.GONE }
        disposables += viewModel.navigation.observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigate(it) }
        // Called after all subscriptions so the view model's first emissions already have
        // observers.
        viewModel.initialise()
    }

    private fun navigate(destination: TicketListDestination) {
        when (destination) {
            TicketListLoginDestination -> navigationController.showLogin()
            TicketListNextDestination -> nextAction()
            // The scanner subscription joins disposables so it is cleared along with the view's
            // other subscriptions.
            TicketListScanBarcodeDestination -> disposables += navigationController.showBarcodeScanner()
                .subscribe({ viewModel.updateVoucherBarcodeFromScanner(it) }, { Timber.e(it) })
            // The member card dialogs of the two third-party destinations are not written yet.
            is TicketListThirdPartySavedCardDestination -> Timber.w("No saved cards dialog (%s) for %s", TAG_THIRD_PARTY_SAVED_CARDS, destination.ticketTypeCode)
            is TicketListThirdPartyAddCardDestination -> Timber.w("No add card dialog (%s) for %s", TAG_THIRD_PARTY_ADD_CARDS, destination.ticketTypeCode)
        }
    }

    /** The tickets went to the order before the flow moves on; nothing is left to commit. */
    override fun commitChanges() {
    }

    override fun onResume() {
        super.onResume()
        footerActivityManager.displayFooter(activity, this, true)
    }

    override fun onPause() {
        // The footer content is emptied on pause, and onResume asks the footer manager to show it
        // again.
        footer?.removeAllViews()
        super.onPause()
    }

    override fun getFooterContent(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.wizard_bottom, null, false)
        mNextButton = view.findViewById<Button>(R.id.wizard_bottom_next_button)
        progressBar = view.findViewById(R.id.wizard_bottom_spinner)
        return view
    }

    override fun onCreateFooter(footer: ViewGroup) {
        this.footer = footer
        // Applies any button status that arrived before the button existed.
        mNextButton.isEnabled = continueEnabled
        // A click only notifies the view model; this fragment calls nextAction only when the
        // navigation stream emits TicketListNextDestination.
        mNextButton.setOnClickListener { viewModel.next() }
        updateNextButton()
    }

    override fun backAction() {
        // The view model is told first, before the wizard's own back handling runs.
        viewModel.back()
        super.backAction()
    }

    override fun onVoucherAdded() {
        // Scrolls to the top so the updated list is visible from its first row.
        list.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops every stream handler from touching views that no longer exist.
        disposables.clear()
    }
}
