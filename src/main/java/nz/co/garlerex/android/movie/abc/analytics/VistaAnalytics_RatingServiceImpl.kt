/*
 * Sends the trailer rating event from the rating service with the film's id and title, the liked
 * choice and the current flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.ratings.RatingServiceImpl

// Rating Swiping
fun RatingServiceImpl.trackFilmTrailerRatingSubmitted(filmId: String, filmTitle: String, liked: Boolean) {
    analyticsService.trackEvent(RateFilmTrailerAnalyticsEvent(flow = analyticsService.getFlow(), filmId = filmId, filmTitle = filmTitle, liked = liked))
}
