/*
 * A notification with no payload beyond its TaskState; subscribers tell it apart by its class
 * alone.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;

public class GetCinemasNotification extends NetworkTaskNotification {

    public GetCinemasNotification(TaskState state) {
        super(state);
    }
}
