/*
 * Contract for the cinema filter's opened-once flag and the chosen site group, which may be set or
 * cleared.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

public interface UserFilterSettings {
    boolean hasOpenedCinemaFilterAtLeastOnce();
    void setHasOpenedCinemaFilterAtLeastOnce();
    SiteGroupEntity getSiteGroup();
    void setSiteGroup(SiteGroupEntity siteGroup);
}
