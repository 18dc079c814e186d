/*
 * Builds web payment options per cinema in three layers. The service asks the repository for a
 * cinema's methods and makes a configured option for each usable one. The repository answers from
 * storage when it can, and otherwise calls MobileApi and stores only a successful answer. The
 * storage is an in-memory map, so an entry stays until clear or a new put for that cinema.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import com.google.inject.Inject
import com.google.inject.Provider
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.mobileApi.models.PaymentMethodsRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import java.util.concurrent.ConcurrentHashMap
import nz.co.garlerex.android.movie.mobileApi.models.PaymentMethodEntity as PaymentMethodModel

// The payment methods that a cinema takes on the payment server's own pages (GET /payment-methods),
// kept per cinema for the life of the app, and the payment options made from them.

/** Keeps each cinema's web payment methods. */
interface WebRedirectPaymentOptionsStorage {
    /**
     * Null means nothing is stored for the cinema, which the repository treats as a miss.
     */
    fun get(cinemaId: String): List<PaymentMethodModel>?
    fun put(cinemaId: String, paymentMethods: List<PaymentMethodModel>)
    fun clear()
}

/** The storage in memory: it lasts as long as the app's process. */
class WebRedirectPaymentOptionsCache : WebRedirectPaymentOptionsStorage {
    /**
     * A ConcurrentHashMap lets different threads read and write entries at the same time.
     */
    private val methods = ConcurrentHashMap<String, List<PaymentMethodModel>>()

    override fun get(cinemaId: String): List<PaymentMethodModel>? = methods[cinemaId]
    override fun put(cinemaId: String, paymentMethods: List<PaymentMethodModel>) {
        methods[cinemaId] = paymentMethods
    }
    override fun clear() = methods.clear()
}

interface WebRedirectPaymentOptionsRepository {
    /** The cinema's web payment methods: the stored ones, else asked of the server and stored. */
    fun getPaymentMethods(cinemaId: String): Single<List<PaymentMethodModel>>
}

class WebRedirectPaymentOptionsRepositoryImpl @Inject constructor(
    private val mobileApi: MobileApi,
    private val connectivitySettings: ConnectivitySettings,
    private val storage: WebRedirectPaymentOptionsStorage
) : WebRedirectPaymentOptionsRepository {

    /**
     * Storage is checked when this method is called, not when the Single is subscribed. A failed
     * server call stores nothing, so the next call tries the server again.
     */
    override fun getPaymentMethods(cinemaId: String): Single<List<PaymentMethodModel>> =
        storage.get(cinemaId)?.let { Single.just(it) }
            ?: mobileApi.getPaymentMethods(PaymentMethodsRequest(cinemaId, connectivitySettings.connectApiToken.orEmpty()))
                .doOnSuccess { storage.put(cinemaId, it) }
}

interface WebRedirectPaymentOptionsService {
    /** One payment option per web payment method that the cinema takes. */
    fun getPaymentOptions(cinemaId: String): Single<List<WebRedirectPaymentOptionViewModel>>
}

class WebRedirectPaymentOptionsServiceImpl @Inject constructor(
    private val repository: WebRedirectPaymentOptionsRepository,
    private val optionProvider: Provider<WebRedirectPaymentOptionViewModel>
) : WebRedirectPaymentOptionsService {

    /**
     * Methods with no payment type are dropped, since the option uses that type to start its
     * payment. Each remaining method gets the instance returned by its own optionProvider.get()
     * call, configured before it is returned.
     */
    override fun getPaymentOptions(cinemaId: String): Single<List<WebRedirectPaymentOptionViewModel>> =
        repository.getPaymentMethods(cinemaId).map { methods ->
            methods.filter { !it.paymentTypeString.isNullOrEmpty() }
                .map { method -> optionProvider.get().also { it.configure(method) } }
        }
}
