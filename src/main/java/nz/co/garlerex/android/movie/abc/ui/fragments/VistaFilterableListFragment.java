/*
 * Adds filtering and search on top of the list fragment. The current FilterState is kept locally,
 * and the subclass's applyFilters reruns whenever that state changes or the search text changes.
 * Filter state comes from FilterData's current value, either when a FilterReadyEvent arrives or on
 * resume if FilterActivity reports filters ready. The floating action button opens the filter
 * settings for this fragment's page type. The @Subscribe methods receive events because the parent
 * list fragment registers this object on the bus.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

import android.os.Bundle;
import android.view.View;

import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.eventbus.events.FilterReadyEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.SearchTextChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.filter.FilterActivity;
import nz.co.garlerex.android.movie.abc.interfaces.IFilterable;
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions;
import nz.co.garlerex.android.movie.abc.models.FilterState;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

public abstract class VistaFilterableListFragment<T> extends VistaListFragment<T> implements IFilterable
{
	@Inject
	private ISearchManager searchManager;

	@Inject
	private FilterData mFilterData;

	private FilterState mFilterState;

	private static final String KEY_SEARCH_TEXT = "searchQuery";

	public String getSavedSearchText()
	{
		return searchManager.getSearchText();
	}

	@Inject
	private NavigationController navigationController;

	public abstract void applyFilters();

	public SiteGroupEntity getSelectedSiteGroup()
	{
		return mFilterData.getSelectedSiteGroup();
	}

	@Subscribe
	public void onFilterReady(FilterReadyEvent event)
	{
		// The event is acted on only after a filters-ready listener has been set. Without one, the
		// event is ignored here, and neither the listener nor the filter state is touched.
		if (filtersReadyListener != null)
		{
			filtersReadyListener.onFiltersReadyEvent();
			setFilterState(mFilterData.getCurrent());
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Covers the case where filters became ready while this fragment was not receiving bus
		// events.
		if (FilterActivity.isFilterReady())
		{
			setFilterState(mFilterData.getCurrent());
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Stores the search manager's current text under KEY_SEARCH_TEXT alongside the parent's
		// saved state.
		outState.putString(KEY_SEARCH_TEXT, searchManager.getSearchText());
	}

	@Subscribe
	public void onSearchTextChanged(SearchTextChangedEvent event)
	{
		// Any search change refilters, whether or not the filter state changed.
		applyFilters();
	}

	@Override
	public View.OnClickListener getOnClickListenerForFab()
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				navigationController.showFilterSettings(getFilterPageType());
			}
		};
	}

	@Override
	public void setFilterState(FilterState filterState)
	{
		// Comparing first means an unchanged state triggers no refilter. filterState must be
		// non-null because equals is called on it. While mFilterState is still null, the first
		// state always counts as a change.
		if (!filterState.equals(mFilterState))
		{
			mFilterState = filterState;
			applyFilters();
		}
	}

	@Override
	public FilterState getFilterState()
	{
		return mFilterState;
	}

	private IFilterableActions.IFiltersReadyListener filtersReadyListener;

	@Override
	public void setFiltersReadyListener(IFilterableActions.IFiltersReadyListener listener)
	{
		filtersReadyListener = listener;
	}
}
