/*
 * Routes androidx lifecycle events to VistaApplication: ON_CREATE calls appInLaunch, ON_START
 * calls appInForeground and ON_STOP calls appInBackground, while other events do nothing.
 */
package nz.co.garlerex.android.movie.abc;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VistaApplication_LifecycleAdapter implements GeneratedAdapter {
  public final VistaApplication mReceiver;

  public VistaApplication_LifecycleAdapter(VistaApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny are ignored because no handler here listens for every event.
    if (onAny) {
      return;
    }
    if(event ==  Lifecycle.Event.ON_CREATE) {
      // When a logger is present, it must approve each call, which lets it stop a method from
      // running twice for one event; without a logger, the method always runs.
      if (!hasLogger || logger.approveCall("appInLaunch", 1)) {
        this.mReceiver.appInLaunch();
      }
      return;
    }
    if(event ==  Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("appInForeground", 1)) {
        this.mReceiver.appInForeground();
      }
      return;
    }
    if(event ==  Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("appInBackground", 1)) {
        this.mReceiver.appInBackground();
      }
      return;
    }
  }
}
