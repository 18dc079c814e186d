/*
 * Binds LoyaltyLoginViewModel to LoyaltyLoginViewModelImpl, so Guice builds the implementation
 * wherever the interface is injected.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.login;

import com.google.inject.AbstractModule;

/**
 * Guice bindings for the loyalty login screen; the view model is unscoped, so each screen gets a
 * new one.
 */
public class LoyaltyLoginModule extends AbstractModule {
    @Override
    public void configure() {
        bind(LoyaltyLoginViewModel.class).to(LoyaltyLoginViewModelImpl.class);
    }
}
