package nz.co.garlerex.android.movie.abc.service.restdata.headers

import com.google.inject.AbstractModule

/**
 * Both providers are eager singletons, created when the injector starts rather than on first
 * request.
 */
internal class HeadersModule : AbstractModule() {

    public override fun configure() {
        bind(HmacProvider::class.java).to(HmacProviderImpl::class.java).asEagerSingleton()
        bind(DateAndIdProvider::class.java).to(DateAndIdProviderImpl::class.java).asEagerSingleton()
    }
}
