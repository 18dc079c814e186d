/*
 * Completion callback for a RemoteConfigClient task that returns Boolean true on success and false
 * on failure. On success it resets the active cache's in-memory container to a completed null
 * result and deletes its backing file, each under that object's own lock. Then, if the task
 * produced a ConfigContainer and A/B testing is available, it replaces all experiments with the
 * container's list.
 */
package unnamed;

import com.google.firebase.abt.AbtException;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class RemoteConfigResultHandler implements TaskCallback {
    public final RemoteConfigClient owner;

    public RemoteConfigResultHandler(RemoteConfigClient client) {
        this.owner = client;
    }

    @Override
    public Object onComplete(TaskResult task) {
        RemoteConfigClient client = this.owner;
        Objects.requireNonNull(client);
        boolean activated = true;
        // A failed task leaves the cache, its file and the experiments as they were.
        if (task.isSuccessful()) {
            ConfigCache cache = client.activeCache;
            synchronized (cache) {
                cache.cachedContainer = TaskUtils.forResult(null);
            }
            ConfigStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                if (client.abTesting != null) {
                    try {
                        client.abTesting.replaceAllExperiments(RemoteConfigClient.toExperimentList(experiments));
                    } catch (AbtException | JSONException unused) {
                        // experiment update failures are ignored
                    }
                }
            }
        } else {
            activated = false;
        }
        return Boolean.valueOf(activated);
    }
}
