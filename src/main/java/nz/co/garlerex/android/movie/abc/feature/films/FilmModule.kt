package nz.co.garlerex.android.movie.abc.feature.films

import com.google.inject.AbstractModule

/**
 * Guice module so that anything asking for FilmViewModel receives a new FilmViewModelImpl.
 */
class FilmModule : AbstractModule() {

    override fun configure() {
        bind(FilmViewModel::class.java).to(FilmViewModelImpl::class.java)
    }
}
