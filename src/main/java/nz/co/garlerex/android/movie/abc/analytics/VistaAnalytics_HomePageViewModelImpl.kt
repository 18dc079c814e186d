/*
 * Sends the advertisement carousel event from the home page. It takes no arguments and, unlike
 * most events here, carries no flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.homepage.HomePageViewModelImpl

// HomePage
fun HomePageViewModelImpl.trackAdvertisementCarouselLoaded() {
    analyticsService.trackEvent(AdvertisementCarouselEvent())
}
