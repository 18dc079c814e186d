/*
 * Runnable that finishes the wrapped IntentQueue.Entry on whichever thread runs it.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
   public final IntentQueue.Entry task;

   public TaskRunnable(IntentQueue.Entry task) {
      this.task = task;
   }

   public final void run() {
      IntentQueue.Entry entry = this.task;
      String.valueOf(entry.intent.getAction()).length();
      entry.finish();
   }
}
