/*
 * Tests AddTipServiceImpl against a tips repository loaded from JSON. Cinema c1 offers 10 and 15
 * with no default, and an entry with a null cinema offers 5 as default. The loyalty and order id
 * stores are proxies returning null, and the tip repository throws if it is ever called.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.TipsConfigurationEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Tip options from the launch data's tips configurations, as the tip screen asks for them. */
class AddTipServiceImplTest {

    private val repository = TipsConfigurationsRepositoryImpl().apply {
        // The JSON is parsed as an array of entities and saved as a list, as the launch data would
        // supply it.
        saveTipsConfigurations(Json.parse("[{\"cinemaId\":\"c1\",\"tipValues\":[{\"value\":10,\"isDefault\":false}," +
            "{\"value\":15,\"isDefault\":false}]},{\"cinemaId\":null,\"tipValues\":[{\"value\":5,\"isDefault\":true}]}]",
            Array<TipsConfigurationEntity>::class.java).toList())
    }
    private val noLoyalty = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoyaltyRepository::class.java)) { _, _, _ -> null } as LoyaltyRepository
    private val service = AddTipServiceImpl(repository, object : AddTipRepository {
        // Fails the test if any tip reaches the repository.
        override fun addTip(tipInCents: Long, userSessionId: String) = throw AssertionError("no call expected")
    }, UserSessionManager(noLoyalty, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderIdStorage::class.java)) { _, _, _ -> null } as OrderIdStorage))

    @Test
    fun cinemaOptionsComeFirstElseTheSharedOnesAfterANoTipOption() {
        // No configured default: "no tip" is the default.
        assertEquals(listOf(TipValue(0, true), TipValue(10, false), TipValue(15, false)),
            service.getTipValues("c1").blockingFirst())
        // c2 has no entry of its own, so the null-cinema options follow the zero option. Here 5
        // keeps its configured default and zero is not the default.
        assertEquals(listOf(TipValue(0, false), TipValue(5, true)), service.getTipValues("c2").blockingFirst())
    }

    @Test
    fun aTipAboveTheLargestIntIsRefused() {
        // One above the largest Int, as a Long, must be refused with TipExceedMaximumException,
        // never reaching the tip repository that throws AssertionError.
        service.addTip(Int.MAX_VALUE + 1L).test().assertError(TipExceedMaximumException::class.java)
    }
}
