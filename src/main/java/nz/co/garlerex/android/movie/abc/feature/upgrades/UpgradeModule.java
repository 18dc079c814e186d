/*
 * Guice module that binds three interfaces to their implementations, each in singleton scope.
 * Every injection point served by the same injector therefore shares one application data
 * repository, one version status service and one session data repository.
 */
package nz.co.garlerex.android.movie.abc.feature.upgrades;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.splash.AppSessionDataRepository;
import nz.co.garlerex.android.movie.abc.feature.splash.AppSessionDataRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.ApplicationDataRepository;
import nz.co.garlerex.android.movie.abc.feature.splash.ApplicationDataRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.VersionStatusService;
import nz.co.garlerex.android.movie.abc.feature.splash.VersionStatusServiceImpl;

public class UpgradeModule extends AbstractModule {
    @Override
    public void configure() {
        bind(ApplicationDataRepository.class).to(ApplicationDataRepositoryImpl.class).in(Singleton.class);
        bind(VersionStatusService.class).to(VersionStatusServiceImpl.class).in(Singleton.class);
        bind(AppSessionDataRepository.class).to(AppSessionDataRepositoryImpl.class).in(Singleton.class);
    }
}
