/*
 * Binds to the phenotype service through ServiceClient, supplying its descriptor, start action,
 * minimum APK version and the constant 51 passed to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends ServiceClient {
    public PhenotypeClient(Context context, Looper looper, ServiceClientSettings params, ApiClient2.ConnectionCallbacks callbacks, ApiClient2.ConnectionFailedListener failedListener) {
        super(context, looper, 51, params, callbacks, failedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // Uses the binder's local interface when it already implements PhenotypeInterface, as
        // happens within the same process, and otherwise wraps the binder in a PhenotypeProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        return queryLocalInterface instanceof PhenotypeInterface ? (PhenotypeInterface) queryLocalInterface : new PhenotypeProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
