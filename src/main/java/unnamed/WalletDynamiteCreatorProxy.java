/*
 * Asks the remote wallet creator, through transaction 1, for a new wallet fragment delegate. The
 * request carries two object wrappers, the fragment options and the callback, written in that
 * order. The reply is turned into a delegate: the in-process object when the binder is local, a
 * proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.wallet.fragment.WalletFragmentOptions;

public final class WalletDynamiteCreatorProxy extends WalletBinderProxy implements WalletDynamiteCreator
{
  public WalletDynamiteCreatorProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.wallet.internal.IWalletDynamiteCreator");
  }

  @Override
  public final WalletFragmentDelegate newWalletFragmentDelegate(l20 objectWrapper, ObjectWrapperContext objectWrapperContext, WalletFragmentOptions optionsWrapper, WalletFragmentCallback walletFragmentCallback)
      throws RemoteException
  {
    // The request starts with the interface token passed to the constructor, ahead of the
    // arguments below.
    Parcel request = obtainAndWriteInterfaceToken();
    // The remote side reads arguments in this order, so reordering these four writes would misread
    // them.
    ParcelWriter.writeStrongBinder(request, objectWrapper);
    ParcelWriter.writeStrongBinder(request, objectWrapperContext);
    ParcelWriter.writeParcelable(request, optionsWrapper);
    ParcelWriter.writeStrongBinder(request, walletFragmentCallback);
    Parcel data = transactAndReadException(1, request);
    IBinder binder = data.readStrongBinder();
    int initMarker = WalletFragmentDelegateStub.STATIC_INIT;
    WalletFragmentDelegate queriedDelegate;
    // A null binder in the reply yields a null delegate, so callers must handle null.
    if (binder == null) {
      queriedDelegate = null;
    }
    else {
      // Use the local implementation when the binder lives in this process.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.wallet.fragment.internal.IWalletFragmentDelegate");
      // When queryLocalInterface returns nothing of the delegate type, as for a binder in another
      // process, calls go through a WalletFragmentDelegateProxy.
      queriedDelegate = localInterface instanceof WalletFragmentDelegate
          ? (WalletFragmentDelegate) localInterface
          : new WalletFragmentDelegateProxy(binder);
    }
    // The reply parcel is recycled only after the binder has been read from it.
    data.recycle();
    return queriedDelegate;
  }
}
