/*
 * Fixes SimpleNotification's type argument to Object and only passes the TaskState up; subclasses
 * add any payload of their own, as GetBookingsNotification does.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;

/**
 * Base of the notifications of tasks that talk to the server; the bus hands each of them to the
 * subscribers of this class too, which count the requests running.
 */
public abstract class NetworkTaskNotification extends SimpleNotification<Object> {

    public NetworkTaskNotification(TaskState state) {
        super(state);
    }
}
