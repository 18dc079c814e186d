/*
 * Routes an activity result to a fragment through the holder's emitter. response finds the
 * holder's fragment among the current activity's fragments, emits one FragmentResponse and then
 * completes the emitter. error passes the failure straight to the same emitter.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Forwards an activity result to the matching fragment of the current activity, or an error to
 * the holder's emitter.
 */
public class FragmentResponseListener implements FragmentResponder {

  public final FragmentCallbackHolder holder;

  public FragmentResponseListener(FragmentCallbackHolder holder) {
    this.holder = holder;
  }

  @Override
  public void response(int requestCode, int resultCode, Intent data) {
    // With no current activity, or no matching fragment, nothing is emitted and the emitter stays
    // open.
    if (ActivityTracker.instance.currentActivity == null) {
      return;
    }
    // The current activity must be a FragmentActivity; any other activity throws
    // ClassCastException.
    FragmentManager fragmentManager =
            ((FragmentActivity) ActivityTracker.instance.currentActivity)
                    .getSupportFragmentManager();
    Fragment fragment = holder.findFragment(fragmentManager.getFragments());
    if (fragment != null) {
      holder.emitter.onNext(
              new FragmentResponse<>(fragment, requestCode, resultCode, data));
      holder.emitter.onComplete();
    }
  }

  @Override
  public void error(Throwable err) {
    holder.emitter.onError(err);
  }
}
