package nz.co.garlerex.android.movie.abc.service.restdata.headers

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.inject.AbstractModule
import com.google.inject.Provides
import com.google.inject.Singleton
import nz.co.garlerex.android.movie.abc.service.MappingService
import nz.co.garlerex.android.movie.abc.service.MappingServiceImpl
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelperImpl
import nz.co.garlerex.android.movie.abc.service.payment.CustomerService
import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService
import nz.co.garlerex.android.movie.abc.service.payment.PaymentApi
import nz.co.garlerex.android.movie.abc.service.payment.PaymentApiImpl
import nz.co.garlerex.android.movie.abc.service.restticketing.IRestTicketingApi
import nz.co.garlerex.android.movie.abc.service.restticketing.RestTicketingApi

/**
 * Both providers are eager singletons, created when the injector starts rather than on first
 * request. The module also holds the HTTP layer's other bindings: the one Volley queue that every
 * request goes through, and the services that the APIs' callers are handed.
 */
internal class HeadersModule : AbstractModule() {

    public override fun configure() {
        bind(HmacProvider::class.java).to(HmacProviderImpl::class.java).asEagerSingleton()
        bind(DateAndIdProvider::class.java).to(DateAndIdProviderImpl::class.java).asEagerSingleton()

        bind(MappingService::class.java).to(MappingServiceImpl::class.java).`in`(Singleton::class.java)
        bind(CdnUrlHelper::class.java).to(CdnUrlHelperImpl::class.java).`in`(Singleton::class.java)
        bind(PaymentApi::class.java).to(PaymentApiImpl::class.java).`in`(Singleton::class.java)
        bind(ICustomerService::class.java).to(CustomerService::class.java).`in`(Singleton::class.java)
        bind(IRestTicketingApi::class.java).to(RestTicketingApi::class.java).`in`(Singleton::class.java)
    }

    @Provides
    @Singleton
    fun provideRequestQueue(context: Context): RequestQueue = Volley.newRequestQueue(context)
}
