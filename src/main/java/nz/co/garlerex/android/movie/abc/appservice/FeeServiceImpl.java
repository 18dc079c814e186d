/*
 * Reads the booking-fee settings from VistaSettings on each call, keeping no copy, and builds the
 * fee text for order totals. A settings message wins over the formatted fee.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import android.text.TextUtils;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;

/**
 * The booking fee from the app settings: the override fee, whether fees are folded into the
 * ticket price, and the fee text (the settings' override message, else the fee in the cinema's
 * currency).
 */
public class FeeServiceImpl implements FeeService {

    private final VistaSettings settings;
    private final StringResources stringResources;
    private final CurrencyDisplayFormatter currencyDisplayFormatter;

    @Inject
    public FeeServiceImpl(VistaSettings settings, StringResources stringResources,
            CurrencyDisplayFormatter currencyDisplayFormatter) {
        this.settings = settings;
        this.stringResources = stringResources;
        this.currencyDisplayFormatter = currencyDisplayFormatter;
    }

    @Override
    public long getFeeOverride() {
        // Passed through in cents as the settings give it; zero or negative values are not checked
        // here.
        return settings.getServiceFeeInCents();
    }

    @Override
    public boolean isFeeInclusive() {
        return settings.applyBookingFeeToTicketPrice();
    }

    /** Called with the booking's cinema id and fee in cents (BookingTotalViewModel). */
    @Override
    public CharSequence getFeeMessage(String cinemaId, long feeInCents) {
        String message = settings.getServiceFeeMessage();
        // TextUtils.isEmpty treats a null and an empty message alike, so both fall through to the
        // formatted fee.
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        // The cinema id lets CurrencyDisplayFormatter choose how to format the cents, and the
        // result fills order_total_booking_fee.
        return stringResources.getString(R.string.order_total_booking_fee,
                currencyDisplayFormatter.formatCurrency(cinemaId, feeInCents));
    }
}
