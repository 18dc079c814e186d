/*
 * API call whose outcome is sent to a TaskCompleter: subclasses implement execute, and run turns
 * each caught failure into an exception on the completer.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<T> extends ApiCallBase {
   public final TaskCompleter<T> completer;

   public TaskApiCall(int methodKey, TaskCompleter<T> completer) {
      super(methodKey);
      this.completer = completer;
   }

   public void onFailure(@NonNull Status status) {
      this.completer.setException((Exception)(new ApiException(status)));
   }

   /**
    * A DeadObjectException fails the completer and is then thrown again, so the caller still sees
    * that the remote side died. Other remote failures become an ApiException built from a Status
    * and stop here. Runtime exceptions are passed to the completer unchanged.
    */
   public final void run(ApiManager.ClientHolder<?> holder) throws DeadObjectException {
      try {
         this.execute(holder);
      } catch (DeadObjectException e) {
         Status status = StatusHelper.fromException(e);
         this.completer.setException((Exception)(new ApiException(status)));
         throw e;
      } catch (RemoteException e) {
         Status status = StatusHelper.fromException(e);
         this.completer.setException((Exception)(new ApiException(status)));
      } catch (RuntimeException e) {
         this.completer.setException(e);
      }
   }

   public void onException(@NonNull RuntimeException e) {
      this.completer.setException(e);
   }

   public abstract void execute(ApiManager.ClientHolder<?> holder) throws RemoteException;
}
