/*
 * Carries a film's ratings for display: average and user scores with their maxima and the review
 * count as strings, the trailer rating, and flags switching each part on.
 */
package nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings

import unnamed.TrailerRating

data class FilmDetailsRatingsModel(
        val averageRatingScore: String,
        val averageRatingMaxScore: String,
        val totalNumberOfReviews: String,
        val userRatingScore: String,
        val userRatingMaxScore: String,
        val trailerRating: TrailerRating,
        val isFeatureBooking: Boolean,
        val averageRatingEnabled: Boolean,
        val filmRatingEnabled: Boolean,
        val trailerRatingEnabled: Boolean)
