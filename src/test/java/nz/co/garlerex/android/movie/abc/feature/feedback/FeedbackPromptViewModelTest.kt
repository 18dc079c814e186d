/*
 * Drives FeedbackPromptViewModel through its two-step prompt under Robolectric. It uses a real
 * FeedbackServiceImpl, which keeps the ask and reminder flags, and small fakes for the prompt,
 * navigator and event manager. Each fake that matters appends a fixed name to the shared calls
 * list, so a test can check the exact order of callbacks its taps caused and then read the flags
 * back from the service. JUnit builds a new instance for each test, so calls always starts empty.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import android.app.Application
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.FirebaseAnalyticsService
import nz.co.garlerex.android.movie.abc.eventbus.events.FeedBackShownEvent
import nz.co.garlerex.android.movie.abc.eventbus.events.FeedbackDismissedEvent
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackPromptViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = ResourceProvider(context.resources)
    /**
     * The MobileApi is a proxy that returns null from every method, so the service gets no answer
     * from anything it sends over it.
     */
    private val feedbackService = FeedbackServiceImpl(context,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MobileApi::class.java)) { _, _, _ -> null } as MobileApi, strings)
    private val calls = mutableListOf<String>()

    private val prompt = object : FeedbackPrompt {
        override fun dismiss() { calls += "dismiss" }
        override fun showNextText() { calls += "next" }
        override fun hideNegativeButton() { calls += "hideNegative" }
    }
    private val navigator = object : FeedbackNavigator {
        // dismissFeedbackForm and showSuccessfulScreen record nothing, so they never appear in an
        // expected list.
        override fun dismissFeedbackForm() {}
        override fun giveFeedback() { calls += "giveFeedback" }
        override fun openAppStore() { calls += "appStore" }
        override fun showSuccessfulScreen() {}
    }
    private val events = object : FeedbackEventManager {
        override fun dismissWithEvent(toPost: FeedbackDismissedEvent) { calls += "dismissWithEvent" }
        override fun showWithEvent(toPost: FeedBackShownEvent) {}
    }

    private fun viewModel() = FeedbackPromptViewModel(strings, feedbackService, FirebaseAnalyticsService(), prompt, navigator, events, false)

    @Test
    fun enjoyingTheAppLeadsToTheStoreAndStopsAsking() {
        val vm = viewModel()
        vm.positiveAction()
        assertEquals(strings.getString(R.string.feedback_leave_rate), vm.promptMessage.get())

        // The second positive tap, on the rating message, closes the prompt before the store
        // opens, so dismiss is recorded ahead of appStore.
        vm.positiveAction()

        assertEquals(listOf("next", "dismiss", "appStore"), calls)
        assertFalse(feedbackService.shouldAskForFeedback())
    }

    @Test
    fun decliningShowsTheReminderOnceThenCloses() {
        val vm = viewModel()
        vm.negativeAction()
        vm.negativeAction()
        // Two declines record next twice and then hideNegative, and the remaining button is
        // relabelled to the general OK text.
        assertEquals(listOf("next", "next", "hideNegative"), calls)
        assertEquals(strings.getString(R.string.general_ok), vm.positiveButtonLabel.get())

        vm.positiveAction()

        assertEquals("dismissWithEvent", calls.last())
        assertFalse(feedbackService.shouldShowReminder())
        assertFalse(feedbackService.shouldAskForFeedback())
    }
}
