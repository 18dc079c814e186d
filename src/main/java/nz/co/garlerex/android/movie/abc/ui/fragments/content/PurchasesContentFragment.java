/*
 * Presents the purchases screen: a view pager with two tabs, current bookings and past purchases,
 * each a booking list component held as a child fragment. The adapter is built in onCreate and
 * attached in onViewCreated once the inflated layout is bound, and the tab layout is then linked
 * to the pager. onResume sets the title, refreshes the options menu, puts the collapsing toolbar
 * in default mode and may reset the state machine to BOOKING_LIST. The toolbar shadow is hidden
 * between onStart and onStop, and back navigation goes to the loyalty member screen.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.appservice.BookingService;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentPurchasesBinding;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ToolbarScrollMode;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.ui.activities.IToolbarManager;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;
import nz.co.garlerex.android.movie.abc.ui.services.ISnackbarPresenter;
import nz.co.garlerex.android.movie.abc.ui.utils.RotationManager;
import nz.co.garlerex.android.movie.abc.utils.ThemeUtils;

import com.google.inject.Inject;

public class PurchasesContentFragment extends VistaContentFragment implements IBackNavigationFragment {

    @Inject
    private VistaApplication vistaApplication;

    @Inject
    private BookingService mBookingService;

    @Inject
    private ITitleManager titleManager;

    @Inject
    private IStateMachine stateMachine;

    @Inject
    private NavigationController navigationController;

    @Inject
    private ISnackbarPresenter mSnackbarPresenter;

    @Inject
    private RotationManager mRotationManager;

    private FragmentComponentPurchasesBinding binding;
    private PagerAdapter pageAdapter;

    public static PurchasesContentFragment newInstance() {
        return new PurchasesContentFragment();
    }

    /**
     * Always routes back to the loyalty member screen and returns true, which reports the back
     * press as handled.
     */
    @Override
    public boolean onBackPressed() {

        navigationController.showLoyaltyMember();
        return true;
    }

    /**
     * Builds the adapter once per fragment instance on the child fragment manager, so the page
     * fragments belong to this fragment and a recreated view reattaches the same adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageAdapter = new PagerAdapter(getContext(), getChildFragmentManager());
        mRotationManager.setRequestedOrientationFromSettings(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_component_purchases, container, false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        titleManager.displayTitle(R.string.menu_heading_purchases);

        Context context = getContext();
        Activity activity = getActivity();
        // getActivity can be null while the fragment is detached, hence the check before
        // invalidating the menu.
        if (null != activity) {
            activity.invalidateOptionsMenu();
        }

        // Set this Activity's toolbar to behave as normal
        if (context instanceof ICollapsingToolbarManager.ICollapsingToolbarActivity) {
            ((ICollapsingToolbarManager.ICollapsingToolbarActivity) context)
                .getCollapsingToolbarManager()
                .setToolbarScrollMode(ToolbarScrollMode.Default);
        }

        // The three listing states are left as they are, so FILM_LIST stays FILM_LIST; any state
        // not among the three is replaced by a reset to BOOKING_LIST.
        State currentState = stateMachine.getCurrentState();
        if (currentState != State.CINEMA_LIST &&
                currentState != State.FILM_LIST &&
                currentState != State.CINEMA_LIST_CONCESSIONS) {

            stateMachine.reset(State.BOOKING_LIST);
        }


    }

    @Override
    public void onStart() {
        super.onStart();

        Context context = getContext();
        // Only hosts implementing IToolbarManager have a shadow to toggle; it stays hidden while
        // this fragment is started and is shown again in onStop.
        if (context instanceof IToolbarManager) {
            ((IToolbarManager) context).hideShadow();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        Context context = getContext();
        if (context instanceof IToolbarManager) {
            ((IToolbarManager) context).showShadow();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view was already inflated in onCreateView, so it is bound rather than inflated
        // again, and the pager and tab layout come from this binding.
        binding = DataBindingUtil.bind(view);
        binding.viewPager.setAdapter(pageAdapter);

        // Set page margin color to divider color
        ColorDrawable marginDrawable = new ColorDrawable(ThemeUtils.resolveDividerColor(getContext()));
        binding.viewPager.setPageMarginDrawable(marginDrawable);

        // Gap between pages, converted from a dimension resource to pixels and filled by the
        // divider-coloured drawable set above.
        int margin = getResources().getDimensionPixelSize(R.dimen.default_space_x0_125);
        binding.viewPager.setPageMargin(margin);

        // Only page selection matters here; the scroll callbacks are left empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageSelected(int position) {
                // Clear any messages still shown when switching tabs
                mSnackbarPresenter.dismissAll();
            }

        });

        // Linked after the adapter is set, so the tabs are created from the adapter's count and
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Static nested class, so it keeps no reference to the fragment, only the context used for
     * titles; FragmentStatePagerAdapter may destroy off-screen pages and save their state.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        private final Context context;

        public PagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch(position) {
                case 0:
                    return BookingListComponent.newInstance(BookingListComponent.Section.BOOKINGS);

                case 1:
                    return BookingListComponent.newInstance(BookingListComponent.Section.PAST_PURCHASES);

                // getCount reports 2, so only positions 0 and 1 are requested; a new tab needs a
                // case here, a case in getPageTitle and a higher count.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch(position) {
                case 0: return context.getString(R.string.list_booking_heading);
                case 1: return context.getString(R.string.list_booking_past_bookings);
            }

            return null;
        }
    }

}
