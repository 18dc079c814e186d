package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

/** Binder that passes intents from callers within the same app to its handler. */
public class ServiceBinder2 extends Binder {

  public final IntentHandler handler;
  public static final int NO_FLAGS = 0;

  public ServiceBinder2(IntentHandler handler2) {
    this.handler = handler2;
  }

  public void processRequest(WithinAppConnection.Request task) {
    // Only this app's own uid may submit requests. Any other caller gets a SecurityException
    // before anything runs.
    if (Binder.getCallingUid() != Process.myUid()) {
      throw new SecurityException("Binding only allowed within app");
    }
    Log.isLoggable("FirebaseInstanceId", 3);

    IntentHandler con = this.handler;
    Intent intent = task.intent;
    // The handler must be a ServiceRequest; any other IntentHandler fails this cast.
    Task2 intentTask = ((ServiceRequest) con).service.processIntent(intent);

    int initFlag = IidExecutors.initFlag;

    // Completion is delivered on the calling thread.
    intentTask.addOnCompleteListener(Runnable::run, new ResultRunnable(task));
  }

  public interface IntentHandler {

  }
}
