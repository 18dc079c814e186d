/*
 * Region and cinema choices are written into the shared FilterData and read back from it to draw
 * the view, so FilterData is the only state that outlives a redraw. setView must come before
 * onViewReady, because onViewReady and showRegion use view without a null check, while the two
 * selection handlers check it. A region change prunes the stored cinema ids, then redraws
 * everything through onViewReady.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SiteGroupData;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserFilterSettings;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import com.google.inject.Inject;

/**
 * Region and cinema choice of the filter screen. The region list starts with a group that stands
 * for all regions; the cinemas offered are those of the selected region (all cinemas without one),
 * and a change of region keeps only the selected cinemas that the new region holds.
 */
public class CinemaFilterPresenterImpl implements CinemaFilterPresenter {

    private final FilterData filterData;
    private final CinemaData cinemaData;
    private final SiteGroupData siteGroupData;
    private final UserFilterSettings userFilterSettings;
    private final UiFlowSettings uiFlowSettings;
    private CinemaFilterView view;

    @Inject
    public CinemaFilterPresenterImpl(FilterData filterData, CinemaData cinemaData, SiteGroupData siteGroupData,
                                     UserFilterSettings userFilterSettings, UiFlowSettings uiFlowSettings) {
        this.filterData = filterData;
        this.cinemaData = cinemaData;
        this.siteGroupData = siteGroupData;
        this.userFilterSettings = userFilterSettings;
        this.uiFlowSettings = uiFlowSettings;
    }

    @Override
    public void setView(CinemaFilterView view) {
        this.view = view;
    }

    @Override
    public void onViewReady() {
        List<SiteGroupEntity> regions = new ArrayList<>();
        // The all-regions entry is always at index 0, where showRegion falls back when no region
        // is stored or the stored one is not in the list.
        regions.add(new SiteGroupEntity(SiteGroupEntity.Companion.getALL_REGIONS_ID(), view.getAllRegionsSiteGroupName()));
        // Without site group data the list holds only the all-regions entry.
        if (siteGroupData.hasData()) {
            regions.addAll(siteGroupData.getData());
        }
        view.setRegions(regions);
        view.setMaxCinemasSelectable(uiFlowSettings.getMaxNumberOfCinemasToLoad());
        view.setRegionAndCinemasSelectorVisible(true, false);
        showRegion(regions);
    }

    @Override
    public void onRegionFilterOpened() {
        userFilterSettings.setHasOpenedCinemaFilterAtLeastOnce();
    }

    @Override
    public void onRegionSelected(SiteGroupEntity siteGroup) {
        // Stored first because the loop below reads the region back from filterData.
        filterData.setSelectedSiteGroup(siteGroup);
        List<String> keptCinemaIds = new ArrayList<>();
        // Example: stored ids A, B, C and a region holding B, C, D keep B and C, in the cinema
        // data's order rather than the old selection's.
        for (Cinema cinema : getCinemasForRegion(filterData.getSelectedSiteGroup())) {
            if (filterData.getSelectedCinemaIds().contains(cinema.getId())) {
                keptCinemaIds.add(cinema.getId());
            }
        }
        // Missing cinema data leaves the list empty, so every preferred id is dropped.
        filterData.setPreferredCinemaIds(keptCinemaIds);
        if (view != null) {
            // The full redraw rebuilds the region list, so the shown region, the available cinemas
            // and the checks all follow the new choice.
            onViewReady();
        }
    }

    @Override
    public void onCinemasSelected(List<Cinema> cinemas) {
        List<String> cinemaIds = new ArrayList<>();
        for (Cinema cinema : cinemas) {
            cinemaIds.add(cinema.getId());
        }
        filterData.setPreferredCinemaIds(cinemaIds);
        if (view != null) {
            view.setCurrentSelectedCinemas(cinemas);
        }
    }

    private void showRegion(List<SiteGroupEntity> regions) {
        SiteGroupEntity selected = filterData.getSelectedSiteGroup();
        SiteGroupEntity shown = regions.get(0);
        if (selected != null) {
            // The loop does not stop at a match, so with duplicate ids the last matching region is
            // shown.
            for (SiteGroupEntity region : regions) {
                if (region.getId().equals(selected.getId())) {
                    shown = region;
                }
            }
        }
        view.setCurrentSelectedRegion(shown);
        // The text uses the stored group's own name even when the entry shown is the fallback at
        // index 0.
        view.setCurrentSelectedRegionDescription(selected != null ? selected.getName() : view.getSelectYourRegionText());

        List<Cinema> cinemas = getCinemasForRegion(selected);
        view.setCinemasAvailableForRegion(cinemas);
        view.setCinemasSelectorEnabled(!cinemas.isEmpty());

        // Only cinemas of the region are shown checked; stored ids outside it stay in FilterData
        // untouched.
        List<Cinema> selectedCinemas = new ArrayList<>();
        for (Cinema cinema : cinemas) {
            if (filterData.getSelectedCinemaIds().contains(cinema.getId())) {
                selectedCinemas.add(cinema);
            }
        }
        view.setCurrentSelectedCinemas(selectedCinemas);
    }

    private List<Cinema> getCinemasForRegion(SiteGroupEntity region) {
        List<Cinema> cinemas = new ArrayList<>();
        try {
            for (Cinema cinema : cinemaData.getData()) {
                if (region == null || region.getCinemaIds().contains(cinema.getId())) {
                    cinemas.add(cinema);
                }
            }
        } catch (NoDataAvailableException e) {
            return Collections.emptyList();
        }
        return cinemas;
    }
}
