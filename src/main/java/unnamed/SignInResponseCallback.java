package unnamed;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zaj;

/**
 * Binder interface that receives sign-in results.
 */
public interface SignInResponseCallback extends IInterface {
    public void onSignInResult(zaj result);
}
