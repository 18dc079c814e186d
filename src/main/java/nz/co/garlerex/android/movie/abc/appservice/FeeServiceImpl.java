package nz.co.garlerex.android.movie.abc.appservice;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;

/**
 * The booking fee text, in the cinema's currency; the fee is folded into the ticket price when the
 * ticketing settings say so.
 */
public class FeeServiceImpl implements FeeService {

    private final StringResources stringResources;
    private final CurrencyDisplayFormatter currencyDisplayFormatter;
    private final TicketingSettings ticketingSettings;

    @Inject
    public FeeServiceImpl(StringResources stringResources,
            CurrencyDisplayFormatter currencyDisplayFormatter, TicketingSettings ticketingSettings) {
        this.stringResources = stringResources;
        this.currencyDisplayFormatter = currencyDisplayFormatter;
        this.ticketingSettings = ticketingSettings;
    }

    @Override
    public long getFeeOverride() {
        return 0;
    }

    @Override
    public boolean isFeeInclusive() {
        return ticketingSettings.applyBookingFeeToTicketPrice();
    }

    @Override
    public CharSequence getFeeMessage(String cinemaId, long feeCents) {
        return stringResources.getString(R.string.order_total_booking_fee,
                currencyDisplayFormatter.formatCurrency(cinemaId, feeCents));
    }
}
