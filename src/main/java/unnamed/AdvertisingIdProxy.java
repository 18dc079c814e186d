/*
 * Client-side Binder proxy for the advertising ID service. Each call writes the interface token
 * and sends the parcel through transactAndRead with a transaction code. It then reads one value
 * from the reply and recycles it. transactAndRead recycles the request itself, and the caller
 * recycles the returned reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    public final IBinder remote;
    public final String descriptor;
    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
        descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean paramBoolean) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        final int p = ParcelHelper.marker;
        // The argument sent is the constant 1, and a nonzero int in the reply is read as true.
        obtain.writeInt(1);
        obtain = this.transactAndRead(2, obtain);
        final boolean bool = obtain.readInt() != 0;
        obtain.recycle();
        return bool;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Sends a synchronous transaction, and readException rethrows any exception the service wrote
     * into the reply. The request is recycled in finally. The reply is recycled here only on a
     * RuntimeException; otherwise it is returned for the caller to recycle.
     */
    public final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        } finally {
            parcel.recycle();
        }
    }


    @Override
    public final String getId() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel = this.transactAndRead(1, parcel);
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }
}
