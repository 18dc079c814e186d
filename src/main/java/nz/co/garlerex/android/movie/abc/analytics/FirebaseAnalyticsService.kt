/*
 * A Guice singleton that routes every tracking call through one private log method, which writes
 * an info line only while collection is enabled. The flow name is kept separately and is never
 * added to the logged events.
 */
package nz.co.garlerex.android.movie.abc.analytics

import com.google.inject.Singleton
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import unnamed.LoyaltyMember
import unnamed.Logger

/**
 * Stand-in for the hosted analytics service (not rebuilt here): it keeps the current flow and
 * writes each event that the member allows to the log instead of sending it.
 */
@Singleton
class FirebaseAnalyticsService : IAnalyticsService {
    private var flow = "None"
    /**
     * Off until setCollectionEnabled(true) is called, so nothing is logged before that call.
     */
    private var collectionEnabled = false

    override fun trackEvent(event: VistaAnalyticsEvent) = log(event.name, event.properties)

    override fun getFlow(): String = flow

    override fun setFlow(flowType: StateMachineFlowType) {
        // Stores the enum constant's name, which replaces the initial "None".
        flow = flowType.name
    }

    override fun trackRevenue(amount: Double, currencyCode: String) = log("Revenue", mapOf("Amount" to amount, "Currency" to currencyCode))

    override fun trackLaunch() = log("Launch", emptyMap())

    /**
     * The member is not added to the properties; only the event name and an empty map are logged.
     */
    override fun trackLoyaltyMemberLogin(member: LoyaltyMember) = log("Loyalty Member Login", emptyMap())

    override fun setCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    private fun log(name: String, properties: Map<String, Any>) {
        if (collectionEnabled) {
            Logger.tree.info("Analytics: %s %s", name, properties)
        }
    }
}
