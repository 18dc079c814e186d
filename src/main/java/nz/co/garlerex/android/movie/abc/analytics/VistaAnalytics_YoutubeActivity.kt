/*
 * Sends the trailer played event from the YouTube player screen, with the film's id and title and
 * the current flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.youtube.YoutubeActivity

// Youtube Activity
fun YoutubeActivity.trackFilmTrailerPlayed(filmId: String, filmTitle: String) {
    analyticsService.trackEvent(PlayFilmTrailerAnalyticsEvent(flow = analyticsService.getFlow(), filmId = filmId, filmTitle = filmTitle))
}
