/*
 * Shows an order-timeout alert that the alert manager builds from a title, a message, a cancelable
 * flag and an alert type, all kept in the fragment arguments so they survive recreation. Clicking
 * the alert's button sends navigation to the order-timeout handling and then resets the order
 * state. The alert type read in onCreateDialog is kept in a field so that onDismiss can clear
 * every alert dialog of that type from the alert manager.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import nz.co.garlerex.android.movie.abc.alerts.AlertManager;
import nz.co.garlerex.android.movie.abc.alerts.AlertType;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;

import com.google.inject.Inject;

public class AlertDialogTimeoutFragment extends DialogFragment {

    public static final String TITLE = "TITLE";
    public static final String MESSAGE = "MESSAGE";
    public static final String CANCELABLE = "CANCELABLE";
    public static final String ALERT_TYPE = "ALERT_TYPE";

    @Inject
    private BusInterface bus;

    @Inject
    private NavigationController navigationController;

    @Inject
    private AlertManager alertManager;

    @Inject
    private LoyaltyService loyaltyService;

    @Inject
    private OrderState orderState;

    private AlertType alertType;

    public static AlertDialogTimeoutFragment newInstance(String title, String message, boolean cancelable, AlertType alertType) {

        final Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putString(MESSAGE, message);
        arguments.putBoolean(CANCELABLE, cancelable);
        arguments.putSerializable(ALERT_TYPE, alertType);

        final AlertDialogTimeoutFragment alertDialogFragment = new AlertDialogTimeoutFragment();
        alertDialogFragment.setArguments(arguments);

        return alertDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependencies are injected here, before onCreateDialog runs and uses alertManager and the
        // services the click handler calls.
        Injection.getInjector().injectMembers(this);
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {

        final Bundle arguments = getArguments();

        final String title = arguments.getString(TITLE);
        final String message = arguments.getString(MESSAGE);
        final boolean cancelable = arguments.getBoolean(CANCELABLE);
        // Stored as a field because onDismiss needs it; it is only set here, so onDismiss relies
        // on onCreateDialog having run.
        alertType = (AlertType) arguments.getSerializable(ALERT_TYPE);

        // Set on the fragment rather than on the dialog, so the DialogFragment applies it to the
        // dialog it shows.
        setCancelable(cancelable);

        return alertManager.buildAlertDialog(getActivity(), alertType, 0, title, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Navigation is handled first, then the order state is reset using whether a
                // loyalty member is currently logged in.
                navigationController.handleOrderTimeOut();
                orderState.reset(loyaltyService.isMemberLoggedIn());
            }

        });
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        alertManager.removeAllAlertDialogsOfType(alertType);
    }

}
