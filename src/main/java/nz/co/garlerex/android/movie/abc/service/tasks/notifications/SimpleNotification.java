/*
 * Generic notification base that carries a task state, an optional list of typed results and an
 * optional integer tag, all replaceable later through setters. toString reports the concrete
 * subclass name with the state.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import java.util.List;
import java.util.Locale;

import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;

public abstract class SimpleNotification<T> implements Notification {

    private TaskState mState;
    private List<T> mResults;
    private Integer mTag;

    /**
     * Results and tag stay null here, so getResults can return null until setResults is called.
     */
    public SimpleNotification(TaskState state) {
        mState = state;
    }

    public SimpleNotification(TaskState state, List<T> results) {
        mState = state;
        mResults = results;
    }

    public SimpleNotification(TaskState state, List<T> results, Integer tag) {
        mState = state;
        mResults = results;
        mTag = tag;
    }

    public List<T> getResults() {
        return mResults;
    }

    @Override
    public TaskState getState() {
        return mState;
    }

    public Integer getTag() {
        return mTag;
    }

    public void setResults(List<T> mResults) {
        this.mResults = mResults;
    }

    public void setState(TaskState state) {
        this.mState = state;
    }

    public void setTag(Integer mTag) {
        this.mTag = mTag;
    }

    @Override
    public String toString() {
        // getState is called directly, so this relies on a non-null state having been supplied or
        // set.
        return String.format(Locale.ENGLISH, "%s with state: %s", getClass().getSimpleName(), getState().toString());
    }
}
