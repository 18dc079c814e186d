/*
 * Shows the seat swap view model's state on the seat map widget, with a footer holding the swap
 * button. The view model is taken from the injector along with the fragment, subscriptions run
 * from onViewCreated to onDestroyView, and the widget handlers pass status, selections and
 * validation results back. No observeOn is applied, so every stream must deliver on the main
 * thread, as its handlers touch views.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentSeatSwapBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapPageStatus
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapValidationResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewValidationHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

/**
 * The seat swap screen: the booking's session on the seat map, with the booked seats picked, and a
 * button that moves the booking to the seats picked instead.
 */
class SeatSwapFragment : Fragment() {

    /**
     * Created with the fragment instance, so it outlives view recreation; onViewCreated checks it
     * for a loaded map.
     */
    private val viewModel: SeatSwapViewModel = Injection.getInjector().getInstance(SeatSwapViewModel::class.java)
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentSeatSwapBinding

    /**
     * Forwards the widget's start status and current selection to the view model.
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
        binding = FragmentSeatSwapBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle(R.string.seat_swap_title)
        // The back arrow closes the whole activity.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.tvSeatMapError.setText(R.string.seat_swap_map_error)
        binding.btnRetry.setText(R.string.seat_swap_retry)
        // Retry asks the view model to load again.
        binding.btnRetry.setOnClickListener { viewModel.retry() }
        binding.btnSwapSeats.setText(R.string.seat_swap_button)
        // The view model handles the swap; the screen closes when seatsSwapped emits.
        binding.btnSwapSeats.setOnClickListener { viewModel.swapSeats() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.seatMap.subscribe { binding.seatMapView.loadSeatMap(it, widgetHandler) }.addTo(disposables)
        viewModel.pageStatus.subscribe { showPageStatus(it) }.addTo(disposables)
        viewModel.seatInfo.subscribe { binding.tvSeatInfo.text = it }.addTo(disposables)
        viewModel.swapEnabled.subscribe { binding.btnSwapSeats.isEnabled = it }.addTo(disposables)
        viewModel.swapInProgress.subscribe {
            binding.progressBarButton.visibility = if (it) View.VISIBLE else View.GONE
        }.addTo(disposables)
        // The view model requests validation, and the widget answers through validationHandler.
        viewModel.performValidation.subscribe { binding.seatMapView.validateSeatSelections(validationHandler) }.addTo(disposables)
        viewModel.showAlert.subscribe { dialog ->
            AlertDialog.Builder(requireContext())
                .setTitle(dialog.title)
                .setMessage(dialog.message)
                .setPositiveButton(R.string.OK, null)
                .show()
        }.addTo(disposables)
        // Finishing the activity ends the screen once the seats are swapped.
        viewModel.seatsSwapped.subscribe { activity?.finish() }.addTo(disposables)

        // Loads only when the view model has no seat map yet, so a view recreated with a map
        // already loaded does not load again.
        if (viewModel.seatMap.value == null) {
            val arguments = requireArguments()
            // Both arguments are required; !! throws if the fragment was not made by newInstance.
            viewModel.initialise(arguments.getString(ARG_BOOKING_ID)!!, arguments.getString(ARG_CINEMA_ID)!!)
        }
    }

    private fun showPageStatus(status: SeatMapPageStatus) {
        // Unlike loading or idle, both failure states hide the map and show the error views.
        val failed = status == SeatMapPageStatus.RETRY || status == SeatMapPageStatus.SOLD_OUT
        binding.progressBarPage.visibility = if (status == SeatMapPageStatus.LOADING) View.VISIBLE else View.GONE
        binding.seatMapView.visibility = if (failed) View.GONE else View.VISIBLE
        binding.imgSeatMapError.visibility = if (failed) View.VISIBLE else View.GONE
        binding.tvSeatMapError.visibility = if (failed) View.VISIBLE else View.GONE
        // Retry shows for a sold-out session too.
        binding.btnRetry.visibility = if (failed) View.VISIBLE else View.GONE
        // The swap footer shows only while the map is idle, not while loading or failed.
        binding.footerGroup.visibility = if (status == SeatMapPageStatus.IDLE) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops handlers from touching the destroyed binding; onViewCreated subscribes again for a
        // new view.
        disposables.clear()
    }

    companion object {
        /**
         * Argument keys written by newInstance and read in onViewCreated.
         */
        private const val ARG_BOOKING_ID = "booking-id"
        private const val ARG_CINEMA_ID = "cinema-id"

        /**
         * Creating the fragment this way lets onViewCreated find both ids.
         */
        fun newInstance(bookingId: String, cinemaId: String) = SeatSwapFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BOOKING_ID, bookingId)
                putString(ARG_CINEMA_ID, cinemaId)
            }
        }
    }
}
