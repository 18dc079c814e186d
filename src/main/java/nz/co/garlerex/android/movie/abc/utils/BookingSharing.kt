package nz.co.garlerex.android.movie.abc.utils

import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * Friends can be invited to a ticket booking that is not refunded and whose session has not ended,
 * when social sharing is on and an invite link can be made.
 */
fun Booking.canInvite(uiFlowSettings: UiFlowSettings): Boolean =
    canShare(uiFlowSettings) && !isPast && !uiFlowSettings.inviteUrl.isNullOrEmpty()

/**
 * A ticket booking that is not refunded can be shared when social sharing is on.
 */
fun Booking.canShare(uiFlowSettings: UiFlowSettings): Boolean =
    uiFlowSettings.isSocialSharingEnabled && !hasBeenRefunded && !isConcessionOnly && getSession(null) != null

/**
 * The invite is offered on its own (after a purchase) only while the session is still to start.
 */
fun Booking.shouldAskForInvite(uiFlowSettings: UiFlowSettings): Boolean =
    canInvite(uiFlowSettings) && getSession(null)?.showtime?.isAfter(Now.get()) == true
