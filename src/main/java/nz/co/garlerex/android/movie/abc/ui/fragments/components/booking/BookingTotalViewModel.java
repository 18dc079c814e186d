/*
 * Turns a Booking into display strings for a booking-total view: price, redeemed points or points
 * details, savings, booking fee and tip. setBooking is the only entry point that fills the fields.
 * It resets the points and price, derives each string from the booking and the injected
 * formatters, then raises one notifyChange so every @Bindable getter is read again by data
 * binding.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.FeeService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingTip;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.utils.BookingUtils;

import com.google.inject.Inject;
import unnamed.StringUtils2;

public class BookingTotalViewModel extends BaseObservable {
    /**
     * Changed only in setBooking, together with tipPrice, so the flag and the text always agree.
     */
    private boolean isTipPriceAvailable=false;

    private final TicketingSettings ticketingSettings;
    private final StringResources stringResources;
    private final NumberFormatHelper numberFormatHelper;
    private final CurrencyDisplayFormatter currencyDisplayFormatting;
    private final FeeService feeService;

    private CharSequence pointsDetails;
    private CharSequence totalPoints;
    private CharSequence totalPrice;
    private CharSequence savings;
    private CharSequence bookingFee;
    private CharSequence tipPrice;

    @Inject
    public BookingTotalViewModel(
            @NonNull final StringResources stringResources,
            @NonNull final NumberFormatHelper numberFormatHelper,
            @NonNull final CurrencyDisplayFormatter currencyDisplayFormatting,
            @NonNull final FeeService feeService, @NonNull final TicketingSettings ticketingSettings) {
        super();
        this.stringResources = stringResources;
        this.numberFormatHelper = numberFormatHelper;
        this.currencyDisplayFormatting = currencyDisplayFormatting;
        this.feeService = feeService;
        this.ticketingSettings = ticketingSettings;
    }

    /**
     * Only points and price are cleared here; savings, bookingFee and the tip fields are always
     * reassigned in setBooking.
     */
    private void reset() {
        pointsDetails = "";
        totalPrice = "";
        totalPoints = "";
    }

    @Bindable
    public CharSequence getBookingFee() {
        return bookingFee;
    }

    /**
     * Builds a new SpannableStringBuilder on each call. It holds the savings text, or is empty
     * when savings is null or empty, so bound views never receive null here.
     */
    @Bindable
    public CharSequence getDescription() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(savings)) {
            stringBuilder.append(savings);
        }

        return stringBuilder;
    }

    @Bindable
    public CharSequence getPointsDetails() {
        return pointsDetails;
    }

    @Bindable
    public CharSequence getSavings() {
        return savings;
    }

    @Bindable
    public  CharSequence getTipPrice() {
        return tipPrice;
    }

    @Bindable
    public CharSequence getTotalPoints() {
        return totalPoints;
    }

    @Bindable
    public CharSequence getTotalPrice() {
        return totalPrice;
    }

    @Bindable
    public boolean isTipPriceAvailable() {
        return isTipPriceAvailable;
    }

    /**
     * Callers must invoke this again for every booking change, because the getters return only
     * what was computed here. The fields are set directly, and views see the new values only
     * through the single notifyChange at the end.
     */
    public void setBooking(@NonNull final Booking booking, final boolean showPointsDetails) {
        reset();

        final Cinema cinema = booking.cinema;
        // A booking without a cinema passes a null cinemaId to the currency formatter.
        final String cinemaId =
                null != cinema
                        ?  cinema.getId()
                        : null;

        // A booking without a barcode shows total points only when points were redeemed. For
        // example, 0 redeemed points leaves totalPoints as the empty string from reset. A booking
        // with a barcode fills pointsDetails instead, and leaves it empty when showPointsDetails
        // is false.
        if (StringUtils2.isNullOrEmpty(booking.barcode)) {
            if (booking.loyaltyPointsRedeemed > 0) {
                totalPoints =
                        stringResources.getString(
                                R.string.ticket_points_format,
                                numberFormatHelper.formatPointsValue(booking.loyaltyPointsRedeemed));
            }
        } else {
            pointsDetails =
                    showPointsDetails
                            ? BookingUtils.INSTANCE.formatPointsDetails(
                                    booking, stringResources, numberFormatHelper)
                            : "";
        }

        totalPrice =
                currencyDisplayFormatting.formatCurrency(
                        cinemaId, booking.totalPurchaseValueCents);

        // For example, totalSavingsInCents of 500 gives the savings label, a space, then 500 cents
        // formatted for the cinema. Zero or a negative value clears savings to null.
        if (booking.totalSavingsInCents > 0) {
            savings =
                    stringResources.getString(R.string.ticket_selection_total_savings)
                            + " "
                            + currencyDisplayFormatting.formatCurrency(
                                    cinemaId, booking.totalSavingsInCents);
        } else {
            savings = null;
        }

        // The fee message is shown only when the ticketing setting applies fees to the ticket
        // price and the fee is positive. It uses the booking's own cinemaId field rather than the
        // id from the cinema object.
        if (ticketingSettings.applyBookingFeeToTicketPrice() &&
                booking.bookingFeeCents > 0) {
            bookingFee =
                    feeService.getFeeMessage(booking.cinemaId, booking.bookingFeeCents);
        } else {
            bookingFee = null;
        }

        final BookingTip bookingTip = booking.bookingTip;
        // The tip flag and text are set when a positive tip exists and cleared otherwise.
        if (bookingTip != null && bookingTip.getAmountInCents().intValue() > 0) {
            isTipPriceAvailable=true;
            tipPrice =
             currencyDisplayFormatting.formatCurrency(
                            cinemaId, booking.bookingTip.getAmountInCents().intValue());
        } else {
            isTipPriceAvailable=false;
            tipPrice = null;
        }

        // Fires one change for all properties, so every binding to this model refreshes at once.
        notifyChange();
    }
}
