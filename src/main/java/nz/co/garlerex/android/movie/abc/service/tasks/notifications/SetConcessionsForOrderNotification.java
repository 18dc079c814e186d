/*
 * A payload-free notification; its TaskState alone tells subscribers how the task went.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;

public class SetConcessionsForOrderNotification extends NetworkTaskNotification {

    public SetConcessionsForOrderNotification(TaskState state) {
        super(state);
    }
}
