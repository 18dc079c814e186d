/*
 * An immutable value that pairs a task's name and TaskSuccessState with its start time; toString
 * prints only the name and state, e.g. "sync: Running".
 */
package nz.co.garlerex.android.movie.abc.service.tasks;

import java.util.Locale;

/**
 * The state of a named background task, with the time (ms) at which the task started.
 */
public class TaskState {

    public final String taskName;
    public final TaskSuccessState state;
    public final long startTime;

    public TaskState(String taskName, TaskSuccessState state, long startTime) {
        this.taskName = taskName;
        this.state = state;
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the text the same whatever the device locale.
        return String.format(Locale.ENGLISH, "%s: %s", taskName, state);
    }
}
