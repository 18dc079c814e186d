/*
 * Builds a network trace from the owner logger's request builder, this task's request info and the
 * captured response, then passes it to logger.log. It only runs when the logger reports ready. The
 * request builder belongs to the logger and is reused, so each run overwrites its request info.
 */
package unnamed;

import java.util.Locale;

public final class NetworkLogTask implements Runnable
{
  public final NetworkLogger owner;

  public final NetworkResponse response;

  public final RequestInfo requestInfo;

  public NetworkLogTask(NetworkLogger owner, NetworkResponse response, RequestInfo requestInfo)
  {
    this.owner = owner;
    this.response = response;
    this.requestInfo = requestInfo;
  }

  @Override
  public final void run()
  {
    NetworkLogger logger = this.owner;
    NetworkResponse networkResponse = this.response;
    RequestInfo info = this.requestInfo;
    // When the logger isn't ready, nothing is built or logged and the task simply ends.
    if (logger.isReady())
    {
      if (logger.loggingEnabled)
      {
        long request = 0L;
        if (networkResponse.hasDuration())
        {
          request = networkResponse.getDuration();
        }

        String statusResp = "UNKNOWN";
        if (networkResponse.hasResponseCode())
        {
          statusResp = String.valueOf(networkResponse.getResponseCode());
        }

        LogSettings logSettings = logger.logSettings;
        String.format(Locale.ENGLISH, "Logging network request trace - %s, Response code: %s, %.4fms", networkResponse.getUrl(), statusResp, request / 1000.0D);

        boolean enabled = logSettings.enabled;
      }

      // prepare() runs before logger.requestBuilder is read below.
      logger.prepare();
      TraceProto.Builder traceBuilder = TraceProto.newBuilder();

      TraceRequestProto.Builder requestBuilder = logger.requestBuilder;
      // This changes the shared builder in place rather than a copy, so the latest task's info is
      // what it holds.
      requestBuilder.setRequestInfo(info);

      traceBuilder.setRequest(requestBuilder);
      // An already built message is copied before it is modified.
      if (traceBuilder.isBuilt)
      {
        traceBuilder.copyOnWrite();
        traceBuilder.isBuilt = false;
      }
      TraceProto.setNetworkResponse((TraceProto) traceBuilder.instance, networkResponse);
      // The response is set on the builder's instance only after the copy-on-write check above.
      logger.log((TraceProto) traceBuilder.build());
    }
  }
}
