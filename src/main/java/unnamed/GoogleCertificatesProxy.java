/*
 * Sends a certificate check to the remote API as transaction 5 and turns the int it replies with
 * into a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzj;

public final class GoogleCertificatesProxy extends x90 implements GoogleCertificatesApi
{
  public GoogleCertificatesProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }

  @Override
  public final boolean verifyCertificate(zzj certificate, l20 objectWrapper) throws RemoteException {
    Parcel data = this.d();

    int initMarker = y90.a;
    // Writes 1 before the certificate, Android's usual marker for a present parcelable.
    data.writeInt(1);
    certificate.writeToParcel(data, 0);
    y90.b(data, objectWrapper);

    data = this.f(5, data);
    int result = data.readInt();
    data.recycle();
    // Any nonzero reply counts as true.
    return result != 0;
  }
}
