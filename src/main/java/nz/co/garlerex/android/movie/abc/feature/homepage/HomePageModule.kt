/*
 * Guice module that maps the home page view model, the cinema picker view model, and the
 * recommendation services and repositories to their implementations. The two view model bindings
 * have no scope, so each injection creates a fresh instance. The four service and repository
 * bindings are singletons, shared by everything that uses this injector.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import com.google.inject.AbstractModule
import com.google.inject.Singleton
import nz.co.garlerex.android.movie.abc.feature.recommendation.cinema.RecommendedCinemaRepository
import nz.co.garlerex.android.movie.abc.feature.recommendation.cinema.RecommendedCinemaRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.recommendation.films.RecommendedFilmRepository
import nz.co.garlerex.android.movie.abc.feature.recommendation.films.RecommendedFilmRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.recommendation.films.RecommendedFilmService
import nz.co.garlerex.android.movie.abc.feature.recommendation.films.RecommendedFilmServiceImpl

class HomePageModule : AbstractModule() {
    override fun configure() {
        bind(HomePageViewModel::class.java)
            .to(HomePageViewModelImpl::class.java)

        bind(WatchNowCinemaPickerViewModel::class.java)
            .to(WatchNowCinemaPickerViewModelImpl::class.java)

        // RecommendedFilm
        bind(RecommendedFilmService::class.java)
            .to(RecommendedFilmServiceImpl::class.java)
            .`in`(Singleton::class.java)

        // Every class that injects RecommendedFilmRepository from this injector receives the same
        // object.
        bind(RecommendedFilmRepository::class.java)
            .to(RecommendedFilmRepositoryImpl::class.java)
            .`in`(Singleton::class.java)

        // Recommended Cinema
        bind(WatchNowService::class.java)
            .to(WatchNowServiceImpl::class.java)
            .`in`(Singleton::class.java)

        bind(RecommendedCinemaRepository::class.java)
            .to(RecommendedCinemaRepositoryImpl::class.java)
            .`in`(Singleton::class.java)
    }
}
