/*
 * Four small checks on analytics. Recorder implements IAnalyticsService and captures tracked
 * events and the collection switch. A reflective proxy of SmartModifierViewModel answers
 * getAnalyticsService with a recorder and every other call with null, so tracking is seen only
 * through what reaches the recorder. The Joda clock is fixed to test day counting. The opt-in
 * service is built twice on one application to show that its stored choice survives.
 */
package nz.co.garlerex.android.movie.abc.analytics

import android.app.Application
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.analytics.optin.AnalyticsOptInServiceImpl
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewModel
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import nz.co.garlerex.android.movie.abc.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LoyaltyMember

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {
    /** Records what the app hands to analytics. */
    private class Recorder : IAnalyticsService {
        val events = mutableListOf<VistaAnalyticsEvent>()
        /**
         * Null until setCollectionEnabled is called, so a test can tell never set apart from
         * false.
         */
        var enabled: Boolean? = null
        override fun trackEvent(event: VistaAnalyticsEvent) { events += event }
        override fun getFlow() = "FilmsFirst"
        override fun setFlow(flowType: StateMachineFlowType) {}
        override fun trackRevenue(amount: Double, currencyCode: String) {}
        override fun trackLaunch() {}
        override fun trackLoyaltyMemberLogin(member: LoyaltyMember) {}
        override fun setCollectionEnabled(enabled: Boolean) { this.enabled = enabled }
    }

    @Test
    fun smartModifierOnSideIsTrackedAsSeparateOnAndOffEvents() {
        val recorder = Recorder()
        val viewModel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SmartModifierViewModel::class.java)) { _, method, _ ->
            if (method.name == "getAnalyticsService") recorder else null
        } as SmartModifierViewModel

        viewModel.trackToggleItemOnSide(true, "item-7")
        viewModel.trackToggleItemOnSide(false, "item-7")

        assertTrue(recorder.events[0] is EditSmartModifierOnSideOnEvent)
        assertTrue(recorder.events[1] is EditSmartModifierOnSideOffEvent)
        // The flow from getFlow and the item name passed in both become event properties under
        // exactly these keys.
        assertEquals(mapOf("Flow" to "FilmsFirst", "Modified Item Name" to "item-7"), recorder.events[0].properties)
    }

    @Test
    fun paymentTypeIsNormalisedForTracking() {
        // The label is upper-cased and its space becomes an underscore.
        assertEquals("APPLE_PAY", "Apple Pay".normalizedForTracking())
    }

    @Test
    fun bookedDaysAdvanceCountsCalendarDays() {
        // Fixed at 14:00. Yesterday at 18:00 is only 20 hours back yet counts as -1, and tomorrow
        // at midnight is 10 hours ahead yet counts as 1, so whole calendar days are counted.
        val now = DateTime(2026, 12, 16, 14, 0)
        DateTimeUtils.setCurrentMillisFixed(now.millis)
        try {
            assertEquals(1, DateUtils.daysFromToday(now.plusDays(1).withTimeAtStartOfDay()))
            assertEquals(-1, DateUtils.daysFromToday(now.minusDays(1).withHourOfDay(18)))
        } finally {
            // The clock is reset to the offset in the cinemaserver.clockOffset system property, 0
            // if unset, so later tests see the clock the rest of the run uses.
            DateTimeUtils.setCurrentMillisOffset(java.lang.Long.getLong("cinemaserver.clockOffset", 0L))
        }
    }

    @Test
    fun optInIsAskedOnceAndTheChoiceIsKept() {
        val context = RuntimeEnvironment.getApplication()
        val recorder = Recorder()
        val optIn = AnalyticsOptInServiceImpl(context, recorder)
        // A fresh install must ask, and until an answer comes the service switches collection off
        // on the recorder.
        assertTrue(optIn.checkAnalyticsTrackingOptIn().blockingFirst())
        assertEquals(false, recorder.enabled)

        optIn.allowToSendAnalytics(true)

        val restarted = Recorder()
        // A second service on the same application acts as a restart: it reads the stored yes,
        // does not ask, and switches collection on.
        val again = AnalyticsOptInServiceImpl(context, restarted)
        assertFalse(again.checkAnalyticsTrackingOptIn().blockingFirst())
        assertEquals(true, restarted.enabled)
    }
}
