/*
 * Holds the display-ready strings for a booking overlay, with flags saying whether the cinema
 * name, loyalty points and quantity are shown; only the censor rating fields may be null.
 */
package nz.co.garlerex.android.movie.abc.feature.purchaselist

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

class BookingOverlayModel(
        val bookingTitle: String,
        val censorRatingCdnUrl: CdnUrl?,
        val censorRating: String?,
        val isDisplayCinemaName: Boolean,
        val cinemaName: String,
        val dateAndTime: String,
        val price: String,
        val isDisplayLoyaltyPoints: Boolean,
        val loyaltyPoints: String,
        val isDisplayQuantity: Boolean,
        val quantity: String
)
