/*
 * Runs ConcessionsServiceImpl end to end against a JDK HttpServer on a free loopback port. The
 * server answers one path with the fixed MENU JSON and records the query string it got. Requests
 * go through the real MobileApiImpl, signing providers and a Volley queue, and replies are mapped
 * by Guice's MapperModule. Settings, loyalty and order state are proxies that answer only the
 * methods named. The tests check the query, the mapping into tabs and items, the copy kept in the
 * repository, and the filtering by how items are collected.
 */
package nz.co.garlerex.android.movie.abc.appservice

import android.app.Application
import com.android.volley.ExecutorDelivery
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.google.inject.AbstractModule
import com.google.inject.Guice
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import nz.co.garlerex.android.movie.abc.appservice.mappers.ConcessionTabMapper
import nz.co.garlerex.android.movie.abc.appservice.mappers.MapperModule
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionsRepository
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionsRepositoryImpl
import nz.co.garlerex.android.movie.abc.service.MobileApiImpl
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProviderImpl
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The food and drink menu of a cinema, read from a server on this machine through the mobile API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConcessionsServiceImplTest {

    private lateinit var server: HttpServer
    private lateinit var queue: RequestQueue
    /**
     * Query of the last request handled, null until one arrives. It is written on the server's
     * thread and read after the blocking call returns.
     */
    private var query: String? = null

    /**
     * The lambda sees only the method name, and any name it does not match gets null; crossinline
     * lets it run inside the proxy's handler.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/mobile/v1/concessions/grouped-by-tabs") { exchange ->
            query = exchange.requestURI.query
            val bytes = MENU.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // One network thread and no cache. ExecutorDelivery runs callbacks on the delivering
        // thread rather than the Android main looper, so results reach the blocking test without
        // idling the looper.
        queue = RequestQueue(NoCache(), BasicNetwork(HurlStack()), 1, ExecutorDelivery(Runnable::run))
        queue.start()
    }

    @After
    fun stopServer() {
        queue.stop()
        server.stop(0)
    }

    private fun service(repository: ConcessionsRepository): ConcessionsService {
        val host = "http://127.0.0.1:${server.address.port}"
        val settings = stub<ConnectivitySettings> {
            when (it) {
                "getApiV1Url" -> "$host/api/mobile/v1"
                "getClientId" -> "client 1"
                "getRequestHeaders" -> emptyMap<String, String>()
                "isEtagEnabled" -> false
                else -> null
            }
        }
        // The HMAC provider gets a fixed key string through its lambda, so request signing runs
        // for real on a known input.
        val mobileApi = MobileApiImpl(settings, queue, stub(), HmacProviderImpl(settings) { "a2V5" }, DateAndIdProviderImpl())
        val injector = Guice.createInjector(MapperModule(), object : AbstractModule() {
            override fun configure() {
                // Beyond MapperModule, only LoyaltyService is bound, and it reports that no member
                // is logged in.
                bind(LoyaltyService::class.java).toInstance(stub { if (it == "isMemberLoggedIn") false else null })
            }
        })
        val userSession = object : UserSessionProvider {
            override fun getStoredUserSessionId() = "session 1"
            override fun getOrderId() = null
        }
        return ConcessionsServiceImpl(mobileApi, injector.getInstance(ConcessionTabMapper::class.java),
                repository, stub<OrderState>(), userSession, settings)
    }

    @Test
    fun theMenuComesFromTheServerInTabsAndIsKeptAsTheLastLoaded() {
        val repository = ConcessionsRepositoryImpl()
        val service = service(repository)

        // The timeout bounds the wait, so a request that never completes fails after 10 seconds
        // instead of hanging.
        val tabs = service.getConcessionTabsForCinema("0001", true).timeout(10, TimeUnit.SECONDS).blockingGet()

        // getQuery returns the decoded query, so the ids are matched with their spaces as given.
        assertTrue(query!!.contains("cinemaId=0001") && query!!.contains("userSessionId=session 1") && query!!.contains("clientId=client 1"))
        assertEquals(listOf("Snacks", "Drinks"), tabs.map { it.Name })
        val popcorn = tabs[0].ConcessionItems[0]
        assertEquals("Popcorn", popcorn.description)
        // priceInCents from the JSON arrives as retailPriceInCents.
        assertEquals(850, popcorn.retailPriceInCents)
        assertEquals("Butter", popcorn.modifierGroups[0].modifiers[0].modifierDescription)
        // Loading also stores the mapped tabs in the repository under the cinema id.
        assertEquals(tabs, repository.getConcessionTabsForCinemaSync("0001", null))
    }

    @Test
    fun withoutAuditoriumItemsOnlyWhatCanBePickedUpStays() {
        val service = service(ConcessionsRepositoryImpl())

        val tabs = service.getConcessionTabsForCinema("0001", false).timeout(10, TimeUnit.SECONDS).blockingGet()
        // With true, every item comes back, flattened across tabs in menu order.
        val all = service.getConcessionItemsForCinema("0001", true).timeout(10, TimeUnit.SECONDS).blockingGet()

        // The drinks tab holds only a seat-delivery item, so it goes.
        assertEquals(listOf("Snacks"), tabs.map { it.Name })
        assertEquals(listOf("C01", "C10"), all.map { it.id })
        assertEquals("Lemonade", service.getConcessionItemById("0001", "C10").blockingGet().description)
        // An id not on the menu fails with NoSuchElementException rather than emitting nothing.
        service.getConcessionItemById("0001", "C99").test().awaitDone(10, TimeUnit.SECONDS).assertError(NoSuchElementException::class.java)
    }

    private companion object {
        /**
         * Snacks holds a Popcorn for counter pickup with one Butter modifier; Drinks holds a
         * Lemonade offered only for in-seat delivery.
         */
        const val MENU = """{"responseCode":0,"concessionTabs":[
            {"id":1,"name":"Snacks","concessionItems":[{"id":"C01","description":"Popcorn","priceInCents":850,
              "isAvailableForPickupAtCounter":true,
              "modifierGroups":[{"id":"G1","description":"Toppings","modifiers":[{"id":"M1","description":"Butter","priceInCents":50}]}]}]},
            {"id":2,"name":"Drinks","concessionItems":[{"id":"C10","description":"Lemonade","priceInCents":450,
              "isAvailableForInSeatDelivery":true,"isAvailableForPickupAtCounter":false}]}]}"""
    }
}
