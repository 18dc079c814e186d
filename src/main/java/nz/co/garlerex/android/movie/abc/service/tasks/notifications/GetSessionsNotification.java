/*
 * Carries only its TaskState; subscribers recognise it by class, as with the other payload-free
 * notifications.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;

public class GetSessionsNotification extends NetworkTaskNotification {

    public GetSessionsNotification(TaskState state) {
        super(state);
    }
}
