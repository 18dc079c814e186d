/*
 * Binds the update member details view model to its implementation, unscoped, so each injection
 * gets a new instance.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember;

import com.google.inject.AbstractModule;

public class LoyaltyUpdateMemberModule extends AbstractModule {
    @Override
    public void configure() {
        bind(UpdateMemberDetailsViewModel.class).to(UpdateMemberDetailsViewModelImpl.class);
    }
}
