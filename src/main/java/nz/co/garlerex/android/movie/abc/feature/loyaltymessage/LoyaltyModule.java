/*
 * Guice bindings for loyalty messages, details and rewards. The message controller is a singleton,
 * so every injection point in the injector, such as the message fragment, shares one controller
 * and its state. The number format helper and the rewards service and repository are also
 * singletons, while each of the three view models is unscoped and a new one is created per
 * injection.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltymessage;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelperImpl;
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewModel;
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsViewModel;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsRepository;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsService;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsViewModel;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsViewModelImpl;

public class LoyaltyModule extends AbstractModule {
    @Override
    public void configure() {
        // The concrete controller class is bound directly with no interface, and Singleton makes
        // Guice create it once per injector.
        bind(LoyaltyMessageController.class).in(Singleton.class);
        bind(NumberFormatHelper.class).to(NumberFormatHelperImpl.class).in(Singleton.class);
        bind(LoyaltyDetailsViewModel.class).to(LoyaltyDetailsViewModelImpl.class);
        bind(LoyaltyRewardsViewModel.class).to(LoyaltyRewardsViewModelImpl.class);
        bind(LoyaltyRewardsService.class).to(LoyaltyRewardsServiceImpl.class).in(Singleton.class);
        bind(LoyaltyRewardsRepository.class).to(LoyaltyRewardsRepositoryImpl.class).in(Singleton.class);
        bind(LoyaltyRewardDetailsViewModel.class).to(LoyaltyRewardDetailsViewModelImpl.class);
    }
}
