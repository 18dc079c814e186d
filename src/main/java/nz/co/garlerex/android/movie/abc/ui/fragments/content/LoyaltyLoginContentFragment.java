/*
 * Hosts the loyalty login screen and reports LOGIN_ATTEMPT as its login state. On a fresh start it
 * places LoyaltyLoginFragment in the content container under TAG. After recreation the fragment
 * manager restores that child, so nothing is added. Backing out while no member is logged in sets
 * NOT_LOGGED_IN before the default back handling runs.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.feature.login.ChangesLoginState;
import nz.co.garlerex.android.movie.abc.feature.login.LoginState;
import nz.co.garlerex.android.movie.abc.feature.login.LoginStateController;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginFragment;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;

import com.google.inject.Inject;

public class LoyaltyLoginContentFragment extends VistaContentFragment implements ChangesLoginState {

    public static final String TAG = "tag_Loyalty_Login_Content_Fragment";

    @Inject
    private LoginStateController mLoginStateController;

    @Inject
    private LoyaltyMemberStorage mLoyaltyMemberStorage;

    @Inject
    private ITitleManager titleManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_content_container, LoyaltyLoginFragment.Companion.newInstance(), TAG);
            ft.commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        titleManager.displayTitle(R.string.menu_heading_loyalty_login);
    }

    @Override
    public LoginState getNewState() {
        return LoginState.LOGIN_ATTEMPT;
    }

    @Override
    public boolean onBackPressed() {
        // A login that already succeeded keeps its state; only an abandoned attempt is reset.
        if (!mLoyaltyMemberStorage.isMemberLoggedIn()) {
            mLoginStateController.setCurrent(LoginState.NOT_LOGGED_IN);
        }
        return super.onBackPressed();
    }
}
