/*
 * Notification base that pairs a fixed task state with the list of operation results gathered for
 * the task and an optional mutable tag. State and results list reference are fixed at
 * construction; getLastResultOrDefault gives the newest result, or null when none were gathered.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;
import nz.co.garlerex.android.movie.abc.service.tasks.operations.ServiceOperation;

public abstract class TaskNotification implements Notification {

    private final TaskState mState;
    private final List<ServiceOperation.OperationResult> mResults;
    private Integer mTag;

    /**
     * Starts with an empty list rather than null so getLastResultOrDefault can safely report "no
     * result" as null.
     */
    public TaskNotification(TaskState state) {
        this.mState = state;
        this.mResults = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, not a copy, so later additions by the caller are visible
     * here.
     */
    public TaskNotification(TaskState state, List<ServiceOperation.OperationResult> results) {
        this.mState = state;
        this.mResults = results;
    }

    public TaskNotification(TaskState state, List<ServiceOperation.OperationResult> results, Integer tag) {
        this.mState = state;
        this.mResults = results;
        this.mTag = tag;
    }

    /**
     * Treats the last element as the newest result: with three results it returns index 2, with
     * none it returns null.
     */
    public ServiceOperation.OperationResult getLastResultOrDefault() {
        if (mResults.isEmpty()) {
            return null;
        } else {
            return mResults.get(mResults.size() - 1);
        }
    }

    public List<ServiceOperation.OperationResult> getResults() {
        return mResults;
    }

    @Override
    public TaskState getState() {
        return mState;
    }

    public Integer getTag() {
        return mTag;
    }

    public void setTag(Integer mTag) {
        this.mTag = mTag;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%s with state: %s", getClass().getSimpleName(), getState().toString());
    }
}
