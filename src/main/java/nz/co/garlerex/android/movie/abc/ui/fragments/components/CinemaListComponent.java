/*
 * Shows the cinema list and decides which cinemas it shows by handing the list adapter a set of
 * Guava predicates. newInstance stores the page type and a ticketing flag as fragment arguments,
 * and onCreateView reads the page type back. onActivityCreated creates the adapter, applies only
 * the excluded-cinema filter, and passes on any click listeners set earlier; it also applies the
 * full filter set at once if FilterActivity reports the filter is ready. applyFilters builds that
 * full set from the flow type, the search words, the filtering service and the ticketing flag. The
 * eraseSearch flag, set by onSaveInstanceState and reset by onResume, controls whether onPause
 * disables the search menu item.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.CinemaListAdapterMaterialDesign;
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.eventbus.events.FilterActivityClosedEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.FilterReadyEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.SearchTextChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.filter.FilterActivity;
import nz.co.garlerex.android.movie.abc.interfaces.Callable;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.predicates.CinemaFilmAttributesPredicate;
import nz.co.garlerex.android.movie.abc.predicates.CinemaNotExcludedPredicate;
import nz.co.garlerex.android.movie.abc.predicates.CinemaTextPredicate;
import nz.co.garlerex.android.movie.abc.predicates.CinemaWithFilmsPredicate;
import nz.co.garlerex.android.movie.abc.predicates.CinemasWithConcessionsPredicate;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;
import nz.co.garlerex.android.movie.abc.states.ListStates;
import nz.co.garlerex.android.movie.abc.ui.fragments.OnItemClickedListener;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaFilterableListFragment;
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils;

import com.google.common.base.Predicate;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

public class CinemaListComponent extends VistaFilterableListFragment<Cinema>
{
	/**
	 * Bundle keys written by newInstance and read back in onCreateView and applyFilters.
	 */
	private static final String KEY_FILTER_PAGE_TYPE = "filterPageType";
	private static final String KEY_TICKETING_WIZARD = "isTicketing";

	@Inject
	private ISearchManager searchManager;

	/**
	 * Assigned in onCreateView and falls back to FilterPageType.All when no argument was given.
	 */
	private FilterPageType filterPageType;
	/**
	 * Null until onActivityCreated, so setFilters and getItem must not run before then.
	 */
	private CinemaListAdapterMaterialDesign mCinemaListAdapter;
	@Inject
	private FilterData mFilterData;
	@Inject
	private CinemaFilteringService mFilteringService;
	@Inject
	private ConnectivitySettings mConnectivitySettings;
    @Inject
	private IStateMachine stateMachine;
	@Inject
	private FilmRepository filmRepository;
	@Inject
	private StringResources stringResources;
	@Inject
	private UiFlowSettings uiFlowSettings;
	@Inject
	private ListStates listStates;
	/**
	 * Both listeners are kept here so they can be set before the adapter exists and passed on to
	 * it in onActivityCreated.
	 */
	private OnItemClickedListener<Cinema> onItemClickedListener;
	private Callable<Void, Void> clickedListener;
    /**
     * True means the next onPause disables the search menu item; onSaveInstanceState clears it and
     * onResume sets it again.
     */
    private boolean eraseSearch = true;


	/**
	 * Use this factory rather than the constructor, because applyFilters reads the ticketing flag
	 * from getArguments(), which is null when no arguments were set.
	 */
	public static CinemaListComponent newInstance(@NonNull FilterPageType filterPageType, boolean isTicketing)
	{
		final Bundle args = new Bundle();
		args.putSerializable(KEY_FILTER_PAGE_TYPE, filterPageType);
		args.putBoolean(KEY_TICKETING_WIZARD, isTicketing);
		final CinemaListComponent fragment = new CinemaListComponent();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void applyFilters()
	{
        // A new list is built on every call and passed to setFilters, so it replaces whatever
        // filter set the adapter held before.
        final List<Predicate<Cinema>> filterList = new ArrayList<>();

        // Only the cinemas-first flow limits cinemas by their films: with selected attributes a
        // cinema must match them, and with no selection it only needs some films.
        if(stateMachine.getFlowType() == StateMachineFlowType.CinemasFirst)
		{
			if(!mFilterData.getSelectedAttributes().isEmpty())
			{
				filterList.add(new CinemaFilmAttributesPredicate(mFilterData.getSelectedAttributes(), filmRepository));
			}
			else
			{
				filterList.add(new CinemaWithFilmsPredicate(filmRepository));
			}
		}

		// Narrows the list by the current search words from the search manager.
		filterList.add(new CinemaTextPredicate(searchManager.getSearchWords()));
		filterList.add(mFilteringService.getCinemaFilterPredicate());

		// Outside the ticketing wizard only cinemas with concessions are listed
		boolean isTicketingWizard = getArguments().getBoolean(KEY_TICKETING_WIZARD);
		// For example, when the fragment was created with isTicketing false, a cinema must pass
		// the concessions predicate as well as every earlier one.
		if (!isTicketingWizard)
			filterList.add(new CinemasWithConcessionsPredicate());

		setFilters(filterList);
	}

	/**
	 * Sets a list holding only the excluded-cinema predicate, so it drops any text, attribute or
	 * concession filter that was set before.
	 */
	public void applyInitialFilters()
	{
		final List<Predicate<Cinema>> filterList = new ArrayList<>();

		filterList.add(new CinemaNotExcludedPredicate(mConnectivitySettings.getExcludedCinemaIds()));

		setFilters(filterList);
	}

	@Override
	public FilterPageType getFilterPageType()
	{
		return this.filterPageType;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Cast to SwipeRefreshLayout because the list layout from getListLayout provides this view
		// id.
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)getView().findViewById(R.id.list_swipeRefreshLayout);
		ViewUtils.applyTheme(swipeRefreshLayout, getActivity());
		mCinemaListAdapter = new CinemaListAdapterMaterialDesign(getActivity(), getEmptyViewContainer(), swipeRefreshLayout);

		// Must follow the adapter creation above, because setFilters writes straight into
		// mCinemaListAdapter.
		applyInitialFilters();
		setListAdapter(mCinemaListAdapter);
		// Passes on listeners that were stored before the adapter existed; the setters only
		// forward to the adapter when it is non-null.
		setOnItemClickedListener(onItemClickedListener);
		setOnBarcodeClickedListener(clickedListener);
		swipeRefreshLayout.setOnRefreshListener(mCinemaListAdapter);

		// When the filter is not ready yet, only the excluded-cinema filter from
		// applyInitialFilters is in effect at this point.
		if (FilterActivity.isFilterReady())
		{
			applyFilters();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = super.onCreateView(inflater, container, savedInstanceState);

		// Without a page type argument, show all cinemas
		if(getArguments().containsKey(KEY_FILTER_PAGE_TYPE))
		{
			// Cast back from the Serializable that newInstance stored.
			filterPageType = (FilterPageType) getArguments().getSerializable(KEY_FILTER_PAGE_TYPE);
		}
		else
		{
			filterPageType = FilterPageType.All;
		}

		// Restores the position kept in ListStates, so the list reopens near the cinema last
		// selected.
		scrollToPosition(listStates.getCinemaListLastItemSelectedPosition());

		return view;
	}

	@Subscribe
	public void onFilterActivityClosedEvent(FilterActivityClosedEvent filterActivityClosedEvent)
	{
		// The list reloads only when the cinema or site group changed; other closes of the filter
		// screen leave the loaded data as it is.
		if(filterActivityClosedEvent.getCinemaOrSiteGroupChanged())
		{
			this.mCinemaListAdapter.loadData(true,false);
		}
	}

	@Subscribe
	@Override
	public void onFilterReady(FilterReadyEvent filterReadyEvent)
	{
		super.onFilterReady(filterReadyEvent);
	}

	@Override
	public void onPause()
	{
		super.onPause();
        // After onSaveInstanceState has run, the search item stays enabled through this pause.
        if (eraseSearch) {
            searchManager.disableSearchMenuItem();
        }
	}

	@Override
	public void onResume()
	{
		super.onResume();
        searchManager.enableSearchMenuItem();
        // Restores the saved search text and sets the cinema-specific hint; the suggestions list
        // passed next is empty.
        searchManager.setSearchState(getSavedSearchText(), stringResources.getString(R.string.list_cinema_search_hint));
		searchManager.setSearchItemsAndShow(Collections.emptyList());
        eraseSearch = true;
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks that the state was saved, so the following onPause keeps the search menu item.
        eraseSearch = false;
    }

	@Subscribe
	@Override
	public void onSearchTextChanged(SearchTextChangedEvent searchTextChangedEvent)
	{
		super.onSearchTextChanged(searchTextChangedEvent);
	}

	@Override
	public void setFilters(List<Predicate<Cinema>> filterList)
	{
		// The filter state is passed before the predicate list, so the adapter already has the
		// current state when the new list arrives.
		if(getFilterState() != null)
		{
			this.mCinemaListAdapter.setFilterState(getFilterState());
		}
		this.mCinemaListAdapter.setFilter(filterList);
	}

	/**
	 * Stores the listener and forwards it at once only if the adapter exists; otherwise
	 * onActivityCreated passes it on.
	 */
	public void setOnBarcodeClickedListener(Callable<Void, Void> listener){
		this.clickedListener = listener;
		if(mCinemaListAdapter != null){
			mCinemaListAdapter.setOnBarcodeClickedListener(clickedListener);
		}
	}

	public void setOnItemClickedListener(OnItemClickedListener<Cinema> listener)
	{
		this.onItemClickedListener = listener;
		if(mCinemaListAdapter != null)
		{
			mCinemaListAdapter.setOnItemClickedListener(listener);
		}
	}

	@Override
	public int getListLayout()
	{
		return R.layout.list_base_pulltoreload;
	}

	@Override
	public Cinema getItem(int position)
	{
		// Delegates to the adapter, so positions follow the adapter's own contents.
		return this.mCinemaListAdapter.getItem(position);
	}

	@Override
	public String getContentDescription()
	{
		return "Cinemas List";
	}
}
