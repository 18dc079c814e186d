/*
 * Wizard step where the user chooses how food and drink is obtained: against their next booking,
 * without a booking, or by counter pickup. onCreate injects dependencies and finds or creates the
 * view model, registering the fragment as its callback. The footer's next button starts disabled
 * until the view model reports a selection. On a click, the button resets the order state to match
 * the chosen option and then advances the wizard. An undeliverable booking is the one exception:
 * after a message it restarts the food flow as a pickup.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.databinding.FragmentConcessionListOptionsBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.NotDeliverableHelper;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.VistaWizardFragment;
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils;

import com.google.inject.Inject;

public class ConcessionDeliveryModeSelectionFragment
    extends VistaWizardFragment
    implements IFooter, ConcessionDeliveryModeContract.Callback {

    /**
     * Key under which ViewModelUtils stores the view model, so the same instance is found again
     * instead of being created anew.
     */
    private static final String TAG_VIEW_MODEL = "CONCESSION_DELIVERY_MODE_SELECTION_VIEW_MODEL";

    public static final int DEFAULT_MODE = 0;

    private ViewGroup footer;
    private Button nextButton;
    private FragmentConcessionListOptionsBinding binding;

    private ConcessionDeliveryModeContract.ViewModel viewModel;
    @Inject
    private CinemaService cinemaService;
    @Inject
    private IFooterActivityManager footerActivityManager;
    @Inject
    private ITitleManager titleManager;
    @Inject
    private OrderState orderState;
    @Inject
    private StringResources stringResources;
    @Inject
    private UiFlowSettings uiFlowSettings;
    @Inject
    private OrderStateService orderStateService;
    @Inject
    private IStateMachineActions stateMachineActions;
    @Inject
    private NotDeliverableHelper notDeliverableHelper;

    private void removeFooter() {
        if (this.footer != null) {
            this.footer.removeAllViews();
        }
    }

    @Override
    public void commitChanges() {

    }

    @Override
    public void createComponents(Bundle bundle) {

    }

    /**
     * Must run before onCreateFooter, which uses the nextButton captured here.
     */
    @Override
    public View getFooterContent(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.wizard_bottom, null);
        nextButton = (Button) view.findViewById(R.id.wizard_bottom_next_button);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injection.getInjector().injectMembers(this);

        viewModel = (ConcessionDeliveryModeContract.ViewModel) ViewModelUtils.INSTANCE.findOrCreateViewModel(
            this, TAG_VIEW_MODEL,
            () -> (ConcessionDeliveryModeSelectionViewModel) Injection.getInjector().getInstance(ConcessionDeliveryModeContract.ViewModel.class));
        // Registering the fragment lets the view model enable the next button through
        // onDeliveryModeSelected.
        viewModel.setCallback(this);
    }

    @Override
    public void onCreateFooter(ViewGroup footer) {
        this.footer = footer;
        nextButton.setOnClickListener(v -> {
            if (viewModel.getExistingBookingViewModel().isSelected().get()) {
                Booking nextLogicalBooking = viewModel.getNextLogicalBooking();
                // need to check if the logical existing booking is deliverable, if not, needs to display error dialog then
                // resume the flow after the error dialog
                if (nextLogicalBooking.isDeliverable()) {
                    // In counter-pickup-only mode, even an existing booking resets the order for
                    // pickup at that booking's cinema instead of delivery against the booking.
                    if (uiFlowSettings.getFoodAndDrinkMode() == FoodAndDrinkMode.COUNTERPICKUPONLY) {
                        orderStateService.resetOrderStateForFoodPurchaseFlowPickUp(nextLogicalBooking.getCinema());
                    } else {
                        orderStateService.resetOrderStateForFoodPurchaseFlowExistingBooking(nextLogicalBooking);
                    }
                    nextAction();
                    return;
                } else {
                    // The flow restarts at the concession grid as a pickup order only after the
                    // message is dismissed, so the flow must not advance here.
                    notDeliverableHelper.showMessage(nextLogicalBooking.getSession(null), () -> {
                        // Reads the operator code from the first session in the booking, so the
                        // booking must contain at least one session.
                        orderStateService.resetOrderStateForFoodPurchaseFlowPickUpFromBooking(
                             nextLogicalBooking.getCinema(),
                             nextLogicalBooking.sessions.get(0).cinemaOperatorCode,
                             nextLogicalBooking.getSession(null)
                        );
                        // Starts the food and drink flow afresh at the concession grid, passing
                        // CINEMA_LIST_CONCESSIONS as the second state.
                        stateMachineActions.start(StateMachineFlowType.FoodAndDrink, State.CONCESSION_GRID, State.CINEMA_LIST_CONCESSIONS);
                    });
                    return;
                }
            }
            else if (viewModel.getWithoutBookingViewModel().isSelected().get()) {
                // If the cinema lookup returns null, the order state is not reset, but the
                // delivery mode is still set and the wizard still advances.
                Cinema cinema = cinemaService.getCinemaForIdSync(orderState.getCinemaId());
                if(cinema!=null) {
                    orderStateService.resetOrderStateForFoodPurchaseFlow(cinema);
                }
                // Only the without-booking branch sets the concession delivery mode explicitly.
                orderState.setConcessionDeliveryMode(1);
            }
            else if (viewModel.getPickupCounterViewModel().isSelected().get()) {
                Cinema cinema = cinemaService.getCinemaForIdSync(orderState.getCinemaId());
                if(cinema!=null) {
                    orderStateService.resetOrderStateForFoodPurchaseFlowPickUp(cinema);
                }
            }
            // Reached by the without-booking and counter-pickup branches, and also when no option
            // reports as selected. The existing-booking branch returns earlier.
            nextAction();
        });

        // Sets the initial button state from the view model, for example when the footer is
        // rebuilt after a selection was already made.
        if (viewModel.isSelected()) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConcessionListOptionsBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDeliveryModeSelected() {
        // The callback can arrive before getFooterContent has created the button, so a null button
        // is skipped.
        if (nextButton != null) {
            nextButton.setEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The footer is emptied on pause; onResume asks footerActivityManager to display this
        // fragment's footer again.
        removeFooter();
    }

    @Override
    public void onResume() {
        super.onResume();
        titleManager.displayTitle(R.string.menu_heading_food_and_drink);
        footerActivityManager.displayFooter(getActivity(), this, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwards the lifecycle start to the view model.
        viewModel.onStart();
    }
}
