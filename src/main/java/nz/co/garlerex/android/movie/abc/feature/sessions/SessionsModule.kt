/*
 * Declares a Guice module that tells the injector which implementation to supply for each
 * session-feature interface. Six bindings are in Singleton scope, so one instance per injector is
 * shared by everything that injects them. The last two are unscoped, so every injection point gets
 * a new instance. Any class that asks for one of these interfaces depends on this module being
 * installed in its injector.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import com.google.inject.AbstractModule
import com.google.inject.Singleton
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.sessions.repositories.AttributesRepository
import nz.co.garlerex.android.movie.abc.feature.sessions.repositories.AttributesRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.sessions.services.AttributesService
import nz.co.garlerex.android.movie.abc.feature.sessions.services.AttributesServiceImpl
import nz.co.garlerex.android.movie.abc.feature.sessions.services.FilmDetailsProvider
import nz.co.garlerex.android.movie.abc.feature.sessions.services.FilmDetailsProviderImpl
import nz.co.garlerex.android.movie.abc.feature.sessions.services.ISessionFilteringService
import nz.co.garlerex.android.movie.abc.feature.sessions.services.SessionFilteringService
import nz.co.garlerex.android.movie.abc.feature.sessions.services.SessionListService
import nz.co.garlerex.android.movie.abc.feature.sessions.services.SessionListServiceImpl
import nz.co.garlerex.android.movie.abc.feature.sessions.sharing.ISharingService
import nz.co.garlerex.android.movie.abc.feature.sessions.sharing.SharingService
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModelImpl

class SessionsModule : AbstractModule() {
    override fun configure() {
        // Singleton scope means the filtering, film-details, sharing, attributes and session-list
        // services each keep one instance, so any state they hold is shared across all their
        // users.
        bind(ISessionFilteringService::class.java).to(SessionFilteringService::class.java).`in`(Singleton::class.java)
        bind(FilmDetailsProvider::class.java).to(FilmDetailsProviderImpl::class.java).`in`(Singleton::class.java)
        bind(ISharingService::class.java).to(SharingService::class.java).`in`(Singleton::class.java)

        bind(AttributesRepository::class.java).to(AttributesRepositoryImpl::class.java).`in`(Singleton::class.java)
        bind(AttributesService::class.java).to(AttributesServiceImpl::class.java).`in`(Singleton::class.java)
        bind(SessionListService::class.java).to(SessionListServiceImpl::class.java).`in`(Singleton::class.java)

        // not singletons
        bind(ShareImageViewModel::class.java).to(ShareImageViewModelImpl::class.java)
        // A new SessionHeaderRowViewModelImpl is supplied per injection. The list adapter only
        // recognises this concrete Impl class as a session header row.
        bind(SessionHeaderRowViewModel::class.java).to(SessionHeaderRowViewModelImpl::class.java)
    }
}
