/*
 * Declares access to an optional button and progress bar, plus string keys and a plain SavedState
 * holder for the in-progress flag, the button's enabled state and its text.
 */
package nz.co.garlerex.android.movie.abc.interfaces;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public interface StatefulProgressButton {
    String STATE_IN_PROGRESS = "inProgress";
    String STATE_NEXT_BUTTON_ENABLED = "buttonEnabled";
    String STATE_NEXT_BUTTON_TEXT = "buttonText";

    @Nullable
    Button getButton();

    @Nullable
    ProgressBar getProgressBar();

    class SavedState {
        public boolean inProgress;
        public boolean buttonEnabled;
        public String buttonText;
    }
}
