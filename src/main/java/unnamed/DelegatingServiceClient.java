/*
 * Adapts a ServiceClient to an ApiRequest.ClientDelegate. Connection setup goes to the superclass,
 * while the service descriptor, start action, binder-to-interface conversion and callback handling
 * are forwarded to the delegate. Only the minimum version is fixed here, taken from
 * ApiVersion.MIN_VERSION.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class DelegatingServiceClient<T extends IInterface> extends ServiceClient<T> {

    public final ApiRequest.ClientDelegate<T> delegate;

    public DelegatingServiceClient(Context context, Looper looper, int i, ApiContext.ConnectionCallbacks connectionCallbacks, ApiContext.FailureListener failureListener, ClientSettings settings, ApiRequest.ClientDelegate<T> delegate) {
        // The superclass takes settings before the two listeners, so the argument order differs
        // from this constructor's parameter order.
        super(context, looper, i, settings, connectionCallbacks, failureListener);
        this.delegate = delegate;
    }

    @Override
    public String getServiceDescriptor() {
        return delegate.getServiceDescriptor();
    }

    @Override
    public T createFromBinder(IBinder iBinder) {
        return delegate.createFromBinder(iBinder);
    }

    @Override
    public int getMinimumVersion() {
        return ApiVersion.MIN_VERSION;
    }

    @Override
    public String getStartServiceAction() {
        return delegate.getStartServiceAction();
    }

    @Override
    public void notifyCallback(int i, T t) {
        delegate.onCallback(i,t);
    }
}
