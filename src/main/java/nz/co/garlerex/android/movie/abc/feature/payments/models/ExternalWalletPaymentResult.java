/*
 * Holds either a redirect or a booking, fixed by the constructor that made it. The redirect
 * constructor leaves booking null, and the booking constructor leaves both urls null.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import androidx.annotation.Nullable;

import java.util.Map;

import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * The outcome of a payment from an external wallet: either the page to send the customer to
 * (with the url that brings them back), or the booking when the payment went through at once.
 * The wallet's transient data comes back in both cases.
 */
public class ExternalWalletPaymentResult {
    @Nullable
    public final String redirectUrl;
    @Nullable
    public final String returnUrl;
    @Nullable
    public final Booking booking;
    public final Map<String, String> transientData;

    /**
     * Both urls may be null; without a redirectUrl, the result neither needs a redirect nor has a
     * booking.
     */
    public ExternalWalletPaymentResult(@Nullable String redirectUrl, @Nullable String returnUrl, Map<String, String> transientData) {
        this.redirectUrl = redirectUrl;
        this.returnUrl = returnUrl;
        this.booking = null;
        this.transientData = transientData;
    }

    public ExternalWalletPaymentResult(Booking booking, Map<String, String> transientData) {
        this.redirectUrl = null;
        this.returnUrl = null;
        this.booking = booking;
        this.transientData = transientData;
    }

    /** True when the customer still has to finish the payment on the wallet's page. */
    public boolean needsRedirect() {
        // A result built with only a returnUrl gives false, and so does any result from the
        // booking constructor.
        return booking == null && redirectUrl != null;
    }
}
