package nz.co.garlerex.android.movie.abc.promises;

import com.google.inject.Inject;

import java.util.concurrent.ExecutorService;

import org.jdeferred.impl.DefaultDeferredManager;

/** The app's deferred manager: runs its tasks on the executor that the promises module binds. */
public class ConfigurableDeferredManager extends DefaultDeferredManager {

    @Inject
    public ConfigurableDeferredManager(ExecutorService executorService) {
        super(executorService);
    }
}
