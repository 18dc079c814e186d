package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * DialogFragment that shows a preset dialog and forwards cancel events to a listener.
 */
public class CustomDialogFragment extends DialogFragment {

    /**
     * Must be set before the fragment creates its dialog. Assigning it after onCreateDialog has
     * run does not change the dialog already shown.
     */
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Forwards the cancel event to the listener, if one is set.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Read once into a local, so the null check and the call see the same listener.
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    /**
     * Returns the preset dialog; without one the fragment does not show a dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog localDialog;

        if (dialog == null) {
            setShowsDialog(false);
            localDialog = dialog;
        } else {
            localDialog = dialog;
        }

        return localDialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String string) {
        super.show(fragmentManager, string);
    }
}
