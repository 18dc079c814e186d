/*
 * Declares a one-shot read of the locally held loyalty details display configuration, which is
 * empty when none can be read.
 */
package nz.co.garlerex.android.movie.abc.feature.settings;

import io.reactivex.Single;
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsProfile;
import nz.co.garlerex.android.movie.abc.utils.Optional;

/**
 * The stored display configuration of the loyalty details screen, if any.
 */
public interface DisplayConfigStorage {
    Single<Optional<LoyaltyDetailsProfile>> getDisplay();
}
