package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

/**
 * Gets UI events from CinemaFilterView's fragment and pushes state back to it through the setters.
 */
public interface CinemaFilterPresenter
{
	void setView(CinemaFilterView view);

	/**
	 * called from UI when the fragment is shown
	 */
	void onViewReady();

	/**
	 * Called when the region picker opens, and also when the fragment's view is destroyed.
	 */
	void onRegionFilterOpened();

	/**
	 * called from UI when a region is selected
	 */
	void onRegionSelected(SiteGroupEntity siteGroup);

	/**
	 * Called with the cinemas picked in the multi-select list, possibly an empty list.
	 */
	void onCinemasSelected(List<Cinema> cinemas);
}
