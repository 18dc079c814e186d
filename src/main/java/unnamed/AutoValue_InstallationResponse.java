/*
 * Holds the five values of an installation response (uri, fid, refresh token, auth token and
 * response code) as final fields read through the ConfigResponse getters, any of which may be
 * null. equals and hashCode both cover all five fields with null-aware comparisons, and toString
 * prints them in declaration order.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Immutable value holder for an installation response.
 */
public final class AutoValue_InstallationResponse extends ConfigResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final OperationResult authToken;
    public final ConfigResponse.ResultCode2 responseCode;

    public AutoValue_InstallationResponse(String uri, String fid, String refreshToken,
            OperationResult authToken, ConfigResponse.ResultCode2 responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Nullable
    @Override
    public OperationResult getAuthToken() {
        return authToken;
    }

    @Nullable
    @Override
    public String getFid() {
        return fid;
    }

    @Nullable
    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Nullable
    @Override
    public ConfigResponse.ResultCode2 getResponseCode() {
        return responseCode;
    }

    @Nullable
    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any ConfigResponse, not only this class, comparing each field with the
        // other object's getter; two nulls count as equal.
        if (o instanceof ConfigResponse) {
            ConfigResponse that = (ConfigResponse) o;
            return (uri == null ? that.getUri() == null : uri.equals(that.getUri()))
                    && (fid == null ? that.getFid() == null : fid.equals(that.getFid()))
                    && (refreshToken == null ? that.getRefreshToken() == null : refreshToken.equals(that.getRefreshToken()))
                    && (authToken == null ? that.getAuthToken() == null : authToken.equals(that.getAuthToken()))
                    && (responseCode == null ? that.getResponseCode() == null : responseCode.equals(that.getResponseCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in one field's hash, with null
        // contributing 0, so field order affects the result; with all fields null the hash is
        // 1000003 to the fifth power, wrapped to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (uri == null) ? 0 : uri.hashCode();
        h *= 1000003;
        h ^= (fid == null) ? 0 : fid.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (authToken == null) ? 0 : authToken.hashCode();
        h *= 1000003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Null fields appear as the word null.
        return "InstallationResponse{uri=" + uri
                + ", fid=" + fid
                + ", refreshToken=" + refreshToken
                + ", authToken=" + authToken
                + ", responseCode=" + responseCode
                + "}";
    }

    /**
     * Mutable builder carrying the same five values as public fields.
     */
    public static final class Builder extends ConfigResponse.Builder {
        public String uri;
        public String fid;
        public String refreshToken;
        public OperationResult authToken;
        public ConfigResponse.ResultCode2 responseCode;
    }
}
