/*
 * Builds CDN image URLs by pairing the CDN base address from ConnectivitySettings with a fixed
 * "/media/entity/get/<Type>/" path and an entity id. Attribute and rating icons also get a
 * "referenceScheme=Global" argument. Every method reads the base address through getCdnPath, and
 * no state is kept besides the injected settings. Film and cinema ids that begin with "surrogate:"
 * become null first, and concession images prefer the hopk key over the item id.
 */
package nz.co.garlerex.android.movie.abc.service.cdn;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;

import com.google.inject.Inject;
import unnamed.StringUtils2;

public class CdnUrlHelperImpl implements CdnUrlHelper {

    private final ConnectivitySettings settings;

    @Inject
    public CdnUrlHelperImpl(ConnectivitySettings settings) {

        this.settings = settings;
    }

    /**
     * Reads the setting on every call instead of caching it at construction, so each URL reflects
     * whatever getCdnUrl returns at that moment.
     */
    private String getCdnPath() {
        return settings.getCdnUrl();
    }

    @Override
    public CdnUrl createUrlForAdvertisementImage(String id) {
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/AdvertisingProfileItem/",
                id);
    }

    @Override
    public CdnUrl createUrlForAttributeImage(String id) {
        // Attribute and rating icons are the only kinds built with the extra
        // referenceScheme=Global argument.
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/AttributeIconGraphic/",
                id,
                "referenceScheme=Global");
    }

    @Override
    public CdnUrl createUrlForBookingConcessionImage(BookingConcession concession) {
        String id = concession.itemId;
        String hopk = concession.hopk;

        // The hopk key wins whenever it is non-null and non-empty. For example, hopk "" with
        // itemId "123" gives "123", while hopk "H9" gives "H9".
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/Concessions/",
                !StringUtils2.isNullOrEmpty(hopk) ? hopk : id);
    }

    @Override
    public CdnUrl createUrlForCinemaImage(String id) {
        // A surrogate id such as "surrogate:5" is replaced by null here, so that key is never
        // passed to CdnUrl.
        id = id != null && id.startsWith("surrogate:") ? null : id;
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/Cinemas/",
                id);
    }

    @Override
    public CdnUrl createUrlForConcessionImage(PurchasableConcession concession) {
        String id = concession.getId();
        String hopk = concession.getHopk();

        // Follows the same hopk-first rule as the BookingConcession overload, but reads the values
        // through the PurchasableConcession getters.
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/Concessions/",
                !StringUtils2.isNullOrEmpty(hopk) ? hopk : id);
    }

    @Override
    public CdnUrl createUrlForDealImage(String id) {
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/PromotionGraphic/",
                id);
    }

    @Override
    @NonNull
    public CdnUrl createUrlForFilmImage(String id) {
        id = id != null && id.startsWith("surrogate:") ? null : id;
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/Movies/",
                id);
    }

    @Override
    public CdnUrl createUrlForLandscapeCinemaImage(String id) {
        id = id != null && id.startsWith("surrogate:") ? null : id;
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/CinemaGallery/",
                id);
    }

    @Override
    public CdnUrl createUrlForLandscapeFilmImage(String id, boolean titleGraphic) {
        // The surrogate check runs before either branch, so both the title graphic and the
        // backdrop URL get a null id for surrogate keys.
        id = id != null && id.startsWith("surrogate:") ? null : id;
        return titleGraphic
                ? new CdnUrl(getCdnPath(), "/media/entity/get/FilmTitleGraphic/", id)
                : new CdnUrl(getCdnPath(), "/media/entity/get/FilmBackdrop/", id);
    }

    @Override
    public CdnUrl createUrlForRatingImage(String id) {
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/RatingIconGraphic/",
                id,
                "referenceScheme=Global");
    }

    @Override
    public CdnUrl createUrlRewardDetail(String id) {
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/LoyaltyReward/",
                id);
    }

    @Override
    public CdnUrl createUrlRewardThumbnail(String id) {
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/LoyaltyRewardThumbnail/",
                id);
    }

    @Override
    public CdnUrl createUrlForBookingConcessionImage(String hopk) {

        // Unlike the BookingConcession overload, this one has no fallback to an item id. The given
        // hopk is used as it is, even when null or empty.
        return new CdnUrl(
                getCdnPath(),
                "/media/entity/get/Concessions/",
                hopk);
    }
}
