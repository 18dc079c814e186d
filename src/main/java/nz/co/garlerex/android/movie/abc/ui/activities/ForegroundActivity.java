/*
 * Base activity that hosts content fragments in one content frame and manages back navigation
 * between them. showFragment starts a fresh section by clearing the back stack.
 * showFragmentEnableBack pushes a fragment and names the back stack entry after the previous
 * fragment's tag, and popBackStack undoes those pushes after first letting the visible
 * VistaContentFragment consume back. The current and root tags and the back flag survive
 * recreation through saved state. The latest NavigationController section is tracked by an Rx
 * subscription that lives from onCreate to onDestroy.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.dialog.AlertDialogFragment;
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManager;
import nz.co.garlerex.android.movie.abc.feature.login.LoginStateController;
import nz.co.garlerex.android.movie.abc.interfaces.ITouchEnabler;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaContentFragmentFactory;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;
import nz.co.garlerex.android.movie.abc.utils.Foreground;
import nz.co.garlerex.android.movie.abc.utils.RxActivityResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import com.google.inject.Inject;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class ForegroundActivity extends AppCompatActivity implements Foreground.Listener, AlertDialogFragment.OnAlertDialogFragmentInteractionListener, ITouchEnabler {
    public static final int ZERO = 0;
    /**
     * Keys for the fields saved in onSaveInstanceState and restored in onCreate.
     */
    private static final String STATE_CURRENT_CONTENT_FRAGMENT_TAG = "mCurrentContentFragmentTag";
    private static final String STATE_ROOT_FRAGMENT_TAG = "mRootFragmentTag";
    private static final String STATE_BACK_ENABLED = "backEnabled";

    @Inject
    public VistaApplication vistaApplication;

    @Inject
    private StringResources stringResources;

    @Inject
    private Foreground foreground;

    @Inject
    public NavigationController navigationController;

    @Inject
    private UiFlowSettings mUiFlowSettings;

    @Inject
    private LoginStateController mLoginStateController;

    @Inject
    private DialogManager dialogManager;

    /**
     * Tag of the fragment currently shown; showFragmentForMenu compares it with a menu option's
     * name to skip reshowing the same section.
     */
    private String mCurrentContentFragmentTag;
    private String mRootFragmentTag;
    /**
     * Latest section from NavigationController, updated on the main thread; null until the first
     * emission.
     */
    private NavigationController.Type currentPosition;

    /**
     * When false, onBackPressed ignores back presses entirely; restored as true when no saved
     * value exists.
     */
    public boolean mBackEnabled = true;
    private CompositeDisposable disposables;

    /**
     * Prefers the fragment in the content frame if its user-visible hint is set, otherwise returns
     * the first visible fragment the manager holds, or null.
     */
    private Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.activity_main_content_frame);
        if (currentFragment != null && currentFragment.getUserVisibleHint()) {
            return currentFragment;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.getUserVisibleHint()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Each result is handed to RxActivityResult first, then to the framework, which still
        // dispatches it to fragments.
        RxActivityResult.INSTANCE.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!isBackEnabled()) {
            return;
        }

        // Back is first offered to fragments. Only when nothing was popped does the activity
        // close, and then only if it is not the task root or the current section is HOME. Example:
        // on another section at the task root with an empty back stack, the press is swallowed.
        if (!popBackStack() && (!isTaskRoot() || currentPosition == NavigationController.Type.HOME)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBecameBackground() {
        Logger.DEFAULT.log("onBecameBackground");
    }

    @Override
    public void onBecameForeground() {
        Logger.DEFAULT.log("onBecameForeground");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Injection.getInjector().injectMembers(this);

        // The theme is applied after super.onCreate here, so it must still come before subclasses
        // call setContentView.
        setTheme(mUiFlowSettings.getThemeId());

        // Restores the tags and back flag saved by onSaveInstanceState; on a fresh start they keep
        // their defaults.
        if (savedInstanceState != null) {
            mCurrentContentFragmentTag = savedInstanceState.getString(STATE_CURRENT_CONTENT_FRAGMENT_TAG);
            mRootFragmentTag = savedInstanceState.getString(STATE_ROOT_FRAGMENT_TAG);
            mBackEnabled = savedInstanceState.getBoolean(STATE_BACK_ENABLED, true);
        }

        disposables = new CompositeDisposable();
        // Tracks the current section for onBackPressed. Errors go to RxJava's missing-error
        // handler, and the subscription is kept in disposables for onDestroy.
        disposables.add(navigationController.getCurrentSectionObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newPosition -> {
                    currentPosition = newPosition;
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void onDismiss(@Nullable String tag) {
        dialogManager.onDismiss(tag);
    }

    /**
     * Called after each show method so LoginStateController learns of every fragment put in the
     * frame.
     */
    public void onFragmentChanged(Fragment fragment) {
        mLoginStateController.onFragmentPushed(fragment);
    }

    @Override
    public final void onNegativeClicked(@Nullable String tag) {
        dialogManager.onNegativeClicked(tag);
    }

    @Override
    public final void onPositiveClicked(@Nullable String tag) {
        dialogManager.onPositiveClicked(tag);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putString(STATE_CURRENT_CONTENT_FRAGMENT_TAG, mCurrentContentFragmentTag);
        outState.putString(STATE_ROOT_FRAGMENT_TAG, mRootFragmentTag);
        outState.putBoolean(STATE_BACK_ENABLED, mBackEnabled);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered only between onStart and onStop, so foreground callbacks
        // reach only started activities.
        foreground.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        foreground.removeListener(this);
    }

    @Override
    protected void onDestroy() {
        // The subscription is created only in onCreate, so it is released here.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Returns true when back was handled, either because the frame's VistaContentFragment consumed
     * it or because the top back stack entry was popped. The popped entry's name, set by
     * showFragmentEnableBack to the previous fragment's tag, becomes the current tag, and that
     * fragment is passed to onBackToPreviousFragment.
     */
    public boolean popBackStack() {

        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.activity_main_content_frame);
        if (currentFragment != null && currentFragment instanceof VistaContentFragment) {
            if (((VistaContentFragment) currentFragment).onBackPressed()) {
                return true;
            }
        }
        final int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > ZERO) {
            final FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1);

            final String backEntryTag = entry.getName();
            // Looked up before popping, since the entry name is the tag of the fragment that the
            // pop brings back.
            Fragment fragment = fragmentManager.findFragmentByTag(backEntryTag);

            if (fragmentManager.popBackStackImmediate()) {
                mCurrentContentFragmentTag = backEntryTag;
                onBackToPreviousFragment(fragment);
                return true;
            }
        }

        return false;
    }

    public boolean isBackEnabled() {
        return mBackEnabled;
    }

    /**
     * Hook for subclasses, called after a successful pop with the fragment found by the popped
     * entry's tag, which may be null.
     */
    public void onBackToPreviousFragment(Fragment previousFragment) {
    }

    public void setBackEnabled(boolean backEnabled) {
        mBackEnabled = backEnabled;
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        setWindowTouchEnabled(enabled, enabled);
    }

    /**
     * Sets FLAG_NOT_TOUCHABLE so the window ignores touches, or clears it so touches are accepted
     * again, and sets the back flag independently.
     */
    public void setWindowTouchEnabled(boolean isWindowTouchEnabled, boolean isBackEnabled) {
        if (isWindowTouchEnabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        setBackEnabled(isBackEnabled);
    }

    /**
     * Starts a new section: both tags take the new tag, every back stack entry is removed, the
     * frame's views are cleared, and the fragment replaces the frame content without a back stack
     * entry.
     */
    public void showFragment(Fragment fragment, String tag) {

        mCurrentContentFragmentTag = tag;
        mRootFragmentTag = tag;

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping the first entry with INCLUSIVE clears every back stack entry.
        if (fragmentManager.getBackStackEntryCount() > ZERO) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(ZERO).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Clear the content frame before replacing its fragment.
        View contentFrameView = findViewById(R.id.activity_main_content_frame);
        if (contentFrameView != null) {
            ((ViewGroup) contentFrameView).removeAllViews();
        }

        fragmentManager.beginTransaction().replace(R.id.activity_main_content_frame, fragment, mCurrentContentFragmentTag).commit();

        onFragmentChanged(fragment);
    }

    /**
     * Pushes a fragment with slide animations. The back stack entry is named with the replaced
     * fragment's tag so popBackStack can find that fragment again.
     */
    public void showFragmentEnableBack(Fragment fragment, String tag) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.activity_main_content_frame);
        String currentFragmentTag = null;
        if (currentFragment != null) {
            currentFragmentTag = currentFragment.getTag();
        }
        mCurrentContentFragmentTag = tag;

        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slight_zoom_fade_out,
                        R.anim.slight_zoom_fade_in,
                        R.anim.slide_out_right)
                .replace(R.id.activity_main_content_frame, fragment, mCurrentContentFragmentTag);

        // With no current fragment or an empty tag, no back stack entry is added, so back cannot
        // return here.
        if (!TextUtils.isEmpty(currentFragmentTag)) {
            transaction.addToBackStack(currentFragmentTag);
        }

        // Commits even after state was saved, accepting that the change may be lost on recreation.
        transaction.commitAllowingStateLoss();
        onFragmentChanged(fragment);
    }

    public void showFragmentForMenu(MenuOption option) {
        showFragmentForMenu(option, false);
    }

    /**
     * Selects a menu section: Basket is rejected, the option is stored as selected, and the
     * section is shown unless its name already matches the current tag and forceShow is false.
     */
    public void showFragmentForMenu(MenuOption option, boolean forceShow) {

        switch (option) {
            case Basket:
                throw new IllegalStateException("Flow should not end up here.  MainActivity is handling MenuOption.Basket.");
        }

        vistaApplication.setSelectedMenuOption(option);

        if (!forceShow && option.toString().equals(mCurrentContentFragmentTag)) {
            return;
        }

        // Options with no fragment from the factory are handled as separate screens; Settings
        // opens SettingsActivity and other such options do nothing.
        Fragment contentFragment = new VistaContentFragmentFactory().getFragment(option);

        if (contentFragment == null) {

            switch (option) {
                case Settings:
                    Intent intent = new Intent(this, SettingsActivity.class);
                    startActivity(intent);
                    break;
            }

        } else {
            showFragment(contentFragment, option.toString());
        }

    }
}
