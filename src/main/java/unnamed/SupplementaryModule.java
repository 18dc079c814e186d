package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyService;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyServiceImpl;
import nz.co.garlerex.android.movie.abc.service.payment.CustomerService;
import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService;

/**
 * Guice bindings for the payment customer and third-party tickets.
 */
public class SupplementaryModule extends AbstractModule {

    @Override
    public void configure() {
        bind(ICustomerService.class).to(CustomerService.class).in(Singleton.class);
        bind(ThirdPartyService.class).to(ThirdPartyServiceImpl.class).in(Singleton.class);
    }
}
