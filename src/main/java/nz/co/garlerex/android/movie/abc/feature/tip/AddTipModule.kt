/*
 * Binds each tip interface to its class for Guice; only the configurations repository is scoped,
 * so all injections share its saved options, while the other bindings set no scope here.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import com.google.inject.AbstractModule
import com.google.inject.Singleton

/** Guice bindings of the tip screen; the tip options are shared, so the repository is a singleton. */
class AddTipModule : AbstractModule() {
    override fun configure() {
        bind(TipsConfigurationsRepository::class.java).to(TipsConfigurationsRepositoryImpl::class.java).`in`(Singleton::class.java)
        bind(AddTipRepository::class.java).to(AddTipRepositoryImpl::class.java)
        bind(AddTipService::class.java).to(AddTipServiceImpl::class.java)
        bind(AddTipViewModel::class.java).to(AddTipViewModelImpl::class.java)
    }
}
