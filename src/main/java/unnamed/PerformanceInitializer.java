/*
 * Sets up the process-wide performance state. The constructor builds a ConfigResolver from the
 * app's manifest metadata and hands it to the AppStateMonitor. It then initializes that monitor
 * and the gauge manager with the application context and takes the enabled flag from the monitor.
 * With no FirebaseApp, the object is disabled and uses a resolver built from an empty Bundle.
 * getInstance gets the single instance from the default FirebaseApp's component container and
 * caches it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.internal.GaugeManager;
import com.google.firebase.perf.internal.RemoteConfigManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** PerformanceInitializer is used to initialize the Gauge and ConfigResolver config module. */
public class PerformanceInitializer {

  /**
   * volatile lets the double-checked locking in getInstance publish a fully built object to other
   * threads.
   */
  public static volatile PerformanceInitializer instance;
  /**
   * ConcurrentHashMap allows concurrent access and rejects null keys and values.
   */
  public final Map<String, String> attributes;
  public final AppStateMonitor appStateMonitor;
  public final ConfigResolver configResolver;
  /**
   * Set by the constructor: FALSE without a FirebaseApp, and otherwise the value returned by the
   * monitor's isEnabled.
   */
  public @Nullable
  Boolean enabled;

  public PerformanceInitializer(
      FirebaseApp firebaseApp, TransportFactory transportFactory) {
    RemoteConfigManager remoteConfigManager = RemoteConfigManager.zzck();
    AppStateMonitor monitor = AppStateMonitor.getInstance();
    GaugeManager gaugeManager = GaugeManager.zzca();
    attributes = new ConcurrentHashMap<>();
    LogSettings.init();
    enabled = null;
    if (firebaseApp == null) {
      enabled = Boolean.FALSE;
      appStateMonitor = monitor;
      configResolver = new ConfigResolver(new Bundle());
    } else {
      firebaseApp.ensureInitialized();

                Context applicationContext = firebaseApp.applicationContext;
                Bundle metadata = null;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in. metaData is null when the manifest declares none.
                    metadata = applicationContext.getPackageManager()
                            .getApplicationInfo(applicationContext.getPackageName(), 128).metaData;
                } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                    String valueOf = String.valueOf(e.getMessage());
                    if (valueOf.length() != 0) {
                        "No perf enable meta data found ".concat(valueOf);
                    } else {
                        new String("No perf enable meta data found ");
                    }
                }
                configResolver = metadata != null ? new ConfigResolver(
                        metadata)
                        : new ConfigResolver();
                remoteConfigManager.zza(transportFactory);

                appStateMonitor = monitor;

                // The monitor gets this resolver before its initialize call runs.
                monitor.configResolver = configResolver;
                appStateMonitor.initialize(applicationContext);

                gaugeManager.zzc(applicationContext);

                enabled = appStateMonitor.isEnabled();



    }
  }



    @NonNull
  public static PerformanceInitializer getInstance() {
    PerformanceInitializer performanceInitializer;
    // The unlocked check avoids locking once the instance is set. The locked recheck stops two
    // threads from both fetching it.
    if (instance == null) {
      synchronized (PerformanceInitializer.class) {
        if (instance == null) {
          FirebaseApp app = FirebaseApp.getInstance();
          app.ensureInitialized();
          // The component container supplies the object, so the constructor is not called here.
          performanceInitializer = app.component.get(PerformanceInitializer.class);
          instance = performanceInitializer;
        }
      }
    }
    return instance;
  }


}
