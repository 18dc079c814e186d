/*
 * Shows a one-button alert whose title and licence text come from string resources; show is the
 * entry point and adds the dialog under TAG.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Lists the open source libraries that the app uses, with their licences.
 */
public class OpenSourceLicensesDialog extends DialogFragment {

    public static final String TAG = OpenSourceLicensesDialog.class.getSimpleName();

    public static void show(FragmentManager fragmentManager) {
        // A null manager shows nothing rather than failing.
        if (fragmentManager != null) {
            new OpenSourceLicensesDialog().show(fragmentManager, TAG);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has a null listener, so pressing it only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.open_source_licenses_title)
                .setMessage(R.string.open_source_licenses)
                .setPositiveButton(R.string.OK, null)
                .create();
    }
}
