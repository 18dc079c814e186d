/*
 * Handles an intent by wrapping it in an IntentTask and passing that task with the stored executor
 * to Helpers.callOn, returning the TaskResult of Integer it gives back.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.ExecutorService;

public class IntentTaskRunner implements IntentHandler {
   public final ExecutorService executor;

   public IntentTaskRunner(ExecutorService executor) {
      this.executor = executor;
   }

   public TaskResult<Integer> handle(Intent intent) {
      ExecutorService pool = this.executor;
      IntentTask task = new IntentTask(intent);
      return Helpers.callOn(pool, task);
   }
}
