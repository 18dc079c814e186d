/*
 * Guice module that maps the filter feature's interfaces to their implementations. All but one
 * binding use Singleton scope, so every injection point shares one instance for the injector's
 * lifetime. For example, FilterActivity gets the same FilterPresenter each time it opens, and the
 * filter presenters, resolver, services, repository and storage keep their state across screens.
 */
package nz.co.garlerex.android.movie.abc.feature.filter;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.CinemaFilterPresenter;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.CinemaFilterPresenterImpl;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.CinemaPickerViewModel;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.ICinemaPickerViewModel;
import nz.co.garlerex.android.movie.abc.feature.filter.experience.ExperienceFilterPresenter;
import nz.co.garlerex.android.movie.abc.feature.filter.experience.ExperienceFilterPresenterImpl;
import nz.co.garlerex.android.movie.abc.feature.filter.movies.MovieFilterPresenter;
import nz.co.garlerex.android.movie.abc.feature.filter.movies.MovieFilterPresenterImpl;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterRepository;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorage;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilterService;
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilterServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsService;
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredSessionsService;
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredSessionsServiceImpl;

public class FilterModule extends AbstractModule {
    @Override
    public void configure() {
        // /////////////////////////////////////////////////////////////////////////
        // Filter Page
        // /////////////////////////////////////////////////////////////////////////
        bind(CinemaFilterPresenter.class).to(CinemaFilterPresenterImpl.class).in(Singleton.class);
        bind(MovieFilterPresenter.class).to(MovieFilterPresenterImpl.class).in(Singleton.class);
        bind(ExperienceFilterPresenter.class).to(ExperienceFilterPresenterImpl.class).in(Singleton.class);
        // Because this presenter is shared and outlives any one activity, FilterActivity resets it
        // in onDestroy.
        bind(FilterPresenter.class).to(FilterPresenterImpl.class).in(Singleton.class);
        bind(VistaDataResolver.class).to(VistaDataResolverImpl.class).in(Singleton.class);
        bind(FilteredFilmsService.class).to(FilteredFilmsServiceImpl.class).in(Singleton.class);
        bind(FilteredSessionsService.class).to(FilteredSessionsServiceImpl.class).in(Singleton.class);
        // The repository and storage are singletons as well, so every consumer works against the
        // same two instances.
        bind(FilterRepository.class).to(FilterRepositoryImpl.class).in(Singleton.class);
        bind(FilterStorage.class).to(FilterStorageImpl.class).in(Singleton.class);
        // /////////////////////////////////////////////////////////////////////////
        // Filter Service
        // /////////////////////////////////////////////////////////////////////////
        bind(FilterService.class).to(FilterServiceImpl.class).in(Singleton.class);

        // Left unscoped, unlike the others, so each injection of ICinemaPickerViewModel builds a
        // fresh CinemaPickerViewModel and no picker state carries over.
        bind(ICinemaPickerViewModel.class).to(CinemaPickerViewModel.class);
    }
}
