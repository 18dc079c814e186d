/*
 * Queued callback that reports the destruction of one activity, wrapped in an InstanceWrapper with
 * the inherited timestamp, to the enclosing client's service.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDestroyCallback extends ServiceClient.Callback {
   public final ServiceClient.ActivityCallback callbacks;
   public final Activity activity;

   public ActivityDestroyCallback(ServiceClient.ActivityCallback callbacks, Activity activity) {
      // Binds the superclass to the same enclosing ServiceClient instance that callbacks belongs
      // to.
      callbacks.this$0.super(true);
      this.callbacks = callbacks;
      this.activity = activity;
   }

   @Override
   public final void perform() {
      callbacks.this$0.service.onActivityDestroyed(new InstanceWrapper<>(this.activity), timestamp);
   }
}
