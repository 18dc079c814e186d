/*
 * Backs the two-item delivery or pickup list. Construction injects fields, snapshots the order's
 * delivery mode, and splits the selected concessions into pickup-only and delivery-only groups to
 * build notes for the options. It then adds item 1 (delivery) and item 2 (pickup). Each selection
 * change writes the chosen id to OrderState and toggles Continue. A state machine listener,
 * attached only between onStart and onStop, restores the snapshot on back and clears the order
 * comment when moving on with any mode but delivery.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.statemachine.StateChangeListener;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;

import com.google.inject.Inject;

public class ConcessionPickupOrDeliverySelectionViewModel extends ViewModel
{
    @Inject
    private OrderState orderState;
    @Inject
    private SelectedConcessions selectedConcessions;
    @Inject
    private StringResources stringResources;
    @Inject
    private IStateMachine stateMachine;

    private final ArrayList<Selection> pickupOnlyItems = new ArrayList<>();
    private final ArrayList<Selection> deliveryOnlyItems = new ArrayList<>();

    /**
     * Snapshot of the order's mode taken once at construction, used by onBack to undo changes made
     * on this screen.
     */
    private Integer concessionDeliveryMode = null;

    public final SelectionItemListViewModel deliveryOptions = new SelectionItemListViewModel();
    public final ObservableBoolean continueEnabled = new ObservableBoolean(false);

    public ConcessionPickupOrDeliverySelectionViewModel()
    {
        Injection.getInjector().injectMembers(this);

        init();
    }

    private void init()
    {
        if (concessionDeliveryMode == null)
        {
            concessionDeliveryMode = orderState.getConcessionDeliveryMode();
        }

        selectedConcessions.sortSelectionsByAvailableDeliveryMode(pickupOnlyItems, deliveryOnlyItems, null);

        // The note listing pickup-only items is attached to the delivery option, and the note
        // listing delivery-only items to the pickup option; each is null when its group is empty.
        String disabledMessage = pickupOnlyItems.isEmpty() ? null : ConcessionDeliveryModeHelper.createPickupOnlyItemsMessage(pickupOnlyItems);
        String enabledMessage  = deliveryOnlyItems.isEmpty() ? null : ConcessionDeliveryModeHelper.createDeliveryOnlyItemsMessage(deliveryOnlyItems);

        deliveryOptions.selection.changeEvent.addListener((o, n) -> {
            // A cleared selection (null) disables Continue and sets the order mode to 0.
            continueEnabled.set(n != null);
            orderState.setConcessionDeliveryMode(n != null ? n.getId() : 0);
        });

        // Delivery is preselected for every snapshot mode except 2, including 0.
        deliveryOptions.addItem(1,  stringResources.getString(R.string.delivery_option_title),
                stringResources.getString(R.string.delivery_option_description), disabledMessage, concessionDeliveryMode.intValue() != 2, true);
        deliveryOptions.addItem(2, stringResources.getString(R.string.pickup_option_title),
                stringResources.getString(R.string.pickup_option_description), enabledMessage, concessionDeliveryMode.intValue() == 2, true);
    }

    private StateChangeListener stateChangeListener = new StateChangeListener()
    {
        @Override public void onStart(@NonNull StateMachineFlowType type, @NonNull State firstState) {}

        @Override
        public void onBack(@NonNull State currentStep, @NonNull State previousState)
        {
            orderState.setConcessionDeliveryMode(concessionDeliveryMode);
        }
        @Override public void onReset(@NonNull State uponState) {}

        @Override
        public void onNext(@NonNull State currentStep, @NonNull Action uponAction, @NonNull State nextStep)
        {
            // Any mode but 1 (delivery), for example pickup's 2, clears the order comment on
            // moving forward.
            if(orderState.getConcessionDeliveryMode() != 1)
            {
                orderState.setOrderComment("");
            }
        }

        @Override public void onHistoryReplaced(@NonNull State... history) {}
    };

    public String getTitle()
    {
        return stringResources.getString(R.string.concession_delivery_options_title);
    }

    public void onContinue()
    {
        // With nothing selected, Continue does nothing instead of advancing the state machine.
        if (continueEnabled.get())
        {
            stateMachine.next(Action.CONTINUE);
        }
    }

    public void onStart()
    {
        stateMachine.addListener(stateChangeListener);
    }

    public void onStop()
    {
        stateMachine.removeListener(stateChangeListener);
    }
}
