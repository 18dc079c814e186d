/*
 * Binder stub that receives Clearcut callback transactions. onTransact checks the interface token
 * and unmarshals each call's arguments. For code 1 it hands the Status to the resultHolder of this
 * object, seen as a ClearcutStatusCallback. Codes 2 to 9 throw UnsupportedOperationException after
 * reading, and unknown codes return false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class ClearcutCallbackStub extends Binder implements IInterface {

    /**
     * attachInterface registers this object under descriptor, so getInterfaceDescriptor returns it
     * and queryLocalInterface with that descriptor finds this stub.
     */
    public ClearcutCallbackStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean someBool = false;

        // 16777215 is IBinder.LAST_CALL_TRANSACTION. User codes have their token enforced, which
        // throws SecurityException on a mismatch, while higher system codes go to
        // Binder.onTransact.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            someBool = super.onTransact(code, data, reply, flags);
        }

        // A system code that Binder did not handle still falls through the switch, matches no case
        // and returns false.
        if (someBool) {
            return true;
        }

        // The cast needs this to be a ClearcutCallbackBase subclass, and code 1 further needs a
        // ClearcutStatusCallback, or it throws ClassCastException.
        ClearcutCallbackBase callback = (ClearcutCallbackBase) this;
        // Only status callbacks are supported; the other calls are read and rejected.
        switch (code) {
            case 1: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                ((ClearcutStatusCallback) callback).resultHolder.setResult(status);
                // Returning true tells Binder the transaction was handled and the reply is sent.
                return true;
            }

            case 2: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                throw new UnsupportedOperationException();
            }

            case 3: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                data.readLong();
                throw new UnsupportedOperationException();
            }

            case 4: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                throw new UnsupportedOperationException();
            }

            case 5: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                data.readLong();
                throw new UnsupportedOperationException();
            }

            case 6: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                zze[] events = data.createTypedArray(zze.CREATOR);
                throw new UnsupportedOperationException();
            }

            case 7: {
                DataHolder holder = ParcelReader.readTyped(data, DataHolder.CREATOR);
                throw new UnsupportedOperationException();
            }

            case 8: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                zzc counters = ParcelReader.readTyped(data, zzc.CREATOR);
                throw new UnsupportedOperationException();
            }

            case 9: {
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                zzc counters = ParcelReader.readTyped(data, zzc.CREATOR);
                throw new UnsupportedOperationException();
            }

            default:
                break;
        }
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
