/*
 * Guice module that binds the pay-with-points feature's four interfaces to their implementations.
 * The item factory and the service are singletons, so one instance is shared; the view controller
 * and the view model are unscoped, so each injection gets a new one.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class PayWithPointModule extends AbstractModule {

    @Override
    public void configure() {
        bind(PayWithPointsViewController.class).to(PayWithPointsViewControllerImpl.class);
        bind(PayWithPointsItemFactory.class).to(PayWithPointsItemFactoryImpl.class).in(Singleton.class);
        bind(PayWithPointsViewModel.class).to(PayWithPointsViewModelImpl.class);
        bind(PayWithPointsService.class).to(PayWithPointsServiceImpl.class).in(Singleton.class);
    }
}
