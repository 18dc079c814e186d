/*
 * Carries an event name and its Bundle to another thread and, when run, hands both to the
 * EventDispatcher obtained from Hub.context.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public class EventDispatchTask implements Runnable {
    public final String eventName;
    public final Bundle extras;

    public EventDispatchTask(EventPool.Compat compatEventPool, String str, Bundle bundle) {
        this.eventName = str;
        this.extras = bundle;
    }

    @Override
    public void run() {
        HashSet hashSet = Hub.behaviors;
        // Kept ahead of the getInstance call, which reads Hub.context.
        InitCheck.ensureInitialized();
        EventDispatcher dispatcher = EventDispatcher.getInstance(Hub.context);
        dispatcher.dispatch(this.eventName, this.extras);
    }
}
