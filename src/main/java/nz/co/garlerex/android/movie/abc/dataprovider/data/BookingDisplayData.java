/*
 * Keeps booking display state in memory for the app. It remembers which booking ids the user has
 * already been prompted about, which booking is selected now, which one was selected before, a
 * payment-success flag that goes with the latest selection, and the id being displayed. Each new
 * selection moves the current id into the last-selected slot, giving a one-step history.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

public class BookingDisplayData implements IBookingDisplayData {

    /**
     * A set, so adding the same id twice has no extra effect; ids stay until
     * removePromptedBookingId removes them, with no size limit.
     */
    private HashSet<String> promptedBookingIds = new HashSet<>();

    private String selectedBookingId;

    private String lastSelectedBookingId;

    private boolean showPaymentSuccess;

    /**
     * Starts as an empty string rather than null so the NonNull getter holds before any booking is
     * displayed.
     */
    private String displayingBookingId = "";

    @Override
    public void addPromptedBookingId(String id) {
        promptedBookingIds.add(id);
    }

    @Override
    public void clearSelectedBookingIds() {
        // showPaymentSuccess is left unchanged here; only setSelectedBookingId changes it.
        selectedBookingId = null;
        lastSelectedBookingId = null;
    }

    @NonNull
    public String getDisplayingBookingId() {
        return displayingBookingId;
    }

    @Nullable
    public String getLastSelectedBookingId() {
        return lastSelectedBookingId;
    }

    public String getSelectedBookingId() {
        return selectedBookingId;
    }

    @Override
    public boolean hasBookingIdPrompted(@NonNull String bookingId) {
        return promptedBookingIds.contains(bookingId);
    }

    @Override
    public void removePromptedBookingId(@NonNull String bookingId) {
        if (promptedBookingIds.contains(bookingId)) {
            // After removal, hasBookingIdPrompted returns false for this id, so it can be prompted
            // again.
            promptedBookingIds.remove(bookingId);
        }
    }

    @Override
    public void setDisplayingBookingId(@NonNull String bookingId) {
        displayingBookingId = bookingId;
    }

    @Override
    public void setSelectedBookingId(@NonNull String id) {
        // A plain selection always clears any payment-success flag set by an earlier selection.
        setSelectedBookingId(id, false);
    }

    @Override
    public void setSelectedBookingId(@NonNull String id, boolean showPaymentSuccessful) {
        // The old selection is saved before it is overwritten. Example: selecting A and then B
        // leaves selected B and last A; selecting B again leaves both as B.
        lastSelectedBookingId = selectedBookingId;
        selectedBookingId = id;
        showPaymentSuccess = showPaymentSuccessful;
    }

    @Override
    public boolean shouldShowPaymentSuccess() {
        return showPaymentSuccess;
    }
}
