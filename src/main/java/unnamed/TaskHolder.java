/*
 * Pairs an ApiKey with its own TaskCompletionSource, whose Boolean task can be completed and
 * observed through this holder.
 */
package unnamed;

public final class TaskHolder {

    public final ApiKey<?> client;
    public final TaskCompletionSource<Boolean> booleanResult = new TaskCompletionSource<>();
    public TaskHolder(ApiKey<?> client2) {
        this.client = client2;
    }
}
