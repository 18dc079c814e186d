/*
 * Runnable that reaches the service client through its host connection and hands it a component
 * built from the app context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

/**
 * Hands the measurement service component name to the service client.
 */
public final class MeasurementServiceStarter implements Runnable {
    public final MeasurementServiceConnection host;

    public MeasurementServiceStarter(MeasurementServiceConnection host) {
        this.host = host;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.host.client;
        MeasurementInstance app = this.host.client.app;
        Context context = app.context;
        MeasurementConfig config = app.config;
        // ComponentName(Context, String) takes the package from the context, so the component
        // refers to the named service class inside the app's own package.
        MeasurementServiceClient.handleServiceComponent(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
