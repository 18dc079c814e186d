/*
 * Attach this listener to both the row and the seat field. When submitSeatSelection on the view
 * model returns true, focus leaves the seat field and the keyboard is hidden.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import nz.co.garlerex.android.movie.abc.feature.concessions.seat.ManualSeatSelectionViewModel;

/**
 * Submits the typed row and seat when the keyboard's action key (or Enter) is pressed in either
 * field; once the seat is taken the keyboard closes.
 */
public class SeatEditorActionListener implements TextView.OnEditorActionListener {

    private final ManualSeatSelectionViewModel model;
    private final EditText seatInput;

    public SeatEditorActionListener(ManualSeatSelectionViewModel model, EditText seatInput) {
        this.model = model;
        this.seatInput = seatInput;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A hardware Enter arrives as IME_NULL with a KeyEvent. Counting only ACTION_DOWN keeps
        // the matching key-up from submitting a second time.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        // IME_NULL without an Enter press goes back to the view unhandled. Any real action, such
        // as Done, submits.
        if (actionId == EditorInfo.IME_NULL && !enter) {
            return false;
        }
        if (model.submitSeatSelection()) {
            seatInput.clearFocus();
            InputMethodManager keyboard = (InputMethodManager) seatInput.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(seatInput.getWindowToken(), 0);
            }
        }
        // The action is consumed even when submission fails, so the view's default handling (which
        // could close the keyboard) does not run and the user can correct the input.
        return true;
    }
}
