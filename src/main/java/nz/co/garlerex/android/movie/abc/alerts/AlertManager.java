/*
 * Declares the app's dialog operations: overloads that build an AlertDialog without showing it,
 * overloads that build and show it, removal of every dialog of an AlertType, and a queue that
 * holds back dialogs while another is current. In AlertManagerImpl every build or show overload
 * ends in one builder, and message ids are resolved through the given Context. The overloads that
 * take no AlertType use AlertType.NO_BUCKET, which is never grouped.
 */
package nz.co.garlerex.android.movie.abc.alerts;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

@Deprecated
public interface AlertManager {

    AlertDialog showAlertDialog(Context context, AlertType type, @StringRes int messageId);

    /**
     * In AlertManagerImpl the dialog is built but not shown, yet it still counts as the current
     * dialog for cacheOrShowAlertDialog until it is dismissed.
     */
    AlertDialog buildAlertDialog(Context context, AlertType type, int styleId, String title, String msg, String positiveOkMessage, DialogInterface.OnClickListener positiveTapCallback, String negativeMessage, DialogInterface.OnClickListener negativeTapCallback);

    AlertDialog buildAlertDialog(Context context, @StringRes int messageId);
    AlertDialog buildAlertDialog(Context context, @StringRes int titleId, @StringRes int messageId);
    /**
     * In AlertManagerImpl, i is used as the style id and occupied as the message, and the one
     * button is labelled with the OK string.
     */
    AlertDialog buildAlertDialog(Context context, AlertType type, int i, String title, String occupied, DialogInterface.OnClickListener defaultOnClickListener);

    AlertDialog showAlertDialog(Context context, AlertType alertType, int styleId, String title, String msg, String okMessage, DialogInterface.OnClickListener positiveClickListener, String cancelMessage, DialogInterface.OnClickListener negativeClickListener);
    AlertDialog showAlertDialog(Context context, @StringRes int msgId);
    AlertDialog showAlertDialog(Context context, @StringRes int titleId, @StringRes int msgId);
    AlertDialog showAlertDialog(Context context, @StringRes int messageId, DialogInterface.OnClickListener onClickListener);
    AlertDialog showAlertDialog(Context context, @StringRes int msgId, @Nullable @StringRes Integer titleId, DialogInterface.OnClickListener onClickListener);

    AlertDialog showCustomMessageAndAction(Context context, String title, String message, String okMessage, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener);


    AlertDialog showOKCancelWithMessageAndAction(Context context, @StringRes int titleId, @StringRes int msgId, @StringRes int actionId, DialogInterface.OnClickListener onAgreeActionListener, DialogInterface.OnClickListener onCancelActionListener);
    AlertDialog showAlertDialog(Context context, String msg,  DialogInterface.OnClickListener onClickListener);


    /**
     * In AlertManagerImpl this shows at most one queued dialog per call, the oldest first.
     */
    void resumeWaitingDialog(Context context);
    void removeAllAlertDialogsOfType(AlertType type);

    /**
     * CACHE or SHOW
     * Cache= multiple alerts can stack and appear in the order they were created
     */
    void cacheOrShowAlertDialog(Context context, AlertType alertType, int style, String title, String message, String positiveMessage,
                                DialogInterface.OnClickListener positiveTapCallback, String neutralMessage, DialogInterface.OnClickListener neutralTapCallback);

}
