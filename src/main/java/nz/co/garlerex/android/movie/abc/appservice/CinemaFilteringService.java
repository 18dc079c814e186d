package nz.co.garlerex.android.movie.abc.appservice;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SiteGroupData;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import com.google.common.base.Predicate;
import com.google.inject.Inject;

/**
 * The cinemas that the user's filter lets through: the chosen cinemas, else the cinemas of the
 * chosen region, else every cinema.
 */
public class CinemaFilteringService {

    private final FilterData filterData;
    private final SiteGroupData siteGroupData;

    @Inject
    public CinemaFilteringService(FilterData filterData, SiteGroupData siteGroupData) {
        this.filterData = filterData;
        this.siteGroupData = siteGroupData;
    }

    /**
     * The regions are known, so a chosen region can be turned into its cinema ids.
     */
    public boolean canFilterByCinemaIds() {
        return siteGroupData.hasData();
    }

    /**
     * @return the ids of the cinemas let through, or null when every cinema is
     */
    @Nullable
    public Set<String> getEffectiveCinemaIds() {
        List<String> selectedCinemaIds = filterData.getSelectedCinemaIds();
        if (selectedCinemaIds != null && !selectedCinemaIds.isEmpty()) {
            return new HashSet<>(selectedCinemaIds);
        }
        SiteGroupEntity siteGroup = filterData.getSelectedSiteGroup();
        if (siteGroup != null) {
            return new HashSet<>(siteGroup.getCinemaIds());
        }
        return null;
    }

    public Predicate<Cinema> getCinemaFilterPredicate() {
        final Set<String> cinemaIds = getEffectiveCinemaIds();
        return cinema -> cinemaIds == null || cinemaIds.contains(cinema.getId());
    }
}
