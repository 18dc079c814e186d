/*
 * Decodes incoming callback transactions by code and forwards them to
 * RemoteServiceClient.Callbacks, which the stub casts itself to at dispatch. Code 1 forwards an
 * int, a binder and a bundle to onPostInitComplete. Code 3 reads a zzc, stores it on the client
 * and then forwards through the same method. Code 2 reads its arguments and forwards nothing, and
 * any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzc;

import java.util.Objects;

public interface GmsCallbacks extends IInterface
{
  /**
   * Binder stub that dispatches incoming callback transactions to the client callbacks.
   */
  abstract static class GmsCallbacksStub extends BinderStub implements GmsCallbacks
  {
    public GmsCallbacksStub()
    {
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
      switch (code) {
        case 1: {
          int i = data.readInt();
          IBinder iBinder = data.readStrongBinder();
          Bundle bundle = y90.a(data, Bundle.CREATOR);
          ((RemoteServiceClient.Callbacks) this).onPostInitComplete(i, iBinder, bundle);
          reply.writeNoException();
        }
        break;
        case 2: {
          // The int is read only to move the parcel past it, since fields must be read in the
          // order they were written.
          data.readInt();
          Bundle bundle = y90.a(data, Bundle.CREATOR);
          new Exception();
          reply.writeNoException();
        }
        break;
        case 3: {
          int i = data.readInt();
          IBinder iBinder = data.readStrongBinder();
          zzc connectionInfo = y90.a(data, zzc.CREATOR);

          RemoteServiceClient.Callbacks callbacks = (RemoteServiceClient.Callbacks) this;
          l0.P0(callbacks.client, "onPostInitCompleteWithConnectionInfo can be called only once per call to"
              + "getRemoteService");
          Objects.requireNonNull(connectionInfo, "null reference");
          // Stored before the callback runs, so onPostInitComplete already sees it on the client.
          callbacks.client.connectionInfo = connectionInfo;
          callbacks.onPostInitComplete(i, iBinder, connectionInfo.a);
          reply.writeNoException();
        }
        break;
        default: {
          return false;
        }
      }
      return true;
    }
  }
}
