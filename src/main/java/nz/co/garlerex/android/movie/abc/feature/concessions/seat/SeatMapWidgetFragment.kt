/*
 * Hosts a seat map widget next to a manual row-and-seat entry form so the user can pick seats for
 * a ticketing or food-and-drink order. A caller first hands over a Theatre through
 * setSeatLayoutData, which builds the model converter and an area-category lookup; onResume then
 * runs setupSeatingMap, which either passes supplied seats to the view model or loads the widget
 * through updateView. Widget callbacks store the latest SeatMapSeat list, which feeds
 * getSelectedSeats, enoughSeatsHaveBeenSelected and the manual form's labels. Manual entry
 * resolves typed labels to a seat and asks the widget to select it. The mAlreadySetup flag gates
 * setup and decides whether getSelectedSeats reports supplied seats or widget seats.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import java.util.Locale
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SeatingSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapFoodAndDrinkConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapModelAdapter
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapTicketFirstConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapTicketingConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.toSelectedSeat
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager
import nz.co.garlerex.android.movie.abc.models.SelectedSeatUtils
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.OnSeatSelectedResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidget
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewValidationHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SetSelectedSeatResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import unnamed.AreaCategory
import com.google.inject.Inject
import unnamed.SeatInfo
import unnamed.SelectedSeat

/**
 * Passed as the events listener to ManualSeatSelectionViewModel in onCreateView, so typed row and
 * seat labels arrive through onSeatManuallySelected.
 */
class SeatMapWidgetFragment : Fragment(), ManualSeatSelectionViewModelEvents {
    /**
     * The injected fields stay null until onCreate calls injectMembers, which is why every use
     * checks for null first.
     */
    @Inject
    private var errorPresenter: IErrorPresenter? = null

    @Inject
    private var orderState: OrderState? = null

    @Inject
    private var seatingSettings: SeatingSettings? = null

    @Inject
    private var titleManager: ITitleManager? = null

    @Inject
    private var uiFlowSettings: UiFlowSettings? = null

    /**
     * Reset to false by onCreate and setSeatLayoutData, and set to true once setupSeatingMap has
     * run; while false, getSelectedSeats returns the supplied seats instead of the widget's
     * selections.
     */
    private var mAlreadySetup: Boolean = false

    /**
     * Built by setSeatLayoutData and used for seat-delivery checks; a null map is treated as
     * empty.
     */
    private var mAreaCategoryByCode: MutableMap<String, AreaCategory>? = null

    private var mProgressBar: ProgressBar? = null

    private var mSeatLayoutData: Theatre? = null

    private var mSeatMapModelConverter: SeatMapModelConverter? = null

    /**
     * Latest selection reported by the widget, stored even when null; only its first element fills
     * the manual form.
     */
    private var mSeatMapSeatSelections: List<SeatMapSeat>? = null

    private var mSeatMapWidgetView: SeatMapWidget? = null

    private var mSeatSelectionChangedListener: SeatSelectionChangedListener? = null

    private var mSeatValidationViolations: List<SeatMapViolatedSeatSelectionRule>? = null

    /**
     * Prevents setupSeatingMap from re-entering while it is still running.
     */
    private var mSettingUp: Boolean = false

    /**
     * Consumed once by setupSeatingMap and then cleared.
     */
    private var mSuppliedSelectedSeats: List<SelectedSeat>? = null

    private var manualSeatSelectionView: ManualSeatSelectionView? = null

    private var manualSeatSelectionViewModel: ManualSeatSelectionViewModel? = null

    @Inject
    private lateinit var seatMapModelAdapter: SeatMapModelAdapter

    /**
     * Bundle keys that carry the manual form's labels across instance-state saves.
     */
    val ROW_LABEL_STRING: String = "rowLabel"

    val SEAT_LABEL_STRING: String = "seatLabel"

    var widgetViewModel: SeatMapWidgetViewModel =
        Injection.getInjector().getInstance(SeatMapWidgetViewModel::class.java)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must run before onCreateView, which reads orderState to set up the manual form.
        Injection.getInjector().injectMembers(this)
        mAlreadySetup = false
    }

    override

    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_seatmap_widget, container, false)
        // A safe cast, so a mismatched view leaves the widget null and every widget call is
        // skipped; the next two casts throw ClassCastException instead.
        mSeatMapWidgetView = view.findViewById<View>(R.id.seating_image_view) as? SeatMapWidget
        manualSeatSelectionView = view.findViewById<View>(R.id.manual_seat_input) as ManualSeatSelectionView
        mProgressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar

        val isFoodAndDrink = this.orderState != null && this.orderState!!.isFoodAndDrinkFlow

        val existingSelectedSeats = this.orderState?.selectedSeats?.selectedSeats
        // Only the first seat already in the order prefills the manual form.
        val selectedSeat = if (existingSelectedSeats != null && existingSelectedSeats.size > 0) {
            existingSelectedSeats[0]
        } else {
            null
        }

        val model = if (selectedSeat != null) {
            ManualSeatSelectionViewModel(isFoodAndDrink, selectedSeat, this)
        } else {
            ManualSeatSelectionViewModel(isFoodAndDrink, "", "", this)
        }
        manualSeatSelectionViewModel = model
        manualSeatSelectionView?.setModelAndEventsListener(model)

        // Labels restored from saved state replace the prefill taken from the order.
        if (savedInstanceState != null) {
            manualSeatSelectionViewModel?.setRowLabel(savedInstanceState.getString(ROW_LABEL_STRING))
            manualSeatSelectionViewModel?.setSeatLabel(savedInstanceState.getString(SEAT_LABEL_STRING))
        }

        return view
    }

    override

    fun onResume() {
        super.onResume()
        // Runs on every resume, but setupSeatingMap does its work only once per layout supplied.
        titleManager?.displayTitle(R.string.menu_heading_pick_your_seats)
        setupSeatingMap()
    }

    override

    fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Saves the labels currently shown so onCreateView can restore them.
        bundle.putString(ROW_LABEL_STRING, manualSeatSelectionViewModel?.rowLabel?.get())
        bundle.putString(SEAT_LABEL_STRING, manualSeatSelectionViewModel?.seatLabel?.get())
    }

    private

    fun getErrorMessageFromViolations(list: List<SeatMapViolatedSeatSelectionRule>): DialogInfo? {
        return this.widgetViewModel!!.getSeatingValidationErrorMessage(list)
    }

    override

    /**
     * Returns false when either label is null or empty, or when no seat matches. It returns true
     * once a seat is found and handed to the widget; the widget's answer arrives later through
     * OnSeatSelectedResult.
     */
    fun onSeatManuallySelected(row: String?, seatNumber: String?): Boolean {
        val rowLabel = row
        val seatLabel = seatNumber

        if (rowLabel.isNullOrEmpty() || seatLabel.isNullOrEmpty()) {
            return false
        }

        // The last matching seat found wins
        var selectedSeatData: SeatInfo? = null
        // Matching ignores case under the default locale and trims characters up to the space from
        // the typed text, and only areas with in-seat delivery are searched. For example, typed "
        // b " and "7" match row PhysicalName "B" with seat Id "7".
        mSeatLayoutData?.let { seatLayoutData ->
            @Suppress("NAME_SHADOWING")
            for (area in seatLayoutData.Areas) {
                val isSeatDeliverable = SelectedSeatUtils.isInSeatDeliveryEnabled(
                    area.AreaCategoryCode,
                    mAreaCategoryByCode ?: mutableMapOf()
                )
                if (isSeatDeliverable) {
                    for (row in area.Rows) {
                        if (row.PhysicalName?.lowercase(Locale.getDefault()) ==
                            rowLabel.lowercase(Locale.getDefault()).trim { it <= ' ' }
                        ) {
                            for (seat in row.Seats) {
                                if (seat.Id.lowercase(Locale.getDefault()) ==
                                    seatLabel.lowercase(Locale.getDefault()).trim { it <= ' ' }
                                ) {
                                    selectedSeatData = seat
                                }
                            }
                        }
                    }
                }
            }
        }

        // Also reached when no layout has been set; passing true restores the widget's current
        // selection if there is one, or otherwise leaves the typed text in place.
        if (selectedSeatData == null) {
            errorPresenter?.showError(R.string.selected_seat_is_not_sold_error_message)
            updatedSelectedSeatInfo(true)
            return false
        } else {
            // The widget selects by id, so the matched seat's Position is turned into a single id.
            val seatLoc = getIdForSeatPosition(selectedSeatData!!.Position)

            mSeatMapWidgetView?.setSelectedIds(listOf(seatLoc), object : OnSeatSelectedResult {
                override

                fun onResult(result: SetSelectedSeatResult) {
                    if (!result.success) {
                        errorPresenter?.showError(R.string.selected_seat_is_not_sold_error_message)
                    }

                    // After a success this shows the widget's selection, or clears the form if the
                    // widget reports nothing selected.
                    updatedSelectedSeatInfo(!result.success)
                }
            })
            return true
        }
    }

    override

    fun onSelectedSeatCleared() {
    }

    private

    /**
     * Both branches show the first widget selection when there is one. They differ only when the
     * selection is empty: true keeps the typed text, while false blanks both labels.
     */
    fun updatedSelectedSeatInfo(keepTextOnDisplay: Boolean) {
        if (keepTextOnDisplay) {
            val safeSeatSelections = mSeatMapSeatSelections ?: listOf()
            if (safeSeatSelections.isNotEmpty()) {
                displaySeatSelection()
            }
        } else {
            val safeSeatSelections = mSeatMapSeatSelections ?: listOf()
            if (safeSeatSelections.isNotEmpty()) {
                displaySeatSelection()
            } else {
                manualSeatSelectionViewModel?.setRowLabel("")
                manualSeatSelectionViewModel?.setSeatLabel("")
            }
        }
    }

    private

    /**
     * Requires a non-empty selection. When the seat label is null or empty the column number is
     * used, so label "" in column 12 shows as "12".
     */
    fun displaySeatSelection() {
        val seat = mSeatMapSeatSelections!!.first()
        manualSeatSelectionViewModel?.setRowLabel(seat.rowLabel)
        manualSeatSelectionViewModel?.let { manualSeatViewModel ->
            manualSeatViewModel.setSeatLabel(
                seat.label?.takeIf { it.isNotEmpty() } ?: seat.position.columnNumber.toString()
            )
        }
    }

    private

    fun notifySeatSelectionChanged() {
        mSeatSelectionChangedListener?.onSeatSelectionChanged()
    }

    /**
     * Checks whether enough seats have been selected based on the number allocated to sections
     *
     * @return true if number of seats selected = number of seats to allocate otherwise false.
     */
    fun enoughSeatsHaveBeenSelected(): Boolean {
        // The food-and-drink flow needs exactly one seat. Otherwise the selection count must equal
        // the sum of SeatsToAllocate, so categories allocating 2 and 3 need 5 seats. A null
        // selection never matches, because an Int never equals null.
        val isInFoodAndDrinkFlow = this.orderState != null && this.orderState!!.isFoodAndDrinkFlow
        return if (isInFoodAndDrinkFlow) {
            mSeatMapSeatSelections?.size == 1
        } else {
            (mSeatLayoutData?.AreaCategories?.let {
                var seatAllocatedSum = 0
                for (areaCategory in it) {
                    seatAllocatedSum += areaCategory.SeatsToAllocate
                }
                seatAllocatedSum
            } ?: 0) == mSeatMapSeatSelections?.size
        }
    }

    fun getSelectedSeats(): List<SelectedSeat> {
        val selectedSeats: List<SelectedSeat>

        // Before setup the supplied list, or an empty list, is returned unchanged. After setup
        // each widget seat is converted, flagged by whether its area category has seat delivery.
        if (!mAlreadySetup) {
            selectedSeats = mSuppliedSelectedSeats ?: listOf()
        } else {
            val convertedSeats = mutableListOf<SelectedSeat>()
            val seatMapModels = mSeatMapSeatSelections ?: listOf()
            for (seatMapModel in seatMapModels) {
                val isSeatDeliverable = SelectedSeatUtils.isInSeatDeliveryEnabled(
                    seatMapModel.areaCategoryId,
                    mAreaCategoryByCode ?: mutableMapOf()
                )

                val convertedSelectedSeat = seatMapModel.toSelectedSeat(isSeatDeliverable)
                convertedSeats.add(convertedSelectedSeat)
            }
            selectedSeats = convertedSeats
        }
        return selectedSeats
    }

    /**
     * Clearing mAlreadySetup makes the next setupSeatingMap reload the widget for the new layout.
     */
    fun setSeatLayoutData(seatLayoutData: Theatre) {
        mAlreadySetup = false
        mSeatLayoutData = seatLayoutData
        mAreaCategoryByCode = HashMap()
        mSeatLayoutData?.let { mutableSeatLayoutData ->
            mSeatMapModelConverter = SeatMapModelConverterImpl(mutableSeatLayoutData)

            // place AreaCategory objects in the map for lookup by code.
            mutableSeatLayoutData.AreaCategories?.forEach { mutableAreaCategories ->
                mAreaCategoryByCode?.let { mutableAreaCategoryByCode ->
                    mutableAreaCategoryByCode[mutableAreaCategories.AreaCategoryCode] =
                        mutableAreaCategories
                }
            }
        }

    }

    fun setSeatSelectionChangedListener(listener: SeatSelectionChangedListener) {
        mSeatSelectionChangedListener = listener
    }

    /**
     * Does nothing until setSeatLayoutData has created the converter.
     */
    fun setSelectedSeats(suppliedSeats: List<SelectedSeat>) {
        mSeatMapModelConverter?.let { seatMapModelConverter ->
            widgetViewModel.setExistingSeatSelections(seatMapModelConverter, suppliedSeats)
        }
    }

    fun setupSeatingMap() {
        // Requires that no setup is running, that none has finished for this layout, that a layout
        // is present and that the fragment is attached to an activity.
        if (!mSettingUp && !mAlreadySetup && mSeatLayoutData != null && getActivity() != null) {
            mSettingUp = true

            // The let block ends in an assignment, so it yields Unit and the elvis branch runs
            // updateView only when no supplied seats are pending.
            mSuppliedSelectedSeats?.let { mutableSuppliedSelectedSeats ->
                setSelectedSeats(mutableSuppliedSelectedSeats)
                mSuppliedSelectedSeats = null
            } ?: updateView()

            mSettingUp = false
            // Set even when updateView returned early, so later resumes skip setup until
            // setSeatLayoutData resets the flag.
            mAlreadySetup = true
        }
    }

    private fun updateView() {
        // Needs an attached activity and the converter that setSeatLayoutData creates.
        if (activity?.resources == null || mSeatMapModelConverter == null) {
            return
        }

        val isInFoodAndDrinkFlow = this.orderState != null && this.orderState!!.isFoodAndDrinkFlow

        // Clears old violations and shows the spinner over a hidden widget until a widget callback
        // reports back.
        mSeatValidationViolations = listOf()
        mProgressBar?.visibility = View.VISIBLE
        mSeatMapWidgetView?.hide()
        mSeatLayoutData?.let { mutableSeatLayoutData ->
            val configTicketFlow: SeatMapTicketingConfig =
                if (orderState?.currentFlowType == StateMachineFlowType.FoodAndDrink) {
                    SeatMapFoodAndDrinkConfig
                } else {
                    SeatMapTicketFirstConfig
                }

            // Seats of a friend's booking, if there is one
            val blockedSeats = orderState?.friendsBookingInfo?.seats?.toList()

            // Seats that have already been selected
            val existingSelectedSeats = orderState?.selectedSeats?.selectedSeats

            // A friend's booked seats are passed as blocked, and seats already in the order as
            // preselected.
            val seatMapWidgetConfig = seatMapModelAdapter.getSeatMapWidgetConfig(
                mutableSeatLayoutData,
                blockedSeats,
                existingSelectedSeats ?: emptyList(),
                configTicketFlow
            )

            mSeatMapWidgetView?.loadSeatMap(seatMapWidgetConfig, object : SeatMapWidgetViewHandler {
                override fun onWidgetSeatSelected(
                    seatSelections: List<SeatMapSeat>?,
                    seatMapWidgetViewStatus: SeatMapWidgetViewStatus
                ) {
                    // On SelectionChanged the selection is stored; a null list returns without
                    // notifying the listener. Food-and-drink refreshes the manual labels, and
                    // every other flow lets the view model process the seats. Any other status
                    // only reveals the widget and hides the spinner.
                    if (seatMapWidgetViewStatus == SeatMapWidgetViewStatus.SelectionChanged) {
                        this@SeatMapWidgetFragment.mSeatMapSeatSelections = seatSelections
                        when {
                            seatSelections == null -> {
                                return
                            }
                            isInFoodAndDrinkFlow -> this@SeatMapWidgetFragment.updatedSelectedSeatInfo(keepTextOnDisplay = false)
                            else -> this@SeatMapWidgetFragment.widgetViewModel!!.processSeatSelection(
                                seatSelections
                            )
                        }
                        this@SeatMapWidgetFragment.notifySeatSelectionChanged()
                        return
                    }

                    mSeatMapWidgetView?.show()
                    mProgressBar?.visibility = View.GONE
                }

                // Any result other than LoadingComplete hides the spinner and shows a generic
                // network error while the widget stays hidden.
                override fun onWidgetStartResult(seatMapWidgetViewStatus: SeatMapWidgetViewStatus) {
                    if (seatMapWidgetViewStatus != SeatMapWidgetViewStatus.LoadingComplete) {
                        mProgressBar?.visibility = View.GONE
                        errorPresenter?.showError(getString(R.string.message_generic_network_error))
                    } else {
                        mSeatMapWidgetView?.show()
                        mProgressBar?.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * The handler is called asynchronously from the widget's validation callback. If the widget
     * view is null, it is never called.
     */
    fun validateSelections(handler: SeatValidationHandler) {
        // In the food and drink flow the selection is always accepted
        if (this.orderState?.isFoodAndDrinkFlow == true) {
            handler.onSeatValidated(true, null)
            return
        }

        mSeatMapWidgetView?.validateSeatSelections(object : SeatMapWidgetViewValidationHandler {
            override fun onWidgetValidated(
                isSuccess: Boolean,
                list: List<SeatMapViolatedSeatSelectionRule>?
            ) {
                mSeatValidationViolations = list
                if (isSuccess) {
                    handler.onSeatValidated(true, null)
                } else {
                    // Relies on the widget supplying a violation list whenever validation fails;
                    // the view model turns that list into the dialog.
                    handler.onSeatValidated(false, getErrorMessageFromViolations(list!!))
                }
            }
        })
    }

    /**
     * Notified after each stored, non-null widget selection change.
     */
    interface SeatSelectionChangedListener {
        fun onSeatSelectionChanged()
    }

    /**
     * Receives the validation outcome, plus a dialog describing the violations when validation
     * fails.
     */
    interface SeatValidationHandler {
        fun onSeatValidated(isSuccess: Boolean, dialogInfo: DialogInfo?)
    }
}
