/*
 * Collects one ConnectionResult per API key from a group of clients, then settles
 * taskCompletionSource once when every key has reported. If any result failed, it is settled with
 * an AvailabilityException built over all results; otherwise it gets the map of per-key messages.
 * setResult is expected once per key.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;

public final class AvailabilityTracker
{
  public final ArrayMap<fy<?>, String> messages = new ArrayMap<>();
  public final vc1<Map<fy<?>, String>> taskCompletionSource = new vc1<>();
  public boolean hasError = false;

  public final ArrayMap<fy<?>, ConnectionResult> results = new ArrayMap<>();

  public int remainingCount;

  public AvailabilityTracker(Iterable<? extends ApiClient<?>> apiClients)
  {
    for (ApiClient<?> apiClient : apiClients) {
      this.results.put(apiClient.zak(), null);
    }

    // Keys are counted rather than clients, so two clients sharing a zak() key wait for one
    // result.
    this.remainingCount = this.results.keySet().size();
  }

  public final void setResult(fy<?> apiKey, ConnectionResult connectionResult,
      @Nullable String appId)
  {
    this.results.put(apiKey, connectionResult);
    this.messages.put(apiKey, appId);
    // Every call counts down, even a repeat for the same key; settling happens only on reaching
    // exactly zero.
    --this.remainingCount;
    if (!connectionResult.R0()) {
      this.hasError = true;
    }

    if (this.remainingCount == 0) {
      if (this.hasError) {
        AvailabilityException availabilityError = new AvailabilityException(this.results);
        this.taskCompletionSource.a.s(availabilityError);
      }
      else {
        vc1<Map<fy<?>, String>> tmp = this.taskCompletionSource;
        ArrayMap<fy<?>, String> tmpMap = this.messages;
        tmp.a.t(tmpMap);
      }
    }
  }
}
