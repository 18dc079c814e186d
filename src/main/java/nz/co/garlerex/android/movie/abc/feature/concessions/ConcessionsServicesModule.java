/*
 * Guice module for the concessions services: the repository, the service, the search service, the
 * for-you concessions service and repository, and the tab item mapper. Every binding is a
 * singleton, so all injection points share one instance of each implementation, along with any
 * state it holds.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService;
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchService;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.IConcessionSearchService;
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionsRepository;
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionsService;
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionsServiceImpl;

public class ConcessionsServicesModule extends AbstractModule
{
    @Override
    public void configure()
    {
        // Guice creates singletons lazily on first use in development stage and eagerly in
        // production stage.
        bind(ConcessionsRepository.class).to(ConcessionsRepositoryImpl.class).in(Singleton.class);
        bind(ConcessionsService.class).to(ConcessionsServiceImpl.class).in(Singleton.class);
        bind(IConcessionSearchService.class).to(ConcessionSearchService.class).in(Singleton.class);

        bind(ForYouConcessionsService.class).to(ForYouConcessionsServiceImpl.class).in(Singleton.class);
        bind(ForYouConcessionsRepository.class).to(ForYouConcessionsRepositoryImpl.class).in(Singleton.class);
        bind(ConcessionTabItemMapper.class).to(ConcessionTabItemMapperImpl.class).in(Singleton.class);
    }
}
