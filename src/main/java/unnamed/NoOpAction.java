/*
 * Single-constant enum used as a stateless dialog click listener whose onClick ignores the dialog
 * and the button.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button listener that does nothing; the dialog closes on its own.
 */
public enum NoOpAction implements DialogInterface.OnClickListener {
    INSTANCE;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
