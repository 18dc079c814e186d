/*
 * Client-side proxy for a remote wallet fragment delegate. Each method packs its arguments, in a
 * fixed order, into a Parcel from obtainParcel. It then sends that Parcel with a numeric
 * transaction code to the binder given at construction. One-way calls return without waiting for a
 * reply. getState, onSaveInstanceState and onCreateView wait for a reply Parcel, read from it and
 * then recycle it. The codes and argument order must match the remote interface named by the
 * descriptor string.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;

public final class WalletFragmentDelegateStub extends WalletBinderProxy implements WalletFragmentDelegate {
    public WalletFragmentDelegateStub(IBinder iBinder) {
        // The descriptor names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.wallet.fragment.internal.IWalletFragmentDelegate");
    }

    @Override
    public final int getState() throws RemoteException {
        // Code 13 replies with a single int, which is read before the reply Parcel is recycled.
        Parcel reply = transact(13, obtainParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }


            @Override
            public final void initialize(ObjectWrapper wrapper, WalletFragmentOptions walletFragmentOptions, Bundle bundle) throws RemoteException {
                Parcel obtainParcel = obtainParcel();
                    // Wrapper, options and bundle are written in the order the remote side reads
                    // them; reordering them breaks the call.
                    ParcelWriter.writeBinder(obtainParcel, wrapper);
                    ParcelWriter.writeParcelable(obtainParcel, walletFragmentOptions);
                    ParcelWriter.writeParcelable(obtainParcel, bundle);

                transactOneway(1, obtainParcel);
            }

    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent data) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The request code comes first, then the response code, then the Intent.
        obtainParcel.writeInt(requestCode);
        obtainParcel.writeInt(responseCode);
        ParcelWriter.writeParcelable(obtainParcel, data);

        transactOneway(9, obtainParcel);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeParcelable(obtainParcel, bundle);
        transactOneway(2, obtainParcel);
    }

    @Override
    public final void onPause() throws RemoteException {
        // Lifecycle calls send no arguments beyond what obtainParcel puts in; only the transaction
        // code distinguishes them.
        transactOneway(6, obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneway(5, obtainParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        // The reply begins with an int flag. Zero means no Bundle follows, and the caller's bundle
        // is left unchanged.
        boolean hasResult = true;
        Parcel obtainParcel = obtainParcel();

                ParcelWriter.writeParcelable(obtainParcel, bundle);
        Parcel reply = transact(8, obtainParcel);

                if (reply.readInt() == 0) {
                    hasResult = false;
                }
        if (hasResult) {
        // Otherwise the caller's own bundle is filled in place from the reply, so the saved state
        // reaches the caller through the argument.
        bundle.readFromParcel(reply);
        }

        reply.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(4, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneway(7, obtainParcel());
    }



    @Override
    public final void requestMaskedWallet(MaskedWalletRequest request) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, request);
        this.transactOneway(11, parcel);
    }

    @Override
    public final ObjectWrapper onCreateView(ObjectWrapper inflater, ObjectWrapper container, Bundle savedInstanceState) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeBinder(parcel, inflater);
        ParcelWriter.writeBinder(parcel, container);
        ParcelWriter.writeParcelable(parcel, savedInstanceState);
        // The parcel variable is reused to hold the reply. The view comes back as a binder that is
        // wrapped as an ObjectWrapper.
        parcel = this.transact(3, parcel);
        ObjectWrapper view =
                ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return view;
    }

    @Override
    public final void setEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        int initFlag = ParcelWriter.initFlag;
        // The boolean travels as the int 1 or 0.
        parcel.writeInt(enabled ? 1 : 0);
        this.transactOneway(12, parcel);
    }

    @Override
    public final void setInitParams(WalletFragmentInitParams params) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, params);
        this.transactOneway(10, parcel);
    }

    @Override
    public final void setMaskedWallet(MaskedWallet wallet) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, wallet);
        this.transactOneway(14, parcel);
    }
}
