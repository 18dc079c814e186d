/*
 * Supplies what the app needs to reach its servers: base and API URLs, client identity, request
 * headers, ETag use, refresh interval and excluded cinema IDs.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import java.util.Map;

public interface ConnectivitySettings {

    String[] getExcludedCinemaIds();

    int getDataRefreshMinutes();

    String getHostUrl();

    String getClientClass();

    String getClientId();

    String getODataUrl();

    String getApiV1Url();

    String getApiV2Url();

    boolean isEtagEnabled();

    Map<String, String> getRequestHeaders();

    String getConnectApiToken();

    String getCdnUrl();
}
