/*
 * Drives NormalConcessionDetailViewModel through configure and the footer's commit, checking that
 * adding an item puts one selection in SelectedConcessions. The add must also post one bus event,
 * track one analytics event and fire commitSucceededEvent. Every collaborator is a
 * java.lang.reflect.Proxy from fake(), whose handler answers by method name. Analytics is reached
 * through the static sInjector field of Injection, which the test sets by reflection and clears
 * after each test.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.details

import android.app.Application
import com.google.inject.AbstractModule
import com.google.inject.Guice
import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionEditRequest
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItem
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Choosing an item on the food and drink menu: the popup's add button puts it in the order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConcessionSelectionTest {

    /**
     * Every call goes to `answer` with the method name and arguments. The default answers null to
     * everything, and a null cannot be unboxed for a primitive return type. That is why
     * isMemberLoggedIn is answered false explicitly.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private val popcorn = ConcessionItem(
        "popcorn", null, "HO-popcorn", "Popcorn", "", null, 500, 1, false, null, true, true, null, 0, 0, null, 0.0, null,
        emptyList(), emptyList(), null, emptyList()
    )

    /**
     * getDeclaredField plus isAccessible lets the test write the field. Because the field is
     * static, set and get take null as the instance.
     */
    private val injector = Injection::class.java.getDeclaredField("sInjector").apply { isAccessible = true }

    /**
     * Clearing the field keeps this test's injector from reaching other tests in the same run.
     */
    @After
    fun forgetTestInjector() = injector.set(null, null)

    @Test
    fun choosingAnItemAddsItToTheOrder() {
        // The popup's footer reports the add to analytics through the app's injector.
        val tracked = mutableListOf<Any?>()
        injector.set(null, Guice.createInjector(object : AbstractModule() {
            override fun configure() = bind(IAnalyticsService::class.java).toInstance(
                fake<IAnalyticsService> { name, args -> if (name == "trackEvent") tracked.add(args!![0]); if (name == "getFlow") "Concessions" else null })
        }))
        val selected = SelectedConcessions()
        val orderState = fake<OrderState> { name, _ -> if (name == "getCinemaId") "C1" else null }
        val concessions = fake<ConcessionsService> { name, args ->
            if (name == "getConcessionItemById" && args!![1] == "popcorn") Single.just(popcorn) else null
        }
        val cinemas = fake<CinemaService>()
        // Every string lookup returns "text " plus its first argument, so no resource ids need to
        // resolve.
        val strings = fake<StringResources> { _, args -> "text ${args!![0]}" }
        val posted = mutableListOf<Any?>()
        val model = NormalConcessionDetailViewModel(orderState, concessions, cinemas, selected, strings,
            CurrencyDisplayFormatter("$", cinemas), fake(), fake<LoyaltyService> { name, _ -> if (name == "isMemberLoggedIn") false else null }, fake(),
            fake<BusInterface> { name, args -> if (name == "post") posted.add(args!![0]); null })
        var closed = false
        // The subscription is made before commit, so an event emitted during commit is seen.
        model.commitSucceededEvent.subscribe { closed = true }

        model.configure(ConcessionEditRequest.createForAdding(popcorn))
        // The add request must leave the footer able to commit; otherwise commit would have
        // nothing to add.
        assertTrue(model.footerModel.commitAllowed.get())
        model.footerModel.commit()

        assertEquals(1, selected.selectionCount())
        assertEquals(1, selected.getBadgeCount(popcorn))
        assertEquals(500, selected.getTotalCostInCents())
        // One add means exactly one bus post and one tracked analytics event.
        assertEquals(1, posted.size)
        assertEquals(1, tracked.size)
        assertTrue(closed)
    }
}
