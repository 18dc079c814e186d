/*
 * Interface for tracking events, revenue, launches and logins, plus flow state: setFlow takes a
 * flow type while getFlow returns a String.
 */
package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import unnamed.LoyaltyMember

/**
 * The app's analytics tracker. The flow is the purchase flow that later events report
 * until it is set again.
 */
interface IAnalyticsService {
    fun trackEvent(event: VistaAnalyticsEvent)

    /**
     * Returns a String, so callers can pass it straight into the flow argument that most events
     * take.
     */
    fun getFlow(): String

    fun setFlow(flowType: StateMachineFlowType)

    fun trackRevenue(amount: Double, currencyCode: String)

    fun trackLaunch()

    fun trackLoyaltyMemberLogin(member: LoyaltyMember)

    /** Whether events are sent at all; the member's opt-in choice sets it. */
    fun setCollectionEnabled(enabled: Boolean)
}
