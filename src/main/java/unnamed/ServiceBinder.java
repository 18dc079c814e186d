/*
 * Provides one process-wide ServiceBinder through double-checked locking and binds services only
 * when the target package is not marked stopped. bindService delegates to bindIfAllowed, which
 * checks the flags of the explicit component's package before calling Context.bindService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

public class ServiceBinder {
    public static volatile ServiceBinder instance = null;
    public static final Object lock = new Object();
    public final List<String> allowedPackages = Collections.emptyList();
    public final List<String> blockedPackages = Collections.emptyList();
    public final List<String> restrictedPackages = Collections.emptyList();
    public final List<String> trustedPackages = Collections.emptyList();

    public static ServiceBinder getInstance() {
        // The volatile field lets the unsynchronized first check see a fully built instance; the
        // second check under the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        return instance;
    }

    /** Binds only if the target package is not in the stopped state. */
    public final boolean bindIfAllowed(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        boolean stopped;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Bit 2097152 is ApplicationInfo.FLAG_STOPPED, read through the package manager of
                // the context held by ContextHolder. A package that cannot be found counts as not
                // stopped, so the bind is still tried.
                if ((ContextHolder.get(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    stopped = true;
                } else {
                    stopped = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }
        } else {
            // Implicit intents without a component skip the check and are bound directly.
            stopped = false;
        }
        return !stopped && context.bindService(intent, serviceConnection, i);
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        context.getClass().getName();
        return bindIfAllowed(context, intent, serviceConnection, i);
    }
}
