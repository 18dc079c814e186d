/*
 * Robolectric tests of the feedback screen and of the tick animation helper. The form test wires a
 * real Volley queue and `MobileApiImpl` to a local `CinemaServer` stub, with proxy stubs standing
 * in for the services that are only read for flags. It installs those objects in `Injection`'s
 * static injector before building `FeedbackActivity`, then polls the stub until the submitted
 * feedback is recorded. The tick test pauses the choreographer and moves the main looper's clock
 * in 10 ms steps, checking the view's visibility at set times. JUnit builds a fresh instance for
 * each test, so each test starts its own server and queue, and `stop` tears them down.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import cinemaserver.CinemaServer
import com.android.volley.ExecutorDelivery
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.eftimoff.androipathview.PathView
import com.google.inject.AbstractModule
import com.google.inject.Guice
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import nz.co.garlerex.android.movie.abc.AppTestSupport.WAIT_MILLIS
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FeedbackSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UpgradeSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.service.MobileApiImpl
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProviderImpl
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProviderImpl
import nz.co.garlerex.android.movie.abc.utils.TickAnimationUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The feedback form: the subject picked in its spinner and the message reach the cinema server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackFormTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The host URL below is built from `server.port()` after `start()`, so it follows whatever
     * port the started server reports.
     */
    private val server = CinemaServer(0, "stubs/cinemaserver.json").apply { start() }
    private val host = "http://127.0.0.1:${server.port()}"
    /**
     * `NoCache` makes every request reach the stub. There is a single network thread, and the
     * inline executor delivers each response on that thread rather than the main looper, so no
     * looper idling is needed for replies.
     */
    private val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack()), 1, ExecutorDelivery { it.run() }).apply { start() }
    /**
     * The field is static, so it is read and written with a null receiver. `stop` resets it so a
     * later test does not inherit this test's bindings.
     */
    private val injector = Injection::class.java.getDeclaredField("sInjector").apply { isAccessible = true }

    /** Services the form reads only for flags: every call answers false or null. */
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    })

    /**
     * Every URL points at the local stub. The client id and token are null, ETags are off and no
     * extra headers are sent.
     */
    private val settings = object : ConnectivitySettings {
        override fun getExcludedCinemaIds() = arrayOf<String>()
        override fun getDataRefreshMinutes() = 0
        override fun getHostUrl() = host
        override fun getClientClass(): String? = null
        override fun getClientId(): String? = null
        override fun getODataUrl() = "$host/WSVistaWebClient/OData.svc"
        override fun getApiV1Url() = "$host/WSVistaWebClient/api/mobile/v1"
        override fun getApiV2Url() = "$host/WSVistaWebClient/api/mobile/v2"
        override fun isEtagEnabled() = false
        override fun getRequestHeaders() = emptyMap<String, String>()
        override fun getConnectApiToken(): String? = null
        override fun getCdnUrl(): String? = null
    }

    @After
    fun stop() {
        // Clears the injector first, then stops the queue before the server, so no request is
        // still being sent to a server that has already stopped.
        injector.set(null, null)
        queue.stop()
        server.stop()
    }

    @Test
    fun theChosenCinemaAndTheMessageReachTheServer() {
        val strings = ResourceProvider(app.resources)
        val api = MobileApiImpl(settings, queue, unused(IUserSessionService::class.java), HmacProviderImpl(settings) { null }, DateAndIdProviderImpl())
        val feedbackService = FeedbackServiceImpl(app, api, strings)
        // This proxy answers every `CinemaService` method with the same two cinemas, whatever is
        // asked.
        val cinemas = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CinemaService::class.java)) { _, _, _ ->
            Single.just(listOf("Harbour Plaza", "Riverside").map { Cinema().apply { name = it } })
        } as CinemaService
        val viewModel = FeedbackViewModelImpl(unused(LoyaltyService::class.java), feedbackService, strings, cinemas,
                unused(UiFlowSettings::class.java), unused(IAnalyticsService::class.java))
        // The injector is installed before the activity is built, so anything the activity obtains
        // through `Injection` during setup is one of these instances.
        injector.set(null, Guice.createInjector(object : AbstractModule() {
            override fun configure() {
                bind(FeedbackViewModel::class.java).toInstance(viewModel)
                bind(FeedbackService::class.java).toInstance(feedbackService)
                bind(StringResources::class.java).toInstance(strings)
                bind(FeedbackSettings::class.java).toInstance(unused(FeedbackSettings::class.java))
                bind(UpgradeSettings::class.java).toInstance(unused(UpgradeSettings::class.java))
            }
        }))
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val subject = form.findViewById<Spinner>(R.id.spinner_cinema)

        // The index depends on the spinner's item order. The assertion below confirms that it
        // landed on Riverside.
        subject.setSelection(4)
        // Spinner selection callbacks arrive through the main looper, so the looper is idled
        // before `submit` reads the chosen subject.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.email.set("ann@example.com")
        viewModel.message.set("The seats were great")
        viewModel.submit()

        assertEquals("Riverside", subject.selectedItem)
        // The request goes out on Volley's network thread, so the test polls the stub every 20 ms
        // for up to `WAIT_MILLIS` instead of asserting at once.
        val end = System.currentTimeMillis() + WAIT_MILLIS
        while (server.recorded("feedback").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // `single()` fails if no feedback request was recorded or if more than one was.
        val sent = server.recorded("feedback").single()
        assertEquals("ann@example.com", sent.get("emailAddress").asString)
        // The sent message begins with the chosen cinema's name and a blank line, followed by the
        // text typed in.
        assertTrue(sent.get("message").asString.startsWith("Riverside\n\nThe seats were great"))
    }

    @Test
    fun aTickThatDisappearsStaysShownWhileItIsDrawn() {
        // While the choreographer is paused, animation frames run only as the looper clock is
        // advanced, which keeps the timing below deterministic.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tick = PathView(screen)
        val text = TextView(screen)
        TickAnimationUtils.animateView(tick, text, 120, 120, true)
        screen.setContentView(LinearLayout(screen).apply { addView(tick, 120, 120); addView(text) })

        // Frame by frame: 700 ms delay, the reveal, then 500 ms of drawing the tick.
        repeat(120) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        // After 120 steps of 10 ms, that is 1200 ms (700 ms delay plus 500 ms of drawing), the
        // tick is still visible.
        assertEquals(View.VISIBLE, tick.visibility)
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        // Another 80 steps bring the clock to 2000 ms, by which time the tick is gone.
        assertEquals(View.GONE, tick.visibility)
    }
}
