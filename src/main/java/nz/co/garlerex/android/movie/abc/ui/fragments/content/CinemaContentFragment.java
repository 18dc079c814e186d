/*
 * Shows the cinema list of the ticketing flow by hosting a CinemaListComponent in this fragment's
 * content container. The child is added on a fresh start and looked up by TAG after recreation. It
 * then gets the filters listener, an item click handler and a barcode listener. Picking a cinema
 * resets the order state and advances the state machine with CONTINUE; proceedToAlternate advances
 * with ALTERNATE.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ToolbarScrollMode;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.ui.fragments.OnItemClickedListener;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.CinemaListComponent;

import unnamed.BarcodeClickListener;
import com.google.inject.Inject;

public class CinemaContentFragment extends VistaContentFragment implements IFilterableActions, ICollapsingToolbarManager.ICollapsingToolbarFragment {

    private static final String TAG = CinemaContentFragment.class.getSimpleName();

    private CinemaListComponent cinemaListComponent;
    @Inject
    public NavigationController navigationController;
    @Inject
    public IOrderStateService orderStateService;
    private IFiltersReadyListener filtersReadyListener;

    @Inject
    private IStateMachineActions stateMachineActions;

    @Inject
    private ITitleManager titleManager;

    /**
     * Returns null only to fit the Void signature; the effect is the ALTERNATE transition.
     */
    public Void proceedToAlternate(Void nothing) {
        stateMachineActions.next(Action.ALTERNATE);
        return null;
    }

    /**
     * Scroll state is neither saved on pause nor restored on resume for this screen.
     */
    @Override
    public boolean saveScrollStateOnPause() {
        return false;
    }

    @Override
    public boolean restoreScrollStateOnResume() {
        return false;
    }

    @Override
    public FilterPageType getFilterPageType() {
        return getFilterPagesAvailable();
    }

    @Override
    public View.OnClickListener getOnClickListenerForFab() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationController.showFilterSettings(getFilterPageType());
            }
        };
    }

    public FilterPageType getFilterPagesAvailable(){
        return FilterPageType.RegionOnly;
    }

    @Override
    public ToolbarScrollMode getToolbarScrollMode() {
        return ToolbarScrollMode.FullScreen;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the fragment manager already holds the child under TAG, so it is looked
        // up rather than replaced again.
        if (savedInstanceState == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Both arguments come from overridable methods, so a subclass can change the filter
            // pages and the wizard flag passed to the list.
            cinemaListComponent = CinemaListComponent.newInstance(getFilterPagesAvailable(), isTicketingWizard());
            ft.replace(R.id.fragment_content_container, cinemaListComponent, TAG);
            ft.commit();
        } else {
            cinemaListComponent = (CinemaListComponent) getChildFragmentManager().findFragmentByTag(TAG);
        }

        // Reapplies a listener stored earlier, so a component created or found here gets it too.
        if (filtersReadyListener != null) {
            cinemaListComponent.setFiltersReadyListener(filtersReadyListener);
        }


        cinemaListComponent.setOnItemClickedListener(new OnItemClickedListener<Cinema>() {
            @SuppressLint("UseValueOf")
            @Override
            public void onItemClicked(Cinema cinema) {
                onCinemaSelected(cinema);
            }
        });

        cinemaListComponent.setOnBarcodeClickedListener(new BarcodeClickListener(this));

    }

    public boolean isTicketingWizard(){
        return true;
    }

    /**
     * The order state is reset before CONTINUE fires, so the transition runs with this cinema
     * already set.
     */
    public void onCinemaSelected(Cinema cinema) {
        orderStateService.resetOrderStateForCinemasFirstPurchaseFlow(cinema);
        stateMachineActions.next(Action.CONTINUE);
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume so the heading returns when coming back to this screen.
        titleManager.displayTitle(R.string.menu_heading_cinemas);

    }

    /**
     * A listener given before onActivityCreated sets cinemaListComponent is neither stored nor
     * forwarded.
     */
    @Override
    public void setFiltersReadyListener(IFiltersReadyListener listener) {
        if (cinemaListComponent != null) {
            filtersReadyListener = listener;
            cinemaListComponent.setFiltersReadyListener(listener);
        }
    }

}
