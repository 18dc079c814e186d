/*
 * A stateless shared Consumer: accept casts its argument to LoyaltyMember and reads NO_RESOURCE_ID
 * but stores neither, so any argument other than a LoyaltyMember or null fails with
 * ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import nz.co.garlerex.android.movie.abc.ui.fragments.components.LoyaltyMemberDetailsComponent;

public final class LoyaltyMemberDetailsConsumer implements Consumer {

    public static final LoyaltyMemberDetailsConsumer INSTANCE = new LoyaltyMemberDetailsConsumer();

    @Override
    public final void accept(Object obj) {
        LoyaltyMember loyaltyMember = (LoyaltyMember) obj;
        int i = LoyaltyMemberDetailsComponent.NO_RESOURCE_ID;
    }
}
