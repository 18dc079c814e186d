/*
 * Full-screen filter screen whose tab pages are supplied by the injected FilterPresenter. In
 * onCreate the activity hands itself to the presenter as its FilterView, together with the
 * requested page type. The presenter then drives the screen through populateFilterView and the
 * loading and error methods. The update button, back press and home button only ask the presenter
 * whether leaving is allowed. An order timeout timer runs between onResume and onPause, and
 * activity results are re-posted on the event bus.
 */
package nz.co.garlerex.android.movie.abc.feature.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService;
import nz.co.garlerex.android.movie.abc.databinding.ActivityFilterBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.ActivityResultEvent;
import nz.co.garlerex.android.movie.abc.feature.splash.StartupCinemaSelectionService;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter;
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout;

import com.google.inject.Inject;
import unnamed.Logger;

public class FilterActivity extends AppCompatActivity implements FilterView {

    /**
     * Intent extra keys; open writes both and onCreate reads both.
     */
    public static final String KEY_FILTER_PAGE_TYPE = "filterPageType";
    public static final String KEY_IS_LAUNCH = "keyIsLaunch";

    @Inject
    private StartupCinemaSelectionService startupCinemaSelectionService;

    @Inject
    private OrderState orderState;

    @Inject
    private PaymentSettings paymentSettings;

    /**
     * Timer from the latest onResume, passed to cancelTimer in onPause.
     */
    private OrderTimeout orderTimeout;

    public Toolbar mToolbar;
    public PagerSlidingTabStrip mTabStrip;
    public ViewPager mViewPager;
    public ProgressBar mProgressBar;
    public Button mRetryButton;
    public Button mFilterUpdateButton;

    @Inject
    private FilterPresenter mPresenter;

    @Inject
    private BusInterface mBus;

    @Inject
    private IErrorPresenter mErrorPresenter;

    @Inject
    private UiFlowSettings mUiFlowSettings;

    /**
     * True when the screen was opened at launch; exit then calls hasShownStartupCinemaSelection on
     * the startup service.
     */
    public boolean isLaunch;

    /**
     * Static, so it can be checked before the activity exists; it fetches the filtering service
     * straight from the injector.
     */
    public static boolean isFilterReady() {
        return Injection.getInjector().getInstance(CinemaFilteringService.class).canFilterByCinemaIds();
    }

    public static void open(Context context, FilterPageType filterPageType, boolean isLaunch) {
        final Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(KEY_FILTER_PAGE_TYPE, filterPageType);
        intent.putExtra(KEY_IS_LAUNCH, isLaunch);
        context.startActivity(intent);
    }

    /**
     * The new screen slides up from the bottom while the previous one fades out; setExitTransition
     * plays the reverse.
     */
    private void setEnterTransition() {
        final int enterAnimation = R.anim.slide_in_bottom;
        final int exitAnimation = android.R.anim.fade_out;
        overridePendingTransition(enterAnimation, exitAnimation);
    }

    private void setExitTransition() {
        final int enterAnimation = android.R.anim.fade_in;
        final int exitAnimation = R.anim.slide_out_bottom;
        overridePendingTransition(enterAnimation, exitAnimation);
    }

    /**
     * Each caller invokes this right after finish or super.onBackPressed, because
     * overridePendingTransition only affects the close animation when called just after finishing.
     */
    private void exit(boolean isLaunch) {
        setExitTransition();
        if (isLaunch) {
            startupCinemaSelectionService.hasShownStartupCinemaSelection();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first because mUiFlowSettings is read for orientation and theme. The
        // theme is set before super.onCreate so it applies to the views created afterwards.
        Injection.getInjector().injectMembers(this);

        int requestedOrientation = mUiFlowSettings.getRotationEnabled() ? ActivityInfo
            .SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(requestedOrientation);

        setEnterTransition();

        setTheme(mUiFlowSettings.getThemeId());
        super.onCreate(savedInstanceState);

        FilterPageType filterType;
        // Without the extra, the page type falls back to All and a debug line is logged.
        if (getIntent().hasExtra(KEY_FILTER_PAGE_TYPE)) {
            filterType = (FilterPageType) getIntent().getSerializableExtra(KEY_FILTER_PAGE_TYPE);
        } else {
            filterType = FilterPageType.All;
            Logger.debug.log("Fallback filterType to All", new Object[0]);
        }

        isLaunch = getIntent().getBooleanExtra(KEY_IS_LAUNCH, false);

        // The presenter gets the view before the layout is set, but onViewReady is called only at
        // the end. By then every view field and listener used by the FilterView methods has been
        // assigned.
        mPresenter.setView(this, filterType);
        ActivityFilterBinding filterBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        mToolbar = filterBinding.toolbarLayout.toolbar;
        mTabStrip = filterBinding.tabs;
        mViewPager = filterBinding.pager;
        mProgressBar = filterBinding.filterProgress;
        mRetryButton = filterBinding.filterRetryButton;
        mRetryButton.setOnClickListener(view -> mPresenter.reloadFilterData());

        mFilterUpdateButton = filterBinding.filterUpdateButton;
        mFilterUpdateButton.setOnClickListener(view -> {
            // A true result from onAttemptExit keeps the screen open; on false the activity
            // finishes and plays the exit transition.
            if (!mPresenter.onAttemptExit()) {
                finish();
                exit(isLaunch);
            }
        });

        // Set a Toolbar to replace the ActionBar
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is not null here because the toolbar was just installed as the
        // action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        mPresenter.onViewReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // FilterModule binds the presenter as a singleton that outlives this activity, so it is
        // reset here before another filter screen uses it.
        mPresenter.reset();
    }

    @Override
    public void onBackPressed() {
        if (!mPresenter.onAttemptExit()) {
            super.onBackPressed();
            exit(isLaunch);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The home item is reported as handled even when the presenter keeps the screen
                // open.
                if (!mPresenter.onAttemptExit()) {
                    finish();
                    exit(isLaunch);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner rather than static so getPageTitle can call the activity's getString.
     */
    public class FilterPagerAdapter extends FragmentPagerAdapter {
        private final List<FilterPage> mPages;

        public FilterPagerAdapter(FragmentManager fm, List<FilterPage> pages) {
            super(fm);
            mPages = pages;
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position. A failed instantiation in FilterPage yields null here.
            return mPages.get(i).getNewFragment();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return getString(mPages.get(i).getTitleId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are re-posted on the bus so listeners other than this activity can receive them.
        mBus.post(new ActivityResultEvent(requestCode, resultCode, data));
    }

    @Override
    public void populateFilterView(List<FilterPage> filterPages) {

        // A single page needs no tab bar, so the strip is hidden; the pager still shows that page.
        if (filterPages.size() == 1) {
            mTabStrip.setVisibility(View.GONE);
        }

        mViewPager.setAdapter(new FilterPagerAdapter(getSupportFragmentManager(), filterPages));
        // The strip builds its tabs from the pager's adapter, so the adapter has to be set first.
        mTabStrip.setViewPager(mViewPager);
        mRetryButton.setVisibility(View.GONE);

        mPresenter.onFilterViewPopulated();
    }

    @Override
    public void showLoadingError(@StringRes int textId) {
        mErrorPresenter.showError(textId);
        // The retry button stays visible until populateFilterView or showLoadingScreen hides it.
        mRetryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingScreen() {
        mProgressBar.setVisibility(View.VISIBLE);
        mFilterUpdateButton.setVisibility(View.GONE);
        mRetryButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingScreen() {
        // Retry visibility is not touched here.
        mProgressBar.setVisibility(View.GONE);
        mFilterUpdateButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectACinemaError() {
        mErrorPresenter.showError(R.string.filter_must_select_cinema);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer is started on every resume and paired with cancelTimer in onPause.
        orderTimeout = OrderTimeout.startTimer(
            getSupportFragmentManager(),
            orderState,
            paymentSettings,
            null,
            this,
            false);
    }

    @Override
    public void onPause() {
        super.onPause();
        OrderTimeout.cancelTimer(orderTimeout);
    }
}
