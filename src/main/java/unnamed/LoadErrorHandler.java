/*
 * Rx error consumer for the cinema list load. It logs the throwable, turns it into a
 * TaskSuccessState, and posts a retry message to the adapter, whose retry action calls
 * populateAdapterFromDataProvider again.
 */
package unnamed;

import com.android.volley.VolleyError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import nz.co.garlerex.android.movie.abc.adapters.CinemaListAdapterMaterialDesign;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;

/**
 * Shows a failed cinema list load as a retry message for the kind of failure; a failure that is
 * not the server's counts as a network error. Retrying loads the list again.
 */
public final class LoadErrorHandler implements Consumer<Throwable> {

    /**
     * The adapter that both shows the message and reloads the list.
     */
    private final CinemaListAdapterMaterialDesign adapter;

    public LoadErrorHandler(CinemaListAdapterMaterialDesign adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.e(throwable);

        // Only a VolleyError is cast and passed on; any other throwable, such as an RxJava or
        // parsing error, goes in as null.
        TaskSuccessState state = TaskSuccessState.from(throwable instanceof VolleyError ? (VolleyError) throwable : null);

        // The load runs off the main thread; the message changes views.
        AndroidSchedulers.mainThread().scheduleDirect(
                () -> adapter.showRetryMessage(state, v -> adapter.populateAdapterFromDataProvider()));
    }
}
