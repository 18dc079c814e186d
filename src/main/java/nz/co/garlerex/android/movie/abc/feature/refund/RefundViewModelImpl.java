/*
 * setup copies what the booking shows into the observable fields, which notify their own
 * observers, and sets the form state; the plain formState field notifies bound views through
 * notifyPropertyChanged. refund() moves the state from ready to refunding, then to not ready on
 * success or back to ready on failure, so the button works again only after a failure.
 */
package nz.co.garlerex.android.movie.abc.feature.refund;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import nz.co.garlerex.android.movie.abc.BR;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.BookingService;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;
import nz.co.garlerex.android.movie.abc.models.BookingTicket;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

/**
 * The refund form of one booking: setup fills it from the booking and makes it ready while the
 * booking can be refunded; refund() asks the booking service for the refund, which stores the
 * refunded booking.
 */
public class RefundViewModelImpl extends BaseObservable implements RefundViewModel {

    /**
     * Lines shown before expanding; expandableCount counts the rest.
     */
    private static final int COLLAPSED_COUNT = 3;

    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> subTitle = new ObservableField<>();
    /**
     * Stays empty until a refund succeeds, then holds the done message.
     */
    private final ObservableField<String> description = new ObservableField<>();
    private final ObservableField<String> items = new ObservableField<>();
    private final ObservableField<Integer> expandableCount = new ObservableField<>(0);
    private final ObservableField<String> totalDescription = new ObservableField<>();
    private final ObservableField<String> totalAmountToRefund = new ObservableField<>();
    private final ObservableField<String> totalPointsToRefund = new ObservableField<>();
    private final ObservableList<IPaymentOptionViewModel> refundMethods = new ObservableArrayList<>();
    private final BookingService bookingService;
    private final StringResources stringResources;
    private final CurrencyDisplayFormatter currencyFormatter;
    private final IErrorPresenter errorPresenter;
    private Booking booking;
    /**
     * Stays not ready until setup, so refund() does nothing before then.
     */
    private int formState = FORM_STATE_NOT_READY;

    @Inject
    public RefundViewModelImpl(BookingService bookingService, StringResources stringResources,
                               CurrencyDisplayFormatter currencyFormatter, IErrorPresenter errorPresenter) {
        this.bookingService = bookingService;
        this.stringResources = stringResources;
        this.currencyFormatter = currencyFormatter;
        this.errorPresenter = errorPresenter;
    }

    /** Fills the form from the booking: its film (or food and drink), cinema, items and total. */
    @Override
    public void setup(Booking booking) {
        this.booking = booking;
        Session session = booking.getSession(null);
        // A booking with no session or no film is shown as a food and drink order.
        title.set(session != null && session.getFilm() != null ? session.getFilm().getTitle()
                : stringResources.getString(R.string.food_and_drink_order));
        // No cinema leaves the subtitle null.
        subTitle.set(booking.cinema != null ? booking.cinema.getName() : null);
        List<String> lines = new ArrayList<>();
        // Tickets come first, then concessions, each as quantity x description.
        if (session != null && session.getTickets() != null) {
            for (BookingTicket ticket : session.getTickets()) {
                lines.add(ticket.getQuantity() + " x " + ticket.getDescription());
            }
        }
        if (booking.concessions != null) {
            for (BookingConcession concession : booking.concessions) {
                // Booking fee concessions are not listed as refunded items.
                if (!concession.isBookingFee) {
                    lines.add(concession.quantityBooked + " x " + concession.description);
                }
            }
        }
        // No lines gives an empty string.
        items.set(String.join("\n", lines));
        // Example: 2 ticket lines and 3 concession lines give 5 lines, so 2 are expandable; 2
        // lines give 0, not -1.
        expandableCount.set(Math.max(0, lines.size() - COLLAPSED_COUNT));
        // The total in cents is formatted with the booking's cinema id.
        totalAmountToRefund.set(currencyFormatter.formatCurrency(booking.cinemaId, booking.totalPurchaseValueCents));
        // Ready only for a booking marked refundable and not yet refunded.
        setFormState(booking.isRefundable && !booking.hasBeenRefunded ? FORM_STATE_READY : FORM_STATE_NOT_READY);
    }

    /**
     * Every state change goes through here so that views bound to formState are told to re-read
     * getFormState.
     */
    private void setFormState(int formState) {
        this.formState = formState;
        notifyPropertyChanged(BR.formState);
    }

    @Override
    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public ObservableField<String> getSubTitle() {
        return subTitle;
    }

    @Override
    public ObservableField<String> getDescription() {
        return description;
    }

    @Override
    public ObservableField<String> getItems() {
        return items;
    }

    @Override
    public int getCollapsedCount() {
        return COLLAPSED_COUNT;
    }

    @Override
    public ObservableField<Integer> getExpandableCount() {
        return expandableCount;
    }

    @Override
    public ObservableField<String> getTotalDescription() {
        return totalDescription;
    }

    @Override
    public ObservableField<String> getTotalAmountToRefund() {
        return totalAmountToRefund;
    }

    @Override
    public ObservableField<String> getTotalPointsToRefund() {
        return totalPointsToRefund;
    }

    @Override
    public ObservableList<IPaymentOptionViewModel> getRefundMethods() {
        return refundMethods;
    }

    @Override
    public int getFormState() {
        return formState;
    }

    @Override
    public void refund() {
        // Ignores presses while not ready or while a refund is already running, so one tap makes
        // at most one request.
        if (formState != FORM_STATE_READY) {
            return;
        }
        setFormState(FORM_STATE_REFUNDING);
        // The result is observed on the main thread because the handlers update bound fields and
        // the form state.
        bookingService.refund(booking, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refunded -> {
                    description.set(stringResources.getString(R.string.refund_done));
                    // Not ready after success, so the same booking can't be refunded twice from
                    // this form.
                    setFormState(FORM_STATE_NOT_READY);
                }, error -> {
                    errorPresenter.showError(error.getMessage());
                    // Back to ready after a failure so the refund can be tried again.
                    setFormState(FORM_STATE_READY);
                });
    }
}
