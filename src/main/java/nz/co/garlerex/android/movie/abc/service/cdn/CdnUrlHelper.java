/*
 * Declares how CdnUrl values for entity images on the content delivery network are built. Each
 * method takes an id, a concession model or a flag and returns a CdnUrl for one kind of image. The
 * constants give an 800 by 450 size, a 16:9 ratio, named for landscape cinema and film images.
 */
package nz.co.garlerex.android.movie.abc.service.cdn;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;

public interface CdnUrlHelper {
    int LANDSCAPE_CINEMA_IMAGE_WIDTH = 800;
    int LANDSCAPE_CINEMA_IMAGE_HEIGHT = 450;

    int LANDSCAPE_FILM_IMAGE_WIDTH = 800;
    int LANDSCAPE_FILM_IMAGE_HEIGHT = 450;

    CdnUrl createUrlRewardDetail(String id);

    CdnUrl createUrlRewardThumbnail(String id);

    CdnUrl createUrlForAdvertisementImage(String id);

    CdnUrl createUrlForAttributeImage(String id);

    CdnUrl createUrlForBookingConcessionImage(BookingConcession concession);

    CdnUrl createUrlForCinemaImage(String id);

    CdnUrl createUrlForConcessionImage(PurchasableConcession concession);

    CdnUrl createUrlForDealImage(String id);

    @NonNull
    CdnUrl createUrlForFilmImage(String id);

    CdnUrl createUrlForLandscapeCinemaImage(String id);

    /**
     * The titleGraphic flag chooses between the film's title graphic and its backdrop image.
     */
    CdnUrl createUrlForLandscapeFilmImage(String id, boolean titleGraphic);

    CdnUrl createUrlForRatingImage(String id);

    CdnUrl createUrlForBookingConcessionImage(String hopk);
}
