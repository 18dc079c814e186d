/*
 * Holds one shared Function that checks the access token reply and wraps the token, or turns a
 * missing one into a failed Single.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BrainTreeTokenException;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeToken;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeTokenEntity;

/**
 * Turns the server's access token reply into a Braintree token; a reply without a token fails with
 * BrainTreeTokenException.
 */
public final class BraintreeTokenMapper {
    /**
     * Meant for flatMap: a missing token arrives downstream as an error Single rather than an
     * exception from apply.
     */
    public static final Function<BraintreeTokenEntity, SingleSource<BraintreeToken>> mapper = entity -> {
        String token = entity.getAccessToken();
        // Null and empty both count as no token; any other string, even one of blanks, is
        // accepted.
        if (token == null || token.isEmpty()) {
            return Single.error(new BrainTreeTokenException());
        }
        return Single.just(new BraintreeToken(token));
    };

    private BraintreeTokenMapper() {
    }
}
