/*
 * The refund form binds to this: text fields, a payment method list, and a bindable form state
 * that setup and refund move between the FORM_STATE_ values.
 */
package nz.co.garlerex.android.movie.abc.feature.refund;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

/**
 * The refund screen of a booking: what is refunded, to which payment methods, and the refund
 * button. formState (bindable) is one of the FORM_STATE_ values.
 */
public interface RefundViewModel extends Observable {

    /**
     * Not refundable: the state before setup, for a booking that can't or can no longer be
     * refunded, and after a refund succeeds.
     */
    int FORM_STATE_NOT_READY = 1;
    /** The refund can be asked for: the button is enabled. */
    int FORM_STATE_READY = 2;
    /** The booking's refund details are loading: only a progress bar shows. */
    int FORM_STATE_LOADING = 3;
    /** The refund is being made: the button shows a progress bar. */
    int FORM_STATE_REFUNDING = 4;

    /**
     * The film title, or a food and drink label when the booking has no film.
     */
    ObservableField<String> getTitle();

    ObservableField<String> getSubTitle();

    ObservableField<String> getDescription();

    /** The refunded items, one a line. */
    ObservableField<String> getItems();

    /** How many lines of items show before the list is expanded. */
    int getCollapsedCount();

    /** How many more item lines expanding shows (0: nothing to expand). */
    ObservableField<Integer> getExpandableCount();

    ObservableField<String> getTotalDescription();

    ObservableField<String> getTotalAmountToRefund();

    ObservableField<String> getTotalPointsToRefund();

    ObservableList<IPaymentOptionViewModel> getRefundMethods();

    /**
     * Bindable, so bound views re-read it when the state changes.
     */
    @Bindable
    int getFormState();

    /** Fills the form from the booking to refund. */
    void setup(Booking booking);

    /**
     * Does nothing unless the form state is FORM_STATE_READY.
     */
    void refund();
}
