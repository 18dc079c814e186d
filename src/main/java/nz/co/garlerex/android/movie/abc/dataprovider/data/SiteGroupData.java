/*
 * Stores the site group list the app receives and finds one group by ID. A null list means no
 * data: hasData then reports false and getData throws, so setData must run first.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.List;

import lombok.SneakyThrows;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import com.google.common.collect.ImmutableList;

public class SiteGroupData implements VistaData<List<SiteGroupEntity>> {

    private List<SiteGroupEntity> mSiteGroups;

    public SiteGroupData() {
        mSiteGroups = null;
    }

    /**
     * Linear scan that returns the first group whose ID matches exactly. A null or empty id, or no
     * list yet, returns null.
     */
    public SiteGroupEntity getSiteGroupById(String id) {
        if (id == null || id.isEmpty() || mSiteGroups == null) {
            return null;
        }
        for (SiteGroupEntity group : mSiteGroups) {
            if (group.getId().equals(id)) {
                return group;
            }
        }
        return null;
    }

    @Override
    public boolean hasData() {
        return mSiteGroups != null;
    }

    @Override
    @SneakyThrows
    public List<SiteGroupEntity> getData() {
        if (mSiteGroups == null) {
            throw new NoDataAvailableException();
        }
        return ImmutableList.copyOf(mSiteGroups);
    }

    @Override
    public void setData(List<SiteGroupEntity> data) {
        mSiteGroups = data;
    }
}
