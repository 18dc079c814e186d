package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

public interface CinemaFilterView
{
	/**
	 * @return the text that should be put in to the "Select Your Region" row
	 */
	String getSelectYourRegionText();

	/**
	 * @return the name of the site group that stands for all regions
	 */
	String getAllRegionsSiteGroupName();

	/**
	 * @param all     whether the "region and cinema" row is shown; false hides it
	 * @param animate whether the change of visibility is animated
	 */
	void setRegionAndCinemasSelectorVisible(boolean all, boolean animate);

	/**
	 * @param currentSelectedRegionDescription set the description of the current selected region
	 */
	void setCurrentSelectedRegionDescription(String currentSelectedRegionDescription);

	/**
	 * @param currentlySelectedRegion set the current selected region for the group
	 */
	void setCurrentSelectedRegion(SiteGroupEntity currentlySelectedRegion);

	/**
	 * @param regions set the available regions for the group
	 */
	void setRegions(List<SiteGroupEntity> regions);

	/**
	 * @param isCinemaSelectorEnabled set the active state of the cinema selector component
	 *                                false means it is disabled but still visible
	 */
	void setCinemasSelectorEnabled(boolean isCinemaSelectorEnabled);

	/**
	 * @param cinemas cinemas that are currently selected
	 */
	void setCurrentSelectedCinemas(List<Cinema> cinemas);

	/**
	 * 0 means unlimited; the value also decides the picker title and the empty-selection text.
	 */
	void setMaxCinemasSelectable(int maxCinemasSelectable);

	/**
	 * Cinemas the user can pick from; the result indices from the picker are positions in this
	 * list, so its order must stay fixed while the picker is open.
	 */
	void setCinemasAvailableForRegion(List<Cinema> cinemas);
}
