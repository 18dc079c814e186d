/*
 * When run, it logs one finished TraceMetric, provided its NetworkLogger allows logging. It clones
 * the logger's trace request builder and sets the RequestInfo on it. It then adds a copy of the
 * PerformanceInitializer attributes, wraps the request and metric in a TraceProto and passes the
 * built proto to the logger.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the event for a finished trace metric and hands it to the logger.
 */
public final class TraceMetricRunnable implements Runnable {

  public final NetworkLogger trace;
  public final TraceMetric perfMetric;
  public final RequestInfo sessionInfo;

  public TraceMetricRunnable(NetworkLogger trace, TraceMetric perfMetric, RequestInfo sessionInfo) {
    this.trace = trace;
    this.perfMetric = perfMetric;
    this.sessionInfo = sessionInfo;
  }

  @Override
  public final void run() {
    NetworkLogger tclNetworkLogger = this.trace;
    TraceMetric perfMetric = this.perfMetric;
    RequestInfo requestInfo = this.sessionInfo;

    // When logging is off, nothing is built or logged.
    if (!tclNetworkLogger.isLoggingEnabled()) {
      return;
    }

    if (tclNetworkLogger.verboseLogging) {
      double tclTaskDurationMs = perfMetric.getDurationUs() / 1000.0;
      LogSettings logSettings = tclNetworkLogger.logSettings;
      String.format(
          Locale.ENGLISH,
          "Logging trace metric - %s %.4fms",
          perfMetric.getName(),
          tclTaskDurationMs);
      boolean loggingEnabled = logSettings.enabled;
    }

    tclNetworkLogger.prepare();

    TraceProto.Builder traceProto = TraceProto.newBuilder();
    // Request info is set on the clone, not on the builder the logger keeps in
    // traceRequestBuilder.
    TraceRequestProto.Builder traceRequest = (TraceRequestProto.Builder) tclNetworkLogger.traceRequestBuilder.clone();
    traceRequest.setRequestInfo(requestInfo);

    // The logger's performance field is filled only when it is null and app is set; later runs
    // reuse the stored value.
    if (tclNetworkLogger.performance == null) {
      if (tclNetworkLogger.app != null) {
        tclNetworkLogger.performance = PerformanceInitializer.getInstance();
      } else {
        tclNetworkLogger.performance = null;
      }
    }

    PerformanceInitializer performance = tclNetworkLogger.performance;

    // A null performance yields an empty map, so no attributes are added.
    final Map<String, String> defaultFields =
        performance != null ? new HashMap<>(performance.attributes) : Collections.<String, String>emptyMap();

    // copy the builder's message before changing it once it has been built
    if (traceRequest.isBuilt) {
      // isBuilt is cleared so later changes in this run skip the copy.
      traceRequest.copyOnWrite();
      traceRequest.isBuilt = false;
    }
    TraceRequestProto.getMutableAttributes((TraceRequestProto) traceRequest.instance).putAll(defaultFields);

    traceProto.setTraceRequest(traceRequest);
    // The same copy-before-change step guards the TraceProto builder before the metric is set.
    if (traceProto.isBuilt) {
      traceProto.copyOnWrite();
      traceProto.isBuilt = false;
    }
    TraceProto.setTraceMetric((TraceProto) traceProto.instance, perfMetric);

    tclNetworkLogger.log(
        (TraceProto) traceProto.build());
  }

}
