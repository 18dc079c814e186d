package nz.co.garlerex.android.movie.abc.predicates;

import com.google.common.base.Predicate;

import java.util.Set;

import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

/**
 * Lets through the cinemas of the region (site group) chosen in the filter; with no region chosen,
 * every cinema.
 */
public class CinemaFilterRegionPredicate implements Predicate<Cinema> {

    private final FilterData mFilterData;

    public CinemaFilterRegionPredicate(FilterData filterData) {
        mFilterData = filterData;
    }

    @Override
    public boolean apply(Cinema cinema) {
        final SiteGroupEntity siteGroup = mFilterData.getSelectedSiteGroup();
        if (siteGroup == null) {
            return true;
        }
        final Set<String> cinemaIds = siteGroup.getCinemaIds();
        return cinema != null && cinemaIds.contains(cinema.getId());
    }
}
