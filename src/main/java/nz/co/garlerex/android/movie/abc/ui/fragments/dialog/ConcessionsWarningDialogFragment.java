/*
 * Builds a two-button alert from the texts that newInstance stores in the fragment arguments. The
 * remove listener is a plain field, not an argument, so setRemoveItemsListener has to be called
 * before onCreateDialog builds the dialog.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks before the selected food and drink items are cleared. The remove button runs the listener
 * that the caller set; cancel just closes the dialog.
 */
public class ConcessionsWarningDialogFragment extends DialogFragment {

    public static final String TAG = ConcessionsWarningDialogFragment.class.getSimpleName();

    private static final String KEY_MESSAGE = "message";
    private static final String KEY_REMOVE_TEXT = "removeText";
    private static final String KEY_CANCEL_TEXT = "cancelText";

    private DialogInterface.OnClickListener removeItemsListener;

    /**
     * The texts go into the arguments Bundle, so they come back with the fragment when the system
     * recreates it.
     */
    public static ConcessionsWarningDialogFragment newInstance(String message, String removeText, String cancelText) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_MESSAGE, message);
        arguments.putString(KEY_REMOVE_TEXT, removeText);
        arguments.putString(KEY_CANCEL_TEXT, cancelText);
        ConcessionsWarningDialogFragment fragment = new ConcessionsWarningDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setRemoveItemsListener(DialogInterface.OnClickListener removeItemsListener) {
        this.removeItemsListener = removeItemsListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel has a null listener, so it only closes the dialog; if no remove listener was set,
        // remove only closes it too.
        Bundle arguments = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setMessage(arguments.getString(KEY_MESSAGE))
                .setPositiveButton(arguments.getString(KEY_REMOVE_TEXT), removeItemsListener)
                .setNegativeButton(arguments.getString(KEY_CANCEL_TEXT), null)
                .create();
    }
}
