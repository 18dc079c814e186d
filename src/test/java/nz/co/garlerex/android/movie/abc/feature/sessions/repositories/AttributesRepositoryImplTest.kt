/*
 * Checks AttributesRepositoryImpl against a proxy ODataApi that counts fetches and parses two
 * attributes from OData-shaped JSON, with a real AttributeStorage. Non-anonymous reads fetch once
 * and are then served without another fetch. Anonymous reads fetch every time, and a short-name
 * lookup returns only the matching attribute.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.repositories

import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi
import nz.co.garlerex.android.movie.mobileApi.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Attribute
import unnamed.AttributeStorage

/**
 * Session attributes: read from the OData entity set, kept in storage, served from storage after
 * the first read.
 */
class AttributesRepositoryImplTest {

    /**
     * Counts subscriptions to the fetch rather than calls to getAttributes, since the increment
     * runs inside fromCallable.
     */
    private var serverCalls = 0

    /**
     * Any method other than getAttributes fails the check, so an unexpected API call surfaces as
     * an exception.
     */
    private val oDataApi = Proxy.newProxyInstance(ODataApi::class.java.classLoader, arrayOf(ODataApi::class.java)) { _, method, _ ->
        check(method.name == "getAttributes")
        Single.fromCallable {
            serverCalls++
            listOf(Json.parse("""{"ShortName":"3D","Description":"Shown in 3D","Types":"CELL|SESSION","IsPromoted":true}""", Attribute::class.java),
                Json.parse("""{"ShortName":"VIP","Excluded":true}""", Attribute::class.java))
        }
    } as ODataApi

    /**
     * A new instance is made for each test, since JUnit creates the class afresh for every test
     * method.
     */
    private val repository = AttributesRepositoryImpl(oDataApi, AttributeStorage())

    @Test
    fun firstReadComesFromTheServerAndLaterReadsFromStorage() {
        val first = repository.getAttributes(false).blockingGet()
        val second = repository.getAttributes(false).blockingGet()

        assertEquals(1, serverCalls)
        assertEquals(listOf("3D", "VIP"), second.map { it.shortName })
        // The OData field names land on the model.
        assertEquals("Shown in 3D", first[0].description)
        assertEquals("CELL|SESSION", first[0].types)
        assertTrue(first[0].isPromoted && first[1].excluded)
    }

    @Test
    fun anonymousReadsAlwaysGoToTheServer() {
        repository.getAttributes(true).blockingGet()
        repository.getAttributes(true).blockingGet()

        assertEquals(2, serverCalls)
    }

    @Test
    fun shortNameLookupFiltersTheFallbackList() {
        assertEquals(listOf("VIP"), repository.getAttributesForShortNames(listOf("VIP")).blockingGet().map { it.shortName })
    }
}
