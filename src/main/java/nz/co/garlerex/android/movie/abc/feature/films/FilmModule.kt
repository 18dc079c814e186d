package nz.co.garlerex.android.movie.abc.feature.films

import com.google.inject.AbstractModule

/**
 * Guice module so that anything asking for FilmViewModel receives a new FilmViewModelImpl, and
 * FilmRepository the one FilmRepositoryImpl.
 */
class FilmModule : AbstractModule() {

    override fun configure() {
        bind(FilmViewModel::class.java).to(FilmViewModelImpl::class.java)
        bind(FilmRepository::class.java).to(FilmRepositoryImpl::class.java)
    }
}
