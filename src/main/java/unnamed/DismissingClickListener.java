package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

/**
 * A {@link android.content.DialogInterface.OnClickListener} that runs an action and then
 * dismisses the dialog.
 */
public abstract class DismissingClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An ActivityNotFoundException from onAction is swallowed. The dialog is dismissed in
        // every case, even when another exception propagates.
        try {
            onAction();
        } catch (ActivityNotFoundException unused){

        } finally {
            dialog.dismiss();
        }
    }


    public abstract void onAction();
}
