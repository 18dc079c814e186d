/*
 * Task that, when executed, completes the holder's controller and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismisser extends ServiceTask {
    public final ServiceHolder holder;
    public final Dialog dialog;

    public DialogDismisser(ServiceHolder holder, Dialog dialog) {
        super();
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
        holder.controller.complete();
        // Dismissal is skipped for a dialog that is no longer showing, but the controller is still
        // completed first.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
