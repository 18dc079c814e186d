/*
 * Builds a plain framework AlertDialog with a message, a positive button and an optional negative
 * button, whose labels are stored in the arguments bundle. Click listeners are held only in fields
 * and are set through the setters after newInstance, before the dialog is created.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class SimpleAlertDialogFragment extends DialogFragment {

    public static final String TAG = SimpleAlertDialogFragment.class.getSimpleName();
    private static final String MESSAGE_KEY = "messageKey";
    private static final String POSITIVE_BUTTON_KEY = "positiveButtonKey";
    private static final String NEGATIVE_BUTTON_KEY = "negativeButtonKey";

    private DialogInterface.OnClickListener positiveButtonListener;
    private DialogInterface.OnClickListener negativeButtonListener;

    public static SimpleAlertDialogFragment newInstance(final String message, final String positiveButton, final String negativeButton) {
        final Bundle arguments = new Bundle();
        arguments.putString(MESSAGE_KEY, message);
        arguments.putString(POSITIVE_BUTTON_KEY, positiveButton);
        // A null negative label leaves the key out, so onCreateDialog reads null for it and builds
        // a one-button dialog.
        if(null != negativeButton)
            arguments.putString(NEGATIVE_BUTTON_KEY, negativeButton);

        final SimpleAlertDialogFragment fragment = new SimpleAlertDialogFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        final String message = arguments.getString(MESSAGE_KEY);
        final String positiveButton = arguments.getString(POSITIVE_BUTTON_KEY);
        final String negativeButton = arguments.getString(NEGATIVE_BUTTON_KEY);

        // For example, newInstance("Delete?", "Yes", "No") gets both buttons here, while
        // newInstance("Saved", "OK", null) falls through to the positive-only builder.
        if(null != negativeButton) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(positiveButton, positiveButtonListener)
                    .setNegativeButton(negativeButton, negativeButtonListener)
                    .create();
        }

        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(positiveButton, positiveButtonListener)
                .create();
    }

    /**
     * The builder captures the listener when the dialog is created, so a listener set afterwards
     * does not reach a dialog already built; with a null listener the button still dismisses the
     * dialog.
     */
    public void setNegativeButtonListener(final DialogInterface.OnClickListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public void setPositiveButtonListener(final DialogInterface.OnClickListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }
}
