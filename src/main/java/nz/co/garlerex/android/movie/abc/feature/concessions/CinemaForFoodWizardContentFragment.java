/*
 * Cinema picker screen that starts the food and drink purchase flow. It limits filtering to
 * regions and reports itself as not the ticketing wizard. When a cinema is picked, it resets the
 * order state for delivery or counter pickup and moves the state machine on.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.CinemaContentFragment;

import com.google.inject.Inject;

public class CinemaForFoodWizardContentFragment extends CinemaContentFragment
{
    @Inject
    private IStateMachineActions stateMachineActions;
    @Inject
    private ISearchManager searchManager;
    @Inject
    private ITitleManager titleManager;
    @Inject
    private UiFlowSettings uiFlowSettings;

    @Override
    public FilterPageType getFilterPagesAvailable()
    {
        return FilterPageType.RegionOnly;
    }

    @Override
    public boolean isTicketingWizard()
    {
        return false;
    }

    @Override
    public void onCinemaSelected(Cinema cinema)
    {
        searchManager.closeImmediately();

        // The delivery flow is chosen only when the settings allow more than counter pickup and
        // the cinema offers delivery concessions. Any other combination resets the order for
        // pickup.
        if(uiFlowSettings.getFoodAndDrinkMode() != FoodAndDrinkMode.COUNTERPICKUPONLY && cinema.hasDeliveryConcessions())
        {
            orderStateService.resetOrderStateForFoodPurchaseFlow(cinema);
        }
        else
        {
            orderStateService.resetOrderStateForFoodPurchaseFlowPickUp(cinema);
        }

        // The state machine advances only after the order state has been reset for the chosen
        // cinema.
        stateMachineActions.next(Action.CONTINUE);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Set on every resume, so the food and drink heading returns when the user comes back to
        // this screen.
        titleManager.displayTitle(R.string.menu_heading_food_and_drink);
    }
}
