/*
 * Chooses and shows the concession warning for a session whose food and drink cannot be delivered.
 * getMessage picks one of four string resources from the session's delivery state and from
 * isPickUpEnabled. showMessage passes that resource to an alert on the current activity. Pickup
 * depends on the food and drink mode in UiFlowSettings, narrowed by the session's cinema operator
 * when one matches.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.alerts.AlertManager;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel;
import nz.co.garlerex.android.movie.abc.models.Session;

import com.google.inject.Inject;
import unnamed.NoOpAction;
import unnamed.RunnableAction;

public class NotDeliverableHelper {


    private final IContextProvider contextProvider;
    private AlertManager alertManager;
    private UiFlowSettings uiFlowSettings;

    @Inject
    public NotDeliverableHelper(IContextProvider contextProvider, AlertManager alertManager, UiFlowSettings uiFlowSettings) {
        this.contextProvider = contextProvider;
        this.alertManager = alertManager;
        this.uiFlowSettings = uiFlowSettings;
    }

    /**
     * Does nothing when there is no current activity, so onContinueRunnable is not run. Without
     * pickup only a plain alert appears and the Runnable never runs; with pickup, OK runs it and
     * Cancel does nothing.
     */
    private void showAlertMessage(@StringRes int messageId, @NonNull final Runnable onContinueRunnable, Session session) {
        if (contextProvider.getCurrentActivity() == null) {
            return;
        }

        if (!isPickUpEnabled(session)) {

            alertManager.showAlertDialog(contextProvider.getCurrentActivity(), messageId);

        } else {

            // OK / Cancel dialog
            alertManager.showOKCancelWithMessageAndAction(contextProvider.getCurrentActivity(), messageId, R.string.general_ok, R.string.general_cancel, new RunnableAction(onContinueRunnable), NoOpAction.INSTANCE);
        }
    }

    /**
     * The end-time message needs all of these: a deliverable area, allocated seating, and a
     * delivery end time already past. Every other session gets the not-deliverable message. For
     * example, that session with delivery ended ten minutes ago and pickup enabled yields
     * concession_warn_session_deliverable_end_time_has_passed.
     */
    @StringRes
    public int getMessage(@NonNull Session session) {
        boolean showNotDeliverableMessage;
        if (session.getHasDeliverableArea() && session.getIsAllocatedSeating()){
            showNotDeliverableMessage = true;
        }else{
            showNotDeliverableMessage = false;
        }

        if (showNotDeliverableMessage
                && session.getDeliveryEndTime() != null
                && session.getDeliveryEndTime().isBeforeNow()) {
            if (isPickUpEnabled(session)) {
                return R.string.concession_warn_session_deliverable_end_time_has_passed;
            } else {
                return R.string.concession_warn_session_deliverable_end_time_has_passed_no_fallback;
            }
        } else {
            if (isPickUpEnabled(session)) {
                return R.string.concession_warn_session_is_not_deliverable;
            } else {
                return R.string.concession_warn_session_not_deliverable_no_fallback;
            }
        }
    }

    /**
     * Accepts null, in which case only the food and drink mode counts.
     */
    public boolean isPickUpEnabled(@Nullable Session session) {

        boolean isPickupEnabledInSettings = uiFlowSettings.getFoodAndDrinkMode() == FoodAndDrinkMode.COUNTERPICKUPONLY ||
                uiFlowSettings.getFoodAndDrinkMode() == FoodAndDrinkMode.PICKUPANDDELIVERY;

        // The session's cinema operator, when known, must also offer pickup
        if (isPickupEnabledInSettings && session != null
                && session.getCinema().getCinemaOperatorById(session.cinemaOperatorCode) != null) {
            // This runs only while the settings allow pickup, so the operator flag can turn the
            // result false but never true. If no operator matches the session's code, the settings
            // value stands.
            isPickupEnabledInSettings = session.getCinema().getCinemaOperatorById(session.cinemaOperatorCode).getHasPickupConcessions();
        }
        return isPickupEnabledInSettings;
    }

    public void showMessage(@NonNull SessionModel session, @NonNull final Runnable onContinueRunnable) {

        showMessage(session.getSession(), onContinueRunnable);
    }

    /**
     * The message and the dialog type both come from isPickUpEnabled, so the text and the buttons
     * match.
     */
    public void showMessage(@NonNull Session session, @NonNull final Runnable onContinueRunnable) {
        showAlertMessage(getMessage(session), onContinueRunnable, session);
    }
}
