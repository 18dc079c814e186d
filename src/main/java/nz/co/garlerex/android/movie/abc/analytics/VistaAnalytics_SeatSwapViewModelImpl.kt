/*
 * Sends the seat swap continue event when swapping finishes; it carries no flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.seatswap.SeatSwapViewModelImpl

fun SeatSwapViewModelImpl.trackSwapSeatsFinish() {
    analyticsService.trackEvent(SeatSwapContinueEvent())
}
