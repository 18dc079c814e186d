/*
 * Declares the OData lookups for loyalty settings, cinemas, clubs and member fields, site groups,
 * attributes, advertising profiles and media, and customer rating types. Each returns an RxJava
 * Single that emits one result or an error.
 */
package nz.co.garlerex.android.movie.abc.service.odata;

import androidx.annotation.Nullable;

import java.util.List;

import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import unnamed.AdvertisingMedia;
import unnamed.AdvertisingProfile;
import io.reactivex.Single;
import unnamed.Attribute;
import unnamed.CustomerRatingTypesResponse;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import unnamed.Club;
import unnamed.LoyaltyMemberFieldSettings;
import unnamed.LoyaltySettingsODataEntity;

public interface ODataApi {

    Single<LoyaltySettingsODataEntity> getLoyaltySettings();

    Single<List<Cinema>> getLoyaltyCinemas();

    Single<List<Club>> getLoyaltyClubs();

    Single<LoyaltyMemberFieldSettings> getLoyaltyMemberFieldSettings();

    Single<List<SiteGroupEntity>> getSiteGroups();

    Single<List<Attribute>> getAttributes();

    Single<List<AdvertisingProfile>> getAdvertisingProfiles(@Nullable String advertFilter);

    /**
     * Media are fetched for a given list of ids, with the same optional advertFilter as the
     * profile lookup.
     */
    Single<List<AdvertisingMedia>> getAdvertisingMedia(List<String> ids, @Nullable String advertFilter);

    Single<CustomerRatingTypesResponse> getCustomerRatingTypes();
}
