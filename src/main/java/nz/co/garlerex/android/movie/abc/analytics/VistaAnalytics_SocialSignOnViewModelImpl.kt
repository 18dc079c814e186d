/*
 * Sends the same advertisement carousel event as the home page, here from social sign-on. The
 * receiver type tells the two same-named functions apart.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnViewModelImpl

// Social Sign on
fun SocialSignOnViewModelImpl.trackAdvertisementCarouselLoaded() {
    analyticsService.trackEvent(AdvertisementCarouselEvent())
}
