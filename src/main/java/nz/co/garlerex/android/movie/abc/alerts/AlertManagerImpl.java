/*
 * Builds, shows, groups and queues AlertDialogs for the rest of the app. Every build or show
 * overload ends in buildAlertDialogFromIntent, and the shorter ones fill in defaults such as the
 * OK label and style 0. That builder creates the dialog, files it under its AlertType in the
 * multimap unless the type is NO_BUCKET, and records it as showingDialog. cacheOrShowAlertDialog
 * checks showingDialog to choose between showing at once and queueing in alertIntents, and the
 * queue drains only through resumeWaitingDialog. Dismissing a grouped dialog dismisses every other
 * dialog of its type and clears showingDialog.
 */
package nz.co.garlerex.android.movie.abc.alerts;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;

import unnamed.Logger;
import com.google.common.collect.Multimap;
import com.google.common.collect.ArrayListMultimap;
import unnamed.StringUtils2;

public class AlertManagerImpl implements AlertManager {

    /**
     * Holds every argument of one dialog request, so it can be built now or kept in alertIntents
     * and built later by resumeWaitingDialog. Its fields are set only in the constructor, and the
     * neutralMessage text labels the negative button that negativeTapCallback answers.
     */
    public class AlertIntent {
        private AlertType alertType;
        private int styleId;
        private String title;
        private String msg;
        private String positiveOkMessage;
        private DialogInterface.OnClickListener positiveTapCallback;
        private String neutralMessage;
        private DialogInterface.OnClickListener negativeTapCallback;

        public AlertIntent(AlertType alertType, int styleId, String title, String msg, String positiveOkMessage,  DialogInterface.OnClickListener positiveTapCallback,  String neutralMessage, DialogInterface.OnClickListener negativeTapCallback) {
            this.alertType = alertType;
            this.styleId = styleId;
            this.title = title;
            this.msg = msg;
            this.positiveOkMessage = positiveOkMessage;
            this.positiveTapCallback = positiveTapCallback;
            this.neutralMessage = neutralMessage;
            this.negativeTapCallback = negativeTapCallback;
        }

        public AlertType getAlertType() {
            return alertType;
        }

        public String getMsg() {
            return msg;
        }

        public DialogInterface.OnClickListener getNegativeTapCallback() {
            return negativeTapCallback;
        }

        public String getNeutralMessage() {
            return neutralMessage;
        }

        public String getPositiveOkMessage() {
            return positiveOkMessage;
        }

        public DialogInterface.OnClickListener getPositiveTapCallback() {
            return positiveTapCallback;
        }

        public int getStyleId() {
            return styleId;
        }

        public String getTitle() {
            return title;
        }
    }
    /**
     * First-in, first-out queue of requests held back by cacheOrShowAlertDialog while
     * showingDialog is set; index 0 is the oldest.
     */
    @NonNull
    private List<AlertIntent> alertIntents = new ArrayList<>();

    /**
     * Set for every dialog built, even one never shown; dismissing that dialog clears it.
     */
    @Nullable
    private DialogInterface showingDialog;

    /**
     * Dialogs that have been created and not yet dismissed or removed, grouped by AlertType;
     * NO_BUCKET dialogs are never added. ArrayListMultimap keeps insertion order within a type and
     * allows repeated entries.
     */
    private final Multimap<AlertType, DialogInterface> multimap = ArrayListMultimap.create();


    /**
     * Turns an intent into a non-cancelable dialog without showing it. The dismiss listener is
     * attached before create so the created dialog carries it, while the multimap and
     * showingDialog are filled after create because they store the created instance.
     */
    private AlertDialog buildAlertDialogFromIntent(Context context, AlertIntent intent) {

        AlertDialog.Builder dialogBuilder;
        // A style id of 0 means no theme override, so the one-argument builder uses the context's
        // default dialog theme.
        if (intent.getStyleId() != 0) {
            dialogBuilder = new AlertDialog.Builder(context, intent.getStyleId());
        } else {
            dialogBuilder = new AlertDialog.Builder(context);
        }

        // A null or empty title, message or button label is left out: a request with only a
        // message and an OK label gives an untitled dialog with one positive button.
        if (!StringUtils2.isNullOrEmpty(intent.getTitle())) {
            dialogBuilder.setTitle(intent.getTitle());
        }
        if (!StringUtils2.isNullOrEmpty(intent.getMsg())) {
            dialogBuilder.setMessage(intent.getMsg());
        }

        if (!StringUtils2.isNullOrEmpty(intent.getPositiveOkMessage())) {
            dialogBuilder.setPositiveButton(intent.getPositiveOkMessage(), intent.getPositiveTapCallback());
        }

        // The negative button shows neutralMessage and fires negativeTapCallback; with no label
        // there is no negative button and the callback goes unused.
        if (!StringUtils2.isNullOrEmpty(intent.getNeutralMessage())) {
            dialogBuilder.setNegativeButton(intent.getNeutralMessage(), intent.getNegativeTapCallback());
        }

        // Back presses and outside touches cannot close the dialog, so it ends only through a
        // button or a dismiss call, and both run the listener below.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // NO_BUCKET dismissals leave the multimap untouched and clear showingDialog only
                // when it is this dialog.
                if (intent.getAlertType() != AlertType.NO_BUCKET) {
                    // Drops this dialog from its group, then dismisses and removes every other
                    // dialog of the same type, so closing one grouped alert closes the whole
                    // group. showingDialog is cleared even when it pointed at a different dialog.
                    multimap.remove(intent.getAlertType(), dialog);
                    removeAllAlertDialogsOfType(intent.getAlertType());
                    showingDialog = null;
                } else if (showingDialog == dialog) {
                    showingDialog = null;
                }
            }
        });
        AlertDialog created = dialogBuilder.create();
        // Only grouped types are tracked, so removeAllAlertDialogsOfType never sees NO_BUCKET
        // dialogs.
        if (intent.getAlertType() != AlertType.NO_BUCKET) {
            multimap.put(intent.getAlertType(), created);
        }
        // Overwrites any earlier value, so showingDialog names the most recently built dialog
        // until a dismissal clears it.
        showingDialog = created;
        return created;
    }

    // ===============
    // == MESSAGES ==
    // =============

    private String getOKMessage(Context context) {
        return context.getString(R.string.OK);
    }

    @Override
    public AlertDialog buildAlertDialog(Context context, @StringRes int messageId) {
        return buildAlertDialog(context, AlertType.NO_BUCKET, 0, null, context.getString(messageId), getOKMessage(context), null, null, null);
    }

    @Override
    public void cacheOrShowAlertDialog(Context context, AlertType alertType, int style, String title, String message,
                                          String positiveMessage, DialogInterface.OnClickListener positiveTapCallback,
                                          String neutralMessage, DialogInterface.OnClickListener neutralTapCallback) {

        // if there is already a dialog, cache
        AlertIntent intent = new AlertIntent(alertType, style, title, message, positiveMessage, positiveTapCallback, neutralMessage, neutralTapCallback);
        // Example: with nothing built yet, a first call shows its dialog and sets showingDialog,
        // and a second call lands in alertIntents at index 0. Once the first dialog is dismissed,
        // a call to resumeWaitingDialog shows the second.
        if (showingDialog != null) {
            alertIntents.add(intent);
        } else {
            buildAlertDialogFromIntent(context, intent).show();
        }

    }

    @Override
    public void removeAllAlertDialogsOfType(AlertType alertType) {
        Logger.debug.log("Multimap.size(): %d", multimap.size());
        // NO_BUCKET does nothing here because those dialogs are never put in the multimap.
        if (alertType != AlertType.NO_BUCKET) {
            Collection<DialogInterface> alertDialogs = multimap.get(alertType);
            // Iterates the live collection view returned by get, so removing through the iterator
            // takes the entry out of the multimap itself.
            Iterator<DialogInterface> alertDialogIterator = alertDialogs.iterator();
            while(alertDialogIterator.hasNext()) {
                DialogInterface alertDialog = alertDialogIterator.next();
                // A dismiss that throws is logged and the dialog is still removed from the group;
                // a remove that throws is logged and the loop moves on.
                try {
                    alertDialog.dismiss();
                } catch (Exception ignored) {
                    Logger.debug.error(ignored, "");
                }
                try {
                    alertDialogIterator.remove();
                } catch (Exception ignored) {
                    Logger.debug.error(ignored, "");
                }
            }
        }
    }

    @Override
    public void resumeWaitingDialog(Context context) {
        // Shows the oldest queued request and then removes it, one per call. It does not check
        // showingDialog, so the caller decides when to resume.
        if (!alertIntents.isEmpty()) {
            if (alertIntents.get(0) != null) {
                buildAlertDialogFromIntent(context, alertIntents.get(0)).show();
                // The builder has already recorded the new dialog as showingDialog, so later
                // cacheOrShowAlertDialog calls keep queueing behind it.
                alertIntents.remove(0);
            }
        }
    }

    @Override
    public AlertDialog showAlertDialog(Context context, AlertType alertType, int styleId, String title, String msg, String okMessage,
                                       DialogInterface.OnClickListener positiveClickListener,
                                       String cancelMessage, DialogInterface.OnClickListener negativeClickListener) {
        // Building first registers the dialog in showingDialog and in its group; show then puts it
        // on screen, and the same instance is returned so callers can dismiss it.
        AlertDialog alertDialog = buildAlertDialog(context, alertType, styleId, title, msg, okMessage, positiveClickListener, cancelMessage, negativeClickListener);
        alertDialog.show();
        return alertDialog;
    }

    @Override
    public AlertDialog showCustomMessageAndAction(Context context, String title, String msg, String okMessage, DialogInterface.OnClickListener onAgreeActionListener, DialogInterface.OnClickListener onCancelActionListener) {
        return showAlertDialog(context,AlertType.NO_BUCKET, 0, null, title, msg, onAgreeActionListener, okMessage, onCancelActionListener);
    }

    @Override
    public AlertDialog showOKCancelWithMessageAndAction(Context context, @StringRes int titleId, @StringRes int msgId, @StringRes int actionId,
                                                        DialogInterface.OnClickListener onAgreeActionListener,
                                                        DialogInterface.OnClickListener onCancelActionListener) {
        return showAlertDialog(context, AlertType.NO_BUCKET, 0, null, context.getString(titleId), context.getString(msgId), onAgreeActionListener,  context.getString(actionId), onCancelActionListener);
    }

    @Override
    public AlertDialog showAlertDialog(Context context, @StringRes int messageId) {
        // Message only: no title, NO_BUCKET, default style and a single OK button with no
        // callback, which AlertDialog still closes on tap.
        return showAlertDialog(context, AlertType.NO_BUCKET, 0, null, context.getString(messageId), getOKMessage(context), null, null, null);
    }

    @Override
    public AlertDialog buildAlertDialog(Context context, @StringRes int titleId, @StringRes int messageId) {
        return buildAlertDialog(context, AlertType.NO_BUCKET, 0, context.getString(titleId), context.getString(messageId), getOKMessage(context), null, null, null);
    }

    @Override
    public AlertDialog showAlertDialog(Context context, @StringRes int messageId, DialogInterface.OnClickListener onClickListener) {
        return showAlertDialog(context, AlertType.NO_BUCKET, 0, null, context.getString(messageId), getOKMessage(context), onClickListener, null, null);
    }

    @Override
    public AlertDialog buildAlertDialog(Context context, AlertType alertType, int styleId, String title, String msg,  DialogInterface.OnClickListener positiveClickListener) {
        // Supplies the OK label as the positive button text and leaves out the negative button.
        return buildAlertDialog(context, alertType, styleId, title, msg, getOKMessage(context), positiveClickListener, null, null);
    }

    @Override
    public AlertDialog showAlertDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        return showAlertDialog(context, AlertType.NO_BUCKET, 0, null, msg, getOKMessage(context), onClickListener, null, null);
    }

    @Override
    public AlertDialog buildAlertDialog(Context context, AlertType alertType, int styleId, String title, String msg, String positiveOkMessage, DialogInterface.OnClickListener positiveTapCallback, String neutralMessage, DialogInterface.OnClickListener negativeTapCallback) {

        AlertIntent intent = new AlertIntent(alertType, styleId, title, msg, positiveOkMessage, positiveTapCallback, neutralMessage, negativeTapCallback);
        return buildAlertDialogFromIntent(context, intent);
    }

    @Override
    public AlertDialog showAlertDialog(Context context, @StringRes int titleId, @StringRes int messageId) {
        return showAlertDialog(context, AlertType.NO_BUCKET, 0, context.getString(titleId), context.getString(messageId), getOKMessage(context), null, null, null);
    }

    @Override
    public AlertDialog showAlertDialog(Context context, int messageId, @Nullable Integer titleId, DialogInterface.OnClickListener onClickListener) {
        // The optional title goes into the title and the message text into the message; a null
        // titleId gives an empty title, which is left out.
        return showAlertDialog(context, AlertType.NO_BUCKET, 0, (titleId == null ? "" : context.getString(titleId)), context.getString(messageId), getOKMessage(context), onClickListener, null, null);
    }

    @Override
    public AlertDialog showAlertDialog(Context context, AlertType alertType, @StringRes int messageId) {
        return showAlertDialog(context, alertType, 0, context.getString(messageId), null, getOKMessage(context), null, null, null);
    }

}
