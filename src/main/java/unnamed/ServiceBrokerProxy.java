/*
 * Client proxy that marshals the callbacks' binder and a GetServiceRequest into a Parcel, runs a
 * synchronous transaction and rethrows any exception the reply carries.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class ServiceBrokerProxy implements GmsServiceBroker {
  public final IBinder binder;

  public ServiceBrokerProxy(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
      data.writeStrongBinder((callbacks.asBinder()));
      // The 1 precedes the request, as AIDL marks a present parcelable.
      data.writeInt(1);
      request.writeToParcel(data, 0);
      binder.transact(46, data, reply, 0);
      reply.readException();
    } finally {
      // Both parcels return to the pool even when the call throws.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
