/*
 * Checks that MasterPassService's externalCardWallet fetches the wallet from the payment service,
 * maps each card through MappingServiceImpl, and stores both the mapped cards and the lat value
 * from the response's transient data. Every collaborator is a dynamic Proxy built by fake, which
 * answers each call by its method name. The payment service hands back an already resolved
 * promise, and the assertions read the result straight after done.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.masterpass

import java.lang.reflect.Proxy
import nz.co.garlerex.android.framework.service.KeyValuePair
import nz.co.garlerex.android.framework.service.responses.GetCardWalletResponse
import nz.co.garlerex.android.movie.abc.feature.payments.IPaymentService
import nz.co.garlerex.android.movie.abc.models.WalletCard
import nz.co.garlerex.android.movie.abc.service.MappingServiceImpl
import nz.co.garlerex.android.movie.abc.utils.Promises
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CardResponse

/** The MasterPass wallet: fetched from the payment server, mapped to the app's cards and kept. */
class MasterPassServiceTest {

    /**
     * Builds a Proxy of T that passes each call's method name and arguments to answer; a call
     * without arguments gets an empty array, and the default answer returns null for everything.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Test
    fun theServersCardsAreMappedStoredAndTheNewLatKept() {
        val response = GetCardWalletResponse().apply {
            Cards = listOf(CardResponse().apply {
                AccessToken = "token-1"; MaskedCardNumber = "5555 **** 4444"; CardExpiry = "12/30"; CardType = "mastercard"
            })
            TransientData = listOf(KeyValuePair("lat", "new-lat"))
        }
        val stored = mutableMapOf<String, Any?>()
        // Records the first argument of every call whose name begins with store, keyed by method
        // name, so the test can see what storeCardWallet and storeLat received.
        val storage = fake<IMasterPassStorage> { name, args -> if (name.startsWith("store")) stored[name] = args[0]; null }
        val service = MasterPassService(
            fake<IPaymentService> { name, _ -> if (name == "getExternalCardWallet") Promises.resolve<GetCardWalletResponse, Any, Any>(response) else null },
            storage, fake(), fake(), fake { _, _ -> DateTime.now() },
            MappingServiceImpl(fake(), fake(), fake()))

        var cards: List<WalletCard>? = null
        service.externalCardWallet.done { cards = it }

        assertEquals("token-1", cards!!.single().accessToken)
        // The server's lowercase card type comes out of the mapping as MasterCard.
        assertEquals("MasterCard", cards!!.single().cardType)
        // The stored list equals the mapped list that was handed to done.
        assertEquals(cards, stored["storeCardWallet"])
        assertEquals("new-lat", stored["storeLat"])
    }
}
