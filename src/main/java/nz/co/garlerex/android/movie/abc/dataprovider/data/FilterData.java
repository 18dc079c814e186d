/*
 * Reads and writes the global filter choices through FilterStorage: site group, preferred
 * attributes, preferred cinemas and film sort order. The selected site group entity is also cached
 * in memory and copied into the user filter settings. getCurrent builds a FilterState snapshot
 * from storage. setSiteGroupData replaces the known site groups and then restores the stored
 * selection by id through setSelectedSiteGroup. Storage keeps only the site group id, while the
 * entity itself comes from the in-memory field or from UserFilterSettings.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserFilterSettings;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorage;
import nz.co.garlerex.android.movie.abc.models.FilterState;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import com.google.inject.Inject;
import unnamed.StringUtils2;

/**
 * All the data used for the global filter.
 */
public class FilterData {

    private final FilterStorage filterStorage;

    private final SiteGroupData mSiteGroupData;

    private final UiFlowSettings mUiFlowSettings;

    private final UserFilterSettings mUserFilterSettings;

    /**
     * A lazy cache where null means either not loaded yet or no group, so getSelectedSiteGroup
     * reads the settings again every time it is null.
     */
    private SiteGroupEntity mSelectedSiteGroup;

    @Inject
    public FilterData(UserFilterSettings userFilterSettings,
                      UiFlowSettings uiFlowSettings,
                      SiteGroupData siteGroupData,
                      FilterStorage filterStorage) {
        this.mUserFilterSettings = userFilterSettings;
        this.mUiFlowSettings = uiFlowSettings;
        this.mSiteGroupData = siteGroupData;
        this.filterStorage = filterStorage;
    }

    public void clearSelectedAttributes() {
        // Stores an empty list rather than null, so readers see that no attributes are selected.
        this.filterStorage.setPreferredAttributes(new ArrayList<>());
    }

    public FilterState getCurrent() {

        FilterState state = new FilterState();

        // Each call builds a new FilterState; changing that object does not write anything back to
        // storage.
        state.setSiteGroupId(this.filterStorage.getSiteGroupId());

        state.setAttributes(filterStorage.getPreferredAttributes());

        state.setPreferredCinemas(filterStorage.getPreferredCinemaIds());

        FilmSortOrder filmSortOrder = filterStorage.getFilmSortOrder();

        // Example: when no sort order is stored, the state takes the home page sort order from
        // UiFlowSettings.
        if (filmSortOrder != null) {
            state.setFilmSortOrder(filmSortOrder);
        } else {
            state.setFilmSortOrder(mUiFlowSettings.getHomePageFilmSortOrder());
        }

        return state;
    }

    public List<String> getPreferredCinemaIds() {
        return this.filterStorage.getPreferredCinemaIds();
    }

    public String getSavedSiteGroupId() {
        return this.filterStorage.getSiteGroupId();
    }

    public List<String> getSelectedAttributes() {
        return this.filterStorage.getPreferredAttributes();
    }

    /**
     * Selected cinemas are the preferred cinemas, so both getters return the same stored value.
     */
    public List<String> getSelectedCinemaIds() {
        // Return the preferred cinemas
        return getPreferredCinemaIds();
    }

    public SiteGroupEntity getSelectedSiteGroup() {
        // Once a non-null group is cached, UserFilterSettings is not read again until
        // setSelectedSiteGroup changes the cache.
        if (mSelectedSiteGroup != null) {
            return mSelectedSiteGroup;
        }

        // Fall back to the site group saved in the user filter settings.
        return mSelectedSiteGroup = mUserFilterSettings.getSiteGroup();
    }

    public void setPreferredCinemaIds(List<String> cinemas) {
        this.filterStorage.setPreferredCinemaIds(cinemas);
    }

    public void setSelectedAttributes(List<String> attributes) {
        this.filterStorage.setPreferredAttributes(attributes);
    }

    /**
     * Sets the site group.
     *
     * @param siteGroup Some site group (where null or a group with an empty id is accepted
     *                  and treated as null).
     */
    public void setSelectedSiteGroup(final SiteGroupEntity siteGroup) {
        SiteGroupEntity validSiteGroup = siteGroup;

        // Example: a group whose id is empty is handled exactly as if null had been passed.
        if (validSiteGroup != null && (StringUtils2.isNullOrEmpty(validSiteGroup.getId()))) {
            validSiteGroup = null;
        }

        if (validSiteGroup != null) {
            this.filterStorage.setSiteGroupId(validSiteGroup.getId());

        } else {
            // With no valid group, storage receives the all-regions id instead of being cleared,
            // while the settings and the cache receive null.
            this.filterStorage.setSiteGroupId(SiteGroupEntity.Companion.getALL_REGIONS_ID());
        }

        // The settings and the cache are written after storage, so all three hold the same choice.
        mUserFilterSettings.setSiteGroup(validSiteGroup);
        mSelectedSiteGroup = validSiteGroup;
    }

    public void setSiteGroupData(final List<SiteGroupEntity> groups) {
        // Set the site groups as being the incoming list.
        mSiteGroupData.setData(groups);

        // Restore the saved site group, if there is one.
        String siteGroupId = this.filterStorage.getSiteGroupId();

        // Nothing is restored when no id is stored. Whatever getSiteGroupById returns for the
        // stored id is passed on, and a null or empty-id result becomes the all-regions selection.
        if (!StringUtils2.isNullOrEmpty(siteGroupId)) {
            SiteGroupEntity siteGroup = mSiteGroupData.getSiteGroupById(siteGroupId);

            setSelectedSiteGroup(siteGroup);
        }
    }
}
