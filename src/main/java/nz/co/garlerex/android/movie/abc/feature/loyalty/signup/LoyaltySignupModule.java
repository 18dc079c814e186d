/*
 * Registers the Guice bindings for loyalty sign-up, mapping each interface to its implementation
 * so that injection points receive the concrete class. The member details repository and service
 * are singletons, so one instance is shared across the injector. The form factory and the form
 * view model are unscoped.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.MemberFormFactory;
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.MemberFormFactoryImpl;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyMemberDetailsRepository;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyMemberDetailsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.loyalty.services.LoyaltyMemberDetailsService;
import nz.co.garlerex.android.movie.abc.feature.loyalty.services.LoyaltyMemberDetailsServiceImpl;

public class LoyaltySignupModule extends AbstractModule {
    @Override
    public void configure() {
        bind(MemberFormFactory.class).to(MemberFormFactoryImpl.class);
        bind(LoyaltyMemberDetailsRepository.class).to(LoyaltyMemberDetailsRepositoryImpl.class).in(Singleton.class);
        bind(LoyaltyMemberDetailsService.class).to(LoyaltyMemberDetailsServiceImpl.class).in(Singleton.class);
        // Unscoped, so each injection of the form view model gets a fresh instance and no form
        // state carries over between injection points.
        bind(LoyaltySignupFormViewModel.class).to(LoyaltySignupFormViewModelImpl.class);
    }
}
