/*
 * Binds the seat-first view model to the seat map widget and the wizard footer. createComponents
 * subscribes to every view model stream on the main thread, the widget handlers pass seat status,
 * selections and validation results back, and the footer's next button calls viewModel.next(). A
 * successful reservation moves the state machine on, and a cancel event closes the activity.
 * Subscriptions live from onActivityCreated to onDestroyView.
 */
package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentSeatFirstSeatMapBinding
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapPageStatus
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapValidationResult
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.VistaWizardFragment
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewValidationHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

/**
 * First step of the seat-first flow: the session's seat map; continue reserves the picked seats for
 * the order and moves on to the tickets for them.
 */
class SeatFirstSeatMapFragment : VistaWizardFragment(), IFooter {

    @Inject
    private lateinit var stateMachineActions: IStateMachineActions

    @Inject
    private lateinit var footerActivityManager: IFooterActivityManager

    @Inject
    private lateinit var titleManager: ITitleManager

    /**
     * Looked up lazily, on first access rather than at construction.
     */
    private val viewModel: SeatFirstSeatMapViewModel by lazy {
        ViewModelUtils.findOrInjectViewModel(this, SeatFirstSeatMapViewModel::class.java)
    }
    /**
     * Holds every subscription made in createComponents; cleared when the view is destroyed.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentSeatFirstSeatMapBinding
    private var footer: ViewGroup? = null
    private var progressBar: ProgressBar? = null
    /**
     * Last value of continueEnabled, kept so a footer built after it was emitted starts in the
     * right state.
     */
    private var continueEnabled = false

    /**
     * Forwards the widget's start status and the current selection to the view model.
     */
    private val widgetHandler = object : SeatMapWidgetViewHandler {
        override fun onWidgetStartResult(status: SeatMapWidgetViewStatus) = viewModel.seatStatusUpdated(status)

        override fun onWidgetSeatSelected(seats: List<SeatMapSeat>?, status: SeatMapWidgetViewStatus) =
            viewModel.selectedSeatsUpdated(seats)
    }

    /**
     * Wraps the widget's validation outcome for the view model.
     */
    private val validationHandler = object : SeatMapWidgetViewValidationHandler {
        override fun onWidgetValidated(isValid: Boolean, violatedRules: List<SeatMapViolatedSeatSelectionRule>?) =
            viewModel.seatMapValidationResultReturned(SeatMapValidationResult(isValid, violatedRules))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeatFirstSeatMapBinding.inflate(inflater, container, false)
        binding.btnRetry.setText(R.string.label_retry)
        // Retry loads the seat map again through initialise.
        binding.btnRetry.setOnClickListener { viewModel.initialise() }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        createComponents(savedInstanceState)
        // Streams are subscribed before initialise runs, so emissions it triggers find a
        // subscriber; a restored fragment skips it.
        if (savedInstanceState == null) {
            viewModel.initialise()
        }
    }

    override fun createComponents(savedInstanceState: Bundle?) {
        val main = AndroidSchedulers.mainThread()
        // All streams are observed on the main thread because every handler touches views.
        viewModel.seatMap.observeOn(main).subscribe { binding.seatMapView.loadSeatMap(it, widgetHandler) }.addTo(disposables)
        viewModel.pageStatus.observeOn(main).subscribe { showPageStatus(it) }.addTo(disposables)
        viewModel.continueEnabled.observeOn(main).subscribe {
            continueEnabled = it
            // The button is null until the footer content is built; the value is kept in
            // continueEnabled for then.
            mNextButton?.isEnabled = it
        }.addTo(disposables)
        viewModel.continueButtonInProgress.observeOn(main).subscribe {
            // The footer spinner follows the view model's busy state for the continue button.
            progressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }.addTo(disposables)
        // The view model asks for validation, and the widget answers through validationHandler.
        viewModel.performValidation.observeOn(main).subscribe { binding.seatMapView.validateSeatSelections(validationHandler) }.addTo(disposables)
        viewModel.showAlert.observeOn(main).subscribe { dialog ->
            AlertDialog.Builder(requireContext())
                .setTitle(dialog.title)
                .setMessage(dialog.message)
                .setPositiveButton(R.string.OK, null)
                .show()
        }.addTo(disposables)
        viewModel.showErrorToast.observeOn(main).subscribe { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }.addTo(disposables)
        // Seats reserved, so the state machine moves the wizard on.
        viewModel.orderSeatsSuccess.observeOn(main).subscribe { stateMachineActions.next(Action.CONTINUE) }.addTo(disposables)
        viewModel.orderCancelEvent.observeOn(main).subscribe { activity?.finish() }.addTo(disposables)
    }

    private fun showPageStatus(status: SeatMapPageStatus) {
        // Both failure states hide the map and show the error image and text.
        val failed = status == SeatMapPageStatus.RETRY || status == SeatMapPageStatus.SOLD_OUT
        binding.progressBarPage.visibility = if (status == SeatMapPageStatus.LOADING) View.VISIBLE else View.GONE
        binding.seatMapView.visibility = if (failed) View.GONE else View.VISIBLE
        binding.imgSeatMapError.visibility = if (failed) View.VISIBLE else View.GONE
        binding.tvSeatMapError.visibility = if (failed) View.VISIBLE else View.GONE
        // The text is set for every status, though it is seen only when failed.
        binding.tvSeatMapError.setText(if (status == SeatMapPageStatus.SOLD_OUT) R.string.seat_map_sold_out else R.string.seat_map_load_error)
        // A sold-out session has no seats to try again for.
        binding.btnRetry.visibility = if (status == SeatMapPageStatus.RETRY) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        titleManager.displayTitle(R.string.menu_heading_pick_your_seats)
        // Passes this fragment as the footer source, whose getFooterContent and onCreateFooter
        // build the button.
        footerActivityManager.displayFooter(activity, this, true)
    }

    override fun onPause() {
        // footer is null until onCreateFooter has run.
        footer?.removeAllViews()
        super.onPause()
    }

    override fun getFooterContent(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.wizard_bottom, null, false)
        // mNextButton is the wizard base class's field; onCreateFooter uses it without a null
        // check, so it relies on this having run first.
        mNextButton = view.findViewById<Button>(R.id.wizard_bottom_next_button)
        progressBar = view.findViewById(R.id.wizard_bottom_spinner)
        return view
    }

    override fun onCreateFooter(footer: ViewGroup) {
        this.footer = footer
        mNextButton.setText(R.string.general_continue)
        // Applies the last continueEnabled value, since the stream may have emitted before the
        // button existed.
        mNextButton.isEnabled = continueEnabled
        mNextButton.setOnClickListener { viewModel.next() }
    }

    /** The seats are reserved by the view model before the flow moves on; nothing is left to commit. */
    override fun commitChanges() {
    }

    override fun backAction() {
        // The view model is told before the base class handles back.
        viewModel.back()
        super.backAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing stops stream handlers from touching the destroyed binding; a new view
        // subscribes again in onActivityCreated.
        disposables.clear()
    }
}
