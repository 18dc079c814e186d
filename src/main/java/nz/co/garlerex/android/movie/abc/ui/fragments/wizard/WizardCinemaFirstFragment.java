/*
 * Cinema-first wizard step that embeds a WizardFilmListComponent in a child container. A
 * filters-ready listener can arrive before or after the component exists; it is cached and
 * forwarded as soon as both are present. When the order already has a cinema id, the collapsing
 * toolbar is set up for that cinema. The floating action button opens the filter settings for the
 * ExperienceAndMovies page.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarUtils;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ToolbarScrollMode;
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.WizardFilmListComponent;

import com.google.inject.Inject;

/**
 * Entry point for selecting a cinema first
 */
public class WizardCinemaFirstFragment extends VistaWizardFragment
    implements IFilterableActions, ICollapsingToolbarManager.ICollapsingToolbarFragment {

    /**
     * The tag is used to find the component again after the fragment is recreated.
     */
    private static final String TAG_FILM_LIST_FRAGMENT = "tag_Film_List_Fragment";
    @Inject
    private OrderState orderState;
    @Inject
    private ICollapsingToolbarManager.ICollapsingToolbarManagerProvider collapsingToolbarManagerProvider;
    @Inject
    private NavigationController navigationController;
    @Inject
    private ICollapsingToolbarUtils collapsingToolbarUtils;
    private WizardFilmListComponent filmListFragment;
    /**
     * Cached because setFiltersReadyListener can be called before createComponents has assigned
     * filmListFragment.
     */
    private IFilterableActions.IFiltersReadyListener filtersReadyListener;

    @Override
    public ToolbarScrollMode getToolbarScrollMode() {
        return ToolbarScrollMode.Collapsing_Show_Expanded;
    }

    @Override
    public void createComponents(Bundle savedInstanceState) {
        // On a fresh start the component is added here. On restore the child FragmentManager has
        // already recreated it, so a lookup by tag avoids adding a duplicate.
        if (savedInstanceState == null) {

            FragmentManager childFragmentManager = getChildFragmentManager();

            FragmentTransaction ft = childFragmentManager.beginTransaction();

            filmListFragment = new WizardFilmListComponent();
            ft.replace(R.id.fragment_wizard_cinema_first_film_list_fragment_container, filmListFragment, TAG_FILM_LIST_FRAGMENT);

            ft.commit();
        } else {
            filmListFragment = (WizardFilmListComponent) getChildFragmentManager().findFragmentByTag(TAG_FILM_LIST_FRAGMENT);
        }
    }


    /**
     * This step has no data of its own to commit before Next.
     */
    @Override
    public void commitChanges() {

    }

    @Override
    public boolean restoreScrollStateOnResume() {
        return false;
    }

    @Override
    public boolean saveScrollStateOnPause() {
        return false;
    }

    @Override
    public FilterPageType getFilterPageType() {
        return FilterPageType.ExperienceAndMovies;
    }

    @Override
    public View.OnClickListener getOnClickListenerForFab() {
        return (view) -> navigationController.showFilterSettings(getFilterPageType());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Components are created first so that filmListFragment is assigned before the cached
        // listener is passed to it.
        createComponents(savedInstanceState);

        if (filtersReadyListener != null) {
            filmListFragment.setFiltersReadyListener(filtersReadyListener);
        }

        String cinemaId = orderState.getCinemaId();
        // An empty cinema id skips toolbar setup and leaves the toolbar as it was.
        if (!cinemaId.isEmpty()) {
            collapsingToolbarUtils.setupCollapsingToolbarWithCinema(
                cinemaId,
                collapsingToolbarManagerProvider.getCollapsingToolbarManagerForCurrentActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wizard_cinema_first,
            container, /* attachToRoot */false);
    }

    @Override
    public void setFiltersReadyListener(IFilterableActions.IFiltersReadyListener filtersReadyListener) {
        this.filtersReadyListener = filtersReadyListener;
        if (filmListFragment != null) {
            filmListFragment.setFiltersReadyListener(filtersReadyListener);
        }
    }
}
