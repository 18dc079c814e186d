package nz.co.garlerex.android.movie.abc.dataprovider.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IBookingDisplayData {

    /**
     * Keeps track of the booking IDs that the user has already been prompted for, so that
     * we don't continue to prompt them repeatedly.
     *
     * @param bookingId Internal booking id.
     */
    void addPromptedBookingId(@NonNull final String bookingId);

    void clearSelectedBookingIds();

    @NonNull
    String getDisplayingBookingId();

    @Nullable
    String getLastSelectedBookingId();

    @Nullable
    String getSelectedBookingId();

    /**
     * Returns whether the user has already been prompted for this booking ID.
     *
     * @param bookingId Internal booking id.
     */
    boolean hasBookingIdPrompted(@NonNull final String bookingId);

    /**
     * Removes the booking ID from the prompted list, so that it may be prompted again.
     *
     * @param bookingId Internal booking id.
     */
    void removePromptedBookingId(@NonNull final String bookingId);

    void setDisplayingBookingId(@NonNull final String bookingId);

    /**
     * The flag is stored with the selection and read back through shouldShowPaymentSuccess.
     */
    void setSelectedBookingId(@NonNull final String id, final boolean showPaymentSuccessful);

    /**
     * Selects the booking without showing the payment success state.
     */
    void setSelectedBookingId(@NonNull final String id);

    boolean shouldShowPaymentSuccess();

}
