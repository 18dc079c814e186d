/*
 * Film-first wizard step that embeds a WizardCinemaListComponent in a child container. It extends
 * VistaBusFragment directly, not VistaWizardFragment, so the Next button and order summary
 * handling of the wizard base do not apply. Once the activity is created, it loads the order's
 * film from FilmRepository and configures the collapsing toolbar with it on the main thread. The
 * floating action button opens the filter settings for the RegionAndExperience page.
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
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaBusFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.WizardCinemaListComponent;

import unnamed.FilmErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.inject.Inject;

/**
 * Configure a Fragment with a WizardCinemaListComponent embedded within
 */
public class WizardFilmFirstFragment
    extends VistaBusFragment
    implements IFilterableActions, ICollapsingToolbarManager.ICollapsingToolbarFragment {

    public static final int ZERO = 0;
    /**
     * The tag is used to find the cinema list component again after recreation.
     */
    private static final String TAG_CINEMA_LIST_FRAGMENT = "tag_Cinema_List_Fragment";
    @Inject
    private IStateMachineActions stateMachineActions;
    @Inject
    private OrderState orderState;
    @Inject
    private FilmRepository mFilmRepository;
    @Inject
    private ICollapsingToolbarUtils collapsingToolbarUtils;
    @Inject
    private NavigationController navigationController;
    @Inject
    private ICollapsingToolbarManager.ICollapsingToolbarManagerProvider collapsingToolbarManagerProvider;
    private WizardCinemaListComponent mCinemaListFragment;

    @Override
    public ToolbarScrollMode getToolbarScrollMode() {
        return ToolbarScrollMode.Collapsing_Show_Expanded;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Components are created before the film lookup, so the child container is populated
        // whatever the lookup result.
        createComponents(savedInstanceState);

        // Results are observed on the main thread because the toolbar setup touches views;
        // failures are passed to FilmErrorHandler.
        mFilmRepository.getFilmById(orderState.getFilmId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(film ->
                collapsingToolbarUtils.setupCollapsingToolbarWithFilm(
                    film,
                    true,
                    collapsingToolbarManagerProvider.getCollapsingToolbarManagerForCurrentActivity()),
                FilmErrorHandler.INSTANCE
            );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wizard_film_first,
            container, /* attachToRoot */ false);
    }

    /**
     * Not an override here. It is called from onActivityCreated and follows the same add-or-find
     * pattern as the cinema-first step.
     */
    public void createComponents(Bundle savedInstanceState) {
        // A fresh start adds a new component. After restore, the existing one is found by tag so
        // that no duplicate is added.
        if (savedInstanceState == null) {

            FragmentManager childFragmentManager = getChildFragmentManager();

            FragmentTransaction ft = childFragmentManager.beginTransaction();

            mCinemaListFragment = new WizardCinemaListComponent();
            ft.replace(R.id.fragment_wizard_film_first_cinema_list_fragment_container, mCinemaListFragment, TAG_CINEMA_LIST_FRAGMENT);

            ft.commit();
        } else {
            mCinemaListFragment = (WizardCinemaListComponent) getChildFragmentManager().findFragmentByTag(TAG_CINEMA_LIST_FRAGMENT);
        }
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
        // This page type is used both for the filter page and for the FAB click target below.
        return FilterPageType.RegionAndExperience;
    }

    @Override
    public View.OnClickListener getOnClickListenerForFab() {
        return view -> navigationController.showFilterSettings(getFilterPageType());
    }

    @Override
    public void setFiltersReadyListener(IFilterableActions.IFiltersReadyListener filtersReadyListener) {

    }
}
