package nz.co.garlerex.android.movie.abc.promises;

import java.util.concurrent.ExecutorService;

import org.jdeferred.DeferredManager;

/**
 * Promise module that will not work with the async calls
 * Allows testing each promise step sequentially
 */

public class TestPromisesModule extends PromisesModule {
    @Override
    public void configure() {
        // Both bindings are repeated rather than calling super, so the production cached thread
        // pool is never created here.
        bind(DeferredManager.class).to(ConfigurableDeferredManager.class);
        // A same-thread executor runs each deferred step on the caller, so promise chains complete
        // in order within the test.
        bind(ExecutorService.class).toInstance(new SameThreadExecutorService());
    }
}
