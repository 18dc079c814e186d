/*
 * Replaces the OData API with a proxy that returns fixed profiles and media and records each media
 * request. It checks how the repository turns those media into adverts for a territory. Media
 * lists are reused for repeated requests for the same territory and fetched again only when the
 * territory changes.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.service

import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AdvertisingMedia
import unnamed.AdvertisingProfile

/** The adverts of a territory: media of its profiles, kept for the same territory. */
class AdvertisementRepositoryImplTest {

    /**
     * Each entry keeps the profile id list and the territory passed to one media call.
     */
    private val mediaCalls = mutableListOf<Pair<List<*>, Any?>>()
    /**
     * Any method other than the two used throws, so an unexpected API call fails the test.
     */
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ODataApi::class.java)) { _, method, args ->
        when (method.name) {
            "getAdvertisingProfiles" -> Single.just(listOf(AdvertisingProfile("p1"), AdvertisingProfile(null)))
            "getAdvertisingMedia" -> {
                // The first argument is the list of profile ids and the second is the territory.
                mediaCalls.add(Pair(args[0] as List<*>, args[1]))
                Single.just(listOf(AdvertisingMedia("a1", "HTTPS://example.org/a1"), AdvertisingMedia("a2", "app://open"),
                    AdvertisingMedia(null, "https://example.org/none")))
            }
            else -> throw AssertionError(method.name)
        }
    } as ODataApi
    private val repository = AdvertisementRepositoryImpl(api)

    @Test
    fun advertsWithoutIdAreDroppedAndOnlyWebLinksAreKept() {
        assertEquals(listOf(Advertisement("a1", "HTTPS://example.org/a1"), Advertisement("a2", null)),
            repository.getAdvertisements("t1").blockingGet())
        // The null profile id is left out of the request, so only "p1" is asked for.
        assertEquals(listOf(Pair(listOf("p1"), "t1")), mediaCalls)
    }

    @Test
    fun theListIsFetchedAgainOnlyForAnotherTerritory() {
        repository.getAdvertisements("t1").blockingGet()
        repository.getAdvertisements("t1").blockingGet()
        repository.getAdvertisements("t2").blockingGet()
        // The second t1 request makes no media call, while t2 does, giving two calls in all.
        assertEquals(listOf("t1", "t2"), mediaCalls.map { it.second })
    }
}
