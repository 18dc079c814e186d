package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * An object representing the pending result of an API method.
 *
 * @param <R> the result type, which must implement {@link PendingRequest}.
 */
public abstract class PendingResult<R extends PendingRequest> {

  public abstract void cancel();

  @NonNull
  public abstract R await();

  @NonNull
  public abstract R await(long timeout, @NonNull TimeUnit unit);

  /**
   * Add a listener to be notified of status changes. Not supported by default.
   *
   * @param statusListener The listener for status changes.
   */
  public void addStatusListener(@NonNull StatusListener statusListener) {
    // The base class always throws; subclasses that support listeners, chaining or request codes
    // must override these.
    throw new UnsupportedOperationException();
  }

  /** Cancellation */
  public abstract boolean isCanceled();

  @NonNull
  public <S extends PendingRequest> TransformedPendingResult<S> then(
      @NonNull ResultTransform<? super R, ? extends S> transform) {
    // Unsupported unless overridden.
    throw new UnsupportedOperationException();
  }

  @Nullable
  public Integer getRequestCode() {
    // Unsupported unless overridden; an override may return null.
    throw new UnsupportedOperationException();
  }

  public interface StatusListener {
    void onStatus(Status details);
  }

  public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback);

  public abstract void setResultCallback(
      @NonNull ResultCallback<? super R> callback, long timeout, @NonNull TimeUnit unit);
}
