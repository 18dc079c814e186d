/*
 * Shows films in two swipeable tabs, backed by FilmContentPagerAdapter and a data-bound layout.
 * While started it owns the toolbar search: onStart clears it and enables the search menu item,
 * and onStop disables that item unless a state save came after the last resume. The eraseSearch
 * flag carries that rule: onResume sets it, onSaveInstanceState clears it and onStop consumes it.
 * The toolbar shadow is hidden on start and shown on stop when the context implements
 * IToolbarManager.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.Collections;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.appservice.SessionService;
import nz.co.garlerex.android.movie.abc.databinding.FragmentFilmContentBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ToolbarScrollMode;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.ui.activities.IToolbarManager;
import nz.co.garlerex.android.movie.abc.ui.utils.RotationManager;
import nz.co.garlerex.android.movie.abc.utils.ThemeUtils;

import com.google.inject.Inject;

public class FilmContentFragment extends VistaContentFragment implements IFilterableActions, ICollapsingToolbarManager.ICollapsingToolbarFragment {

    private static final String TAG = FilmContentFragment.class.getSimpleName();

    /**
     * Holds no state; it gives the layout's viewModel variable something to bind to.
     */
    private FilmContentViewModel viewModel = new FilmContentViewModel();
    private FragmentFilmContentBinding binding;
    private FilmContentPagerAdapter pageAdapter;
    private IFiltersReadyListener filtersReadyListener;
    private boolean eraseSearch = true;

    @Inject
    private ISearchManager searchManager;

    @Inject
    private IStateMachineActions stateMachineActions;

    @Inject
    private SessionService mSessionService;

    @Inject
    private NavigationController navigationController;

    @Inject
    private IOrderStateService orderStateService;

    @Inject
    private UserSettings mUserSettings;

    @Inject
    private VistaApplication vistaApplication;

    @Inject
    private ITitleManager titleManager;

    @Inject
    private RotationManager rotationManager;

    @Override
    public FilterPageType getFilterPageType() {
        return FilterPageType.ExperienceAndMovies;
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

    @Override
    public ToolbarScrollMode getToolbarScrollMode() {
        return ToolbarScrollMode.FullScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Made once per fragment instance on the child fragment manager, so it outlives view
        // recreation and is reattached in onViewCreated.
        pageAdapter = new FilmContentPagerAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Orientation is applied from settings each time the view is built.
        rotationManager.setRequestedOrientationFromSettings(getActivity());

        return inflater.inflate(R.layout.fragment_film_content, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        titleManager.displayTitle(R.string.menu_heading_movies);

        eraseSearch = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // If onStop runs after this and before the next onResume, the search menu item is left
        // enabled.
        eraseSearch = false;
    }

    @Override
    public void onStart() {
        super.onStart();

        Context context = getContext();
        if(context instanceof IToolbarManager) {
            ((IToolbarManager) context).hideShadow();
        }

        // Empty query, hint text and an empty item list are set on every start, so an earlier
        // search does not carry over.
        searchManager.setSearchState("", getResources().getString(R.string.list_movie_search_hint));
        searchManager.setSearchItemsAndShow(Collections.emptyList());
        searchManager.enableSearchMenuItem();

    }

    @Override
    public void onStop() {
        super.onStop();

        Context context = getContext();
        if(context instanceof IToolbarManager) {
            ((IToolbarManager) context).showShadow();
        }
        if (eraseSearch) {
            // Cleared so another onStop before the next onResume does not disable the item again.
            eraseSearch = false;
            searchManager.disableSearchMenuItem();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        binding.viewPager.setAdapter(pageAdapter);
        // The gap between pages is drawn in the theme's divider color and sized by
        // default_space_x0_125.
        binding.viewPager.setPageMarginDrawable(new ColorDrawable(ThemeUtils.resolveDividerColor(getContext())));
        binding.viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.default_space_x0_125));
        // Tabs take their count and titles from the adapter's getCount and getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void setFiltersReadyListener(IFiltersReadyListener listener) {
        filtersReadyListener = listener;
    }

    /**
     * Scroll state is neither saved on pause nor restored on resume.
     */
    @Override
    public boolean saveScrollStateOnPause() {
        return false;
    }

    @Override
    public boolean restoreScrollStateOnResume() {
        return false;
    }
}
