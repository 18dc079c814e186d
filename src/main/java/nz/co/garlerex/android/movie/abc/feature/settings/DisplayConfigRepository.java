/*
 * Declares where callers get the loyalty details display configuration, as a stream of results
 * that may be data or failure.
 */
package nz.co.garlerex.android.movie.abc.feature.settings;

import io.reactivex.Observable;
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsProfile;
import nz.co.garlerex.android.movie.abc.utils.ResultData;

public interface DisplayConfigRepository {
    Observable<ResultData<LoyaltyDetailsProfile>> getDisplayConfig();
}
