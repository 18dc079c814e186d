/*
 * Shows the loyalty details screen as a child of this content fragment and sets the app name as
 * the title each time the fragment resumes. The child is added in onActivityCreated only on a
 * first creation; after recreation the child fragment manager brings back the child it already
 * had.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsFragment;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;

import com.google.inject.Inject;

public class LoyaltyMemberContentFragment extends VistaContentFragment {
    private static final String TAG = LoyaltyMemberContentFragment.class.getSimpleName();

    @Inject
    private VistaApplication vistaApplication;

    @Inject
    private ITitleManager titleManager;

    public static LoyaltyMemberContentFragment newInstance() {
        return new LoyaltyMemberContentFragment();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // A non-null bundle means the fragment is being recreated and its child is restored, so
        // replacing it here would swap in a fresh child and lose its state.
        if (null == savedInstanceState) {

            final FragmentManager fragmentManager = getChildFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            final Fragment loyaltyDetailsFragment = new LoyaltyDetailsFragment();

            fragmentTransaction.replace(R.id.fragment_content_container, loyaltyDetailsFragment, TAG);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        titleManager.displayTitle(R.string.app_name);
    }
}
