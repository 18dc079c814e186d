/*
 * Binds the pricing and currency formatters as singletons, and maps each loyalty formatter type to
 * its Impl class, also as a singleton, so every injection point within one injector shares a
 * single instance.
 */
package nz.co.garlerex.android.movie.abc.formatting;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

/**
 * Guice dependency injection mapping
 */
public class FormattingModule extends AbstractModule {

    @Override
    public void configure() {
        bind(PricingStructureFormatter.class).in(Singleton.class);
        bind(CurrencyDisplayFormatter.class).in(Singleton.class);
        bind(LoyaltyPointsValueFormatter.class).to(LoyaltyPointsValueFormatterImpl.class).in(Singleton.class);
        bind(LoyaltyRewardPriceFormatter.class).to(LoyaltyRewardPriceFormatterImpl.class).in(Singleton.class);
    }

}
