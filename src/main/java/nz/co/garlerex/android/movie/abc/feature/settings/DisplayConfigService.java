/*
 * Declares the service that gives the loyalty details screen its options, as a stream of results
 * wrapping a LoyaltyDetailsProfile.
 */
package nz.co.garlerex.android.movie.abc.feature.settings;

import io.reactivex.Observable;
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsProfile;
import nz.co.garlerex.android.movie.abc.utils.ResultData;

/**
 * The loyalty details options to show, with Login first for a guest when loyalty is on.
 */
public interface DisplayConfigService {
    Observable<ResultData<LoyaltyDetailsProfile>> getDisplayConfig();
}
