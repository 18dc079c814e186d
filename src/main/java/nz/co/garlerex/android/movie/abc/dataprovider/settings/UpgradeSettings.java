/*
 * Minimum and recommended app versions, with the store page to upgrade from.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface UpgradeSettings {
    String getMinimumVersion();
    String getMinimumRecommendedVersion();
    String getAppStoreUrl();
}
