package nz.co.garlerex.android.movie.abc.service.odata;

import androidx.annotation.Nullable;

import java.util.List;

import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import unnamed.AdvertisingMedia;
import unnamed.AdvertisingProfile;
import unnamed.ApiCall;
import unnamed.Attribute;
import unnamed.CustomerRatingType;
import unnamed.LoyaltyCinema;
import unnamed.LoyaltyClub;
import unnamed.LoyaltyMemberFieldSettings;
import unnamed.LoyaltySettingsODataEntity;

/**
 * Read-only queries against the OData service; each call returns an ApiCall whose result is
 * delivered by the caller's chosen execution.
 */
public interface ODataApi {

    ApiCall<LoyaltySettingsODataEntity> getLoyaltySettings();

    ApiCall<List<LoyaltyCinema>> getLoyaltyCinemas();

    ApiCall<List<LoyaltyClub>> getLoyaltyClubs();

    ApiCall<LoyaltyMemberFieldSettings> getLoyaltyMemberFieldSettings();

    ApiCall<List<SiteGroupEntity>> getSiteGroups();

    ApiCall<List<Attribute>> getAttributes();

    /**
     * advertFilter may be null, meaning no filter is passed.
     */
    ApiCall<List<AdvertisingProfile>> getAdvertisingProfiles(@Nullable String advertFilter);

    /**
     * Fetches media for the given profile ids, optionally narrowed by the same kind of filter as
     * getAdvertisingProfiles.
     */
    ApiCall<List<AdvertisingMedia>> getAdvertisingMedia(List<String> ids, @Nullable String advertFilter);

    ApiCall<CustomerRatingType> getCustomerRatingTypes();
}
