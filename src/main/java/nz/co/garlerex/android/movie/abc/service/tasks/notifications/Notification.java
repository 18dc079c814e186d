/*
 * Its only getter gives the TaskState, from which subscribers read the task's name, state and
 * start time.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;

/**
 * An event posted on the bus about a background task.
 */
public interface Notification {
    TaskState getState();
}
