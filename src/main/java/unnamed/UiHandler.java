/*
 * Final Handler subclass; the no-argument constructor binds to the calling thread's Looper, and
 * the other constructor binds to the given one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class UiHandler extends Handler {
  public UiHandler() {}
  
  public UiHandler(Looper looper) {
    super(looper);
  }
  
  public final void dispatchMessage(Message message) {
    super.dispatchMessage(message);
  }
}
