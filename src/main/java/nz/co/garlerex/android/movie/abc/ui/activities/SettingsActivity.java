/*
 * Hosts the settings screen: a framework PreferenceFragment built from R.xml.preferences sits in
 * R.id.content, and it is swapped for support-library fragments when the member details or
 * password entries are tapped. Back presses go first to a VistaContentFragment that handles them,
 * then tear down the support fragments and restore the settings list, and only then leave the
 * activity. The nested SettingsFragment prunes the analytics, UAT and testing entries according to
 * injected settings. It routes clicks to dialogs that write JSON overrides, clear member and
 * booking data, or toggle push and anonymous-member state. It wraps nested preference screens in a
 * toolbar with a filterable list.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import java.util.List;

import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.adapters.PreferenceFilterableAdapter;
import nz.co.garlerex.android.movie.abc.analytics.optin.AnalyticsOptInService;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AnalyticsSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.DevSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.Language;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.db.BookingStorage;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackService;
import nz.co.garlerex.android.movie.abc.feature.login.UserNotificationSettings;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsFragment;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordFragment;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionStorage;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.storage.SocialSignOnStorage;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;
import nz.co.garlerex.android.movie.abc.utils.TestingToolsUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import com.google.inject.Inject;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import unnamed.LoyaltyMember;
import io.reactivex.SingleObserver;
import unnamed.TerritoriesStorage;

/**
 * Uses two fragment managers on the same container: the settings list lives in the framework
 * manager and pushed detail screens live in the support manager, so each switch removes one kind
 * before adding the other.
 */
public class SettingsActivity extends ForegroundActivity {

    /**
     * These keys must match the keys in R.xml.preferences, because findPreference and the switch
     * in onPreferenceTreeClick compare these exact strings; as compile-time constants they can
     * serve as case labels.
     */
    public static final String PREF_BUTTON_UPDATE_DETAILS = "vista_preferences_button_update_details";
    public static final String PREF_CHECK_ETAG_ENABLED = "vista_preferences_etag_enabled";
    public static final String PREF_BUTTON_ANALYTICS = "vista_preferences_button_analytics_settings";
    public static final String PREF_BUTTON_NOTIFICATIONS = "vista_preferences_button_notification_settings";
    public static final String PREF_BUTTON_CHANGE_PASSWORD = "vista_preferences_button_change_password";
    public static final String PREF_CATEGORY_APP_SETTINGS = "preferences_app_settings";
    /**
     * Keys for developer and testing entries, which exist only while the UAT or testing screens
     * have not been removed in onCreate.
     */
    private static final String PREF_BUTTON_CUSTOM_HOST = "vista_preferences_button_custom_server";
    private static final String PREF_BUTTON_QA_HOST = "vista_preferences_button_qa_server";
    private static final String PREF_BUTTON_RESET_FEEDBACK_FLAG = "vista_preferences_button_reset_feedback_flag";
    private static final String PREF_CRASH_APP = "vista_preferences_crash_app";
    private static final String PREF_BUTTON_ANONYMOUS_MEMBER = "vista_preferences_button_anonymous_member";
    private static final String PREF_BUTTON_PUSH_TOKEN = "vista_preferences_button_push_token";
    private static final String PREF_BUTTON_CONNECT_SECURITY_TOKEN = "vista_preferences_button_connect_security_token";
    private static final String PREF_BUTTON_GIT_BRANCH = "vista_preferences_button_git_branch";
    private static final String PREF_BUTTON_GIT_SHA = "vista_preferences_button_git_sha";
    private static final String PREF_BUTTON_FEATURE_MANAGER = "vista_preferences_button_feature_manager";

    /**
     * Filled by injection at the start of onCreate and read before super.onCreate, so orientation
     * and theme are set before any view is inflated.
     */
    @Inject
    private UiFlowSettings mUiFlowSettings;

    /**
     * Walks the support fragments in list order and lets each VistaContentFragment try to consume
     * back; the first one that returns true stops the loop, and an empty list or no content
     * fragment yields false.
     */
    private boolean isTopFragmentBackHandled() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {

            if (fragment instanceof VistaContentFragment) {
                VistaContentFragment vistaFragment = (VistaContentFragment) fragment;
                if (vistaFragment.onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pops the framework back stack synchronously, then strips every child view from R.id.content
     * so nothing from the preference list stays drawn beneath the support fragment that is about
     * to be placed there.
     */
    private void popSettingsFragment() {

        getFragmentManager().popBackStackImmediate();

        View rootView = findViewById(R.id.content);
        if (rootView != null) {
            ((ViewGroup)rootView).removeAllViews();
        }
    }


    /**
     * Places a new SettingsFragment in R.id.content through the framework manager without adding
     * it to a back stack, so back from the list leaves the activity; the commit is asynchronous
     * while the title changes at once.
     */
    private void showSettingsFragment() {

        final android.app.FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, new SettingsFragment());
        transaction.commit();

        setTitle(R.string.menu_heading_settings);
    }


    /**
     * Counts the support VistaContentFragments; if there is at least one, it removes every support
     * fragment, each in its own transaction, and shows a fresh settings list. For example, with
     * only UpdateMemberDetailsFragment showing, the count is 1, so it is removed, the list comes
     * back and true is returned; with none, false is returned and nothing changes.
     */
    private boolean tryPopSupportFragmentAndlLoadSettingFragment() {

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final List<Fragment> fragments = supportFragmentManager.getFragments();
        int fragmentCount = 0;
        for (Fragment i : fragments) {
            if (i instanceof VistaContentFragment) {
                ++fragmentCount;
            }
        }

        if (fragmentCount > 0) {
            for (Fragment fragment : fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commit();
            }

            showSettingsFragment();

            return true;
        }
        return false;
    }


    /**
     * Back follows a fixed order: the visible content fragment handles it, then detail screens are
     * replaced by the settings list, then the default behaviour finishes the activity.
     */
    @Override
    public void onBackPressed() {

        if (isTopFragmentBackHandled()) {
            return;
        }

        if (tryPopSupportFragmentAndlLoadSettingFragment()) {
            return;
        }

        // Reached only when no support content fragment is present, meaning the settings list
        // itself is on screen.
        super.onBackPressed();
    }


    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {

        // Must run before the next line, which dereferences mUiFlowSettings.
        Injection.getInjector().injectMembers(this);

        // When rotation is enabled the sensor decides orientation; otherwise the screen stays
        // locked to portrait.
        int rotation = mUiFlowSettings.getRotationEnabled() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(rotation);
        // The theme has to be applied before super.onCreate and setContentView so that the layout
        // inflates with it.
        setTheme(mUiFlowSettings.getThemeId());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation button finishes the whole activity, skipping the fragment steps
        // that onBackPressed goes through.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // After setSupportActionBar the support action bar is the toolbar above, so it is not null
        // here.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Runs on every creation, recreation included, so the list is rebuilt each time.
        showSettingsFragment();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The home item finishes the activity, matching the toolbar navigation click; other items
        // go to the base class.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }


    @Override
    public void onResume() {

        // Each time the screen returns to the foreground, the application is told that Settings is
        // the active menu option.
        super.onResume();
        ((VistaApplication) getApplication()).setSelectedMenuOption(MenuOption.Settings);
    }


    // Replaces the preference fragment with a support fragment, keeping the previous one on the back stack
    @Override
    public void showFragmentEnableBack(Fragment fragment, String tag) {

        // The framework fragment's views are removed first so the support fragment does not draw
        // over them in the shared container.
        popSettingsFragment();

        FragmentManager fm = getSupportFragmentManager();
        // Whatever support fragment already occupies the container supplies the back stack name.
        // On the first push from the settings list none exists, so the transaction is not added to
        // the back stack and back returns through tryPopSupportFragmentAndlLoadSettingFragment
        // instead.
        Fragment getSettingsFragment = fm.findFragmentById(R.id.content);
        String getSettingsTag = null;
        if (getSettingsFragment != null) {
            getSettingsTag = getSettingsFragment.getTag();
        }

        androidx.fragment.app.FragmentTransaction t = fm.beginTransaction().replace(R.id.content, fragment, tag);
        if (!TextUtils.isEmpty(getSettingsTag)) {
            t.addToBackStack(getSettingsTag);
        }

        // The commit is asynchronous, so the new fragment attaches on a later main-thread pass.
        t.commit();
    }


    /**
     * A framework preference fragment hosted only by SettingsActivity; several click handlers cast
     * getActivity() to that class.
     */
    public static class SettingsFragment
        extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * The injected fields are null until injectMembers runs in onCreate, so no method that
         * uses them may run earlier.
         */
        @Inject
        private BusInterface mBus;
        @Inject
        private PushService mPushService;
        @Inject
        private UserSessionManager userSessionManager;
        @Inject
        private LoyaltyService mLoyaltyService;
        @Inject
        private VistaApplication mVistaApplication;
        @Inject
        private LoyaltyMemberStorage mLoyaltyMemberStorage;
        @Inject
        private BookingStorage bookingStorage;
        @Inject
        private TerritorySelectionStorage territorySelectionStorage;
        @Inject
        private TerritoriesStorage territoriesStorage;
        @Inject
        private DevSettings mDevSettings;
        @Inject
        private UserNotificationSettings mUserNotificationSettings;
        @Inject
        private AnalyticsSettings mAnalyticsSettings;
        @Inject
        private SettingsRepository settingsRepository;
        @Inject
        private ConnectivitySettings connectivitySettings;
        @Inject
        private FeedbackService mFeedbackService;
        @Inject
        private AnalyticsOptInService analyticsOptInService;
        @Inject
        private SocialSignOnStorage ssoStorage;

        public static final int DEFAULT_VALUE = 0;


        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

            // Injection follows super.onCreate but comes before the preference inflation and the
            // field reads below.
            Injection.getInjector().injectMembers(this);

            // With readAgain set to false, the XML defaults are written only the first time this
            // runs, so values the user has already changed are kept.
            PreferenceManager.setDefaultValues(getActivity(), R.xml.preferences, false);

            // The preference tree must be inflated before any findPreference call below, or every
            // lookup returns null.
            addPreferencesFromResource(R.xml.preferences);

            mLoyaltyService.getLoyaltyMember();

            PreferenceScreen preferenceScreen = getPreferenceScreen();

            // With analytics tracking off, the analytics entry is removed from the app settings
            // category; if that category is absent, nothing is removed.
            if (!mAnalyticsSettings.enableAnalyticsTracking()) {
                PreferenceCategory appSettings = (PreferenceCategory) findPreference("preferences_app_settings");
                if (appSettings != null) {
                    Preference analyticsPreferences = findPreference(PREF_BUTTON_ANALYTICS);
                    appSettings.removePreference(analyticsPreferences);
                }
            }

            // Dev mode fills the language list and the testing tools; without it the whole UAT
            // screen is dropped from the root screen.
            if (mDevSettings.isDevModeEnabled()) {
                setupLanguages();
                setupTestingTools();
            } else {
                Preference uatSettingscreen = findPreference("vista_pref_uat_settings_title");
                preferenceScreen.removePreference(uatSettingscreen);
            }
        }


        /**
         * Uses a bitmask test on the application flags: the testing entries are filled only when
         * FLAG_DEBUGGABLE is set and dev mode is on, and otherwise the testing screen is removed
         * from the root screen.
         */
        private void setupTestingTools() {

            // Testing tools are only shown for debuggable builds with dev mode enabled
            if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 && mDevSettings.isDevModeEnabled()) {
                displayAnonymousMemberId();
                displayPushToken();

                displayGitBranch();
                displayGitSha();
                displayFeatures();
            } else {
                Preference testingScreen = findPreference("vista_preferences_button_testing");
                getPreferenceScreen().removePreference(testingScreen);
            }
        }

        /**
         * Shows a fixed branch label as the entry's summary; the lookup is used without a null
         * check, so the key must exist in the XML whenever this runs.
         */
        private void displayGitBranch()
        {
            Preference branchPreference = findPreference(PREF_BUTTON_GIT_BRANCH);
            String branch = "HEAD";
            branchPreference.setSummary(branch);
        }

        /**
         * Shows a fixed commit label as the summary; like the branch entry, this relies on the key
         * being present in the inflated XML.
         */
        private void displayGitSha()
        {
            Preference shaPreference = findPreference(PREF_BUTTON_GIT_SHA);
            String sha = "2d99da11a5";
            shaPreference.setSummary(sha);
        }

        /**
         * A click opens FeatureManagerActivity. The listener returns false, so the click still
         * goes on to onPreferenceTreeClick, where this key reaches the default branch.
         */
        private void displayFeatures()
        {
            Preference featureManagerPreference = findPreference(PREF_BUTTON_FEATURE_MANAGER);
            if (featureManagerPreference != null) {
                featureManagerPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference)
                    {
                        startActivityWithAction(FeatureManagerActivity.class, null);
                        return false;
                    }
                });
            }
        }

        /**
         * setFlags replaces all existing flags with FLAG_ACTIVITY_CLEAR_TOP, so if the target
         * activity is already in the task, the activities above it are closed; a null action
         * leaves the intent without an action.
         */
        private void startActivityWithAction(Class clazz, String action)
        {
            Context context = getActivity();
            Intent launchFeatureManagerIntent = new Intent(context, clazz);
            launchFeatureManagerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchFeatureManagerIntent.setAction(action);
            context.startActivity(launchFeatureManagerIntent);
        }

        /**
         * The summary is the anonymous member's id, or "N/A" when the service has no anonymous
         * member; it is called again after clearing so the entry reflects the change.
         */
        private void displayAnonymousMemberId() {

            LoyaltyMember anonymousLoyaltyMember = mLoyaltyService.getAnonymousMember();

            Preference pref = findPreference(PREF_BUTTON_ANONYMOUS_MEMBER);
            if (pref != null) {
                pref.setSummary(anonymousLoyaltyMember != null ? anonymousLoyaltyMember.memberId : "N/A");
            }
        }


        /**
         * An empty registration id shows as "N/A"; otherwise the token itself becomes the summary.
         */
        private void displayPushToken() {

            Preference pref = findPreference(PREF_BUTTON_PUSH_TOKEN);
            if (pref != null) {
                String pushToken = mPushService.getRegistrationId();
                pref.setSummary(pushToken.isEmpty() ? "N/A" : pushToken);
            }
        }


        private EditTextPreference getTermsAndConditionsUrlPreference() {
            return (EditTextPreference) findPreference("vista_termsAndConditionsUrl");
        }


        /**
         * For a nested PreferenceScreen the framework shows the screen's dialog before this
         * callback runs, which is why setUpNestedScreen can decorate it here. Each handled key
         * returns true to consume the click, and all other keys go to the base implementation.
         */
        @Override
        public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, final Preference preference) {

            String.format("Preference clicked: %s", preference.getKey());

            if (preference instanceof PreferenceScreen) {
                setUpNestedScreen((PreferenceScreen) preference);
            }

            switch (preference.getKey()) {

                // Both member actions hand a support fragment to the host activity, which swaps
                // out the preference list and places the fragment in the shared container.
                case PREF_BUTTON_UPDATE_DETAILS:
                    ((SettingsActivity)getActivity()).showFragmentEnableBack(new UpdateMemberDetailsFragment(), UpdateMemberDetailsFragment.Companion.getTAG());
                    return true;


                case PREF_BUTTON_CHANGE_PASSWORD:
                    ((SettingsActivity)getActivity()).showFragmentEnableBack(new UpdateMemberPasswordFragment(), UpdateMemberPasswordFragment.Companion.getTAG());
                    return true;


                case PREF_BUTTON_CUSTOM_HOST:
                    loadSettingsForCustomHost(this.connectivitySettings);
                    return true;


                case PREF_BUTTON_QA_HOST:
                    loadSettingsForQA();
                    return true;

                case PREF_BUTTON_RESET_FEEDBACK_FLAG:
                    resetFeedbackFlags();
                    return true;

                case PREF_BUTTON_CONNECT_SECURITY_TOKEN:
                    loadSettingsForConnectSecurityToken(this.connectivitySettings);
                    return true;

                case PREF_CRASH_APP:
                    TestingToolsUtils.INSTANCE.crashAppIntentionally();
                    return true;

                case PREF_BUTTON_ANONYMOUS_MEMBER:
                    toggleAnonymousMember();
                    return true;

                case PREF_BUTTON_PUSH_TOKEN:
                    togglePushToken();
                    return true;

                // A CheckBoxPreference toggles itself before this callback runs, so isChecked
                // gives the new state chosen by the user.
                case "vista_pref_send_analytics_feedback_enabled":
                    boolean checkBoxPreference = ((CheckBoxPreference) preference).isChecked();
                    toggleAnalyticsSendFeedback(checkBoxPreference);
                    return true;


                default:
                    return super.onPreferenceTreeClick(preferenceScreen, preference);
            }
        }

        /**
         * The text field starts with the stored Connect token. "Set" saves the entered text as a
         * single JSON override through the repository; dismissing the dialog saves nothing.
         */
        private void loadSettingsForConnectSecurityToken(ConnectivitySettings connectivitySettings) {

            Context context = getActivity();
            final EditText connectTokenEditText = new EditText(context);
            connectTokenEditText.setText(connectivitySettings.getConnectApiToken());
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Enter Connect Security Token");
            alertDialog.setView(connectTokenEditText);
            alertDialog.setPositiveButton("Set", (dialog, which) -> {
                String connectToken = connectTokenEditText.getText().toString();
                JsonObject customJsonSettings = new JsonObject();
                customJsonSettings.addProperty("local_connectSecurityToken", connectToken);
                settingsRepository.storeJsonSettings(customJsonSettings, false);
            });
            alertDialog.show();


        }

        /**
         * The text field starts with the current host URL. "Set" rewrites the host, OData and CDN
         * URLs from the typed value and clears the stored member data before removing the
         * anonymous member.
         */
        private void loadSettingsForCustomHost(ConnectivitySettings connectivitySettings) {


            Context context = getActivity();
            final EditText hostUrlEditText = new EditText(context);
            hostUrlEditText.setText(connectivitySettings.getHostUrl());
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Enter custom host IP/domain");
            alertDialog.setView(hostUrlEditText);
            alertDialog.setPositiveButton("Set", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String url = hostUrlEditText.getText().toString();
                    storeJsonOfHostODataAndCDN(url);
                    mLoyaltyMemberStorage.removeAnonymousLoyaltyMember();
                }
            });
            alertDialog.show();

        }

        /**
         * Applies a fixed QA host through the same path as a custom host. The dialog tells the
         * user to reopen settings, since no entry on this screen is refreshed after the change.
         */
        private void loadSettingsForQA() {

            String qaUrl = "http://172.17.61.93";
            storeJsonOfHostODataAndCDN(qaUrl);
            new AlertDialog.Builder(getActivity())
                    .setTitle("Done")
                    .setMessage("Close & reopen settings to see the effect")
                    .setPositiveButton("OK", null)
                    .setCancelable(true)
                    .create().show();
        }

        private void storeJsonOfHostODataAndCDN(String hostUrl) {

            JsonObject customJsonSettings = new JsonObject();
            customJsonSettings.addProperty("vista_hostUrl", hostUrl);
            customJsonSettings.addProperty("vista_odataUrl", hostUrl + "/WSVistaWebClient/OData.svc");
            customJsonSettings.addProperty("vista_cdnUrl", hostUrl + "/CDN");
            settingsRepository.storeJsonSettings(customJsonSettings, false);

            // Both ids are read before the members are removed below, because afterwards there
            // would be no id left to delete bookings for.
            String anonymousMemberId = mLoyaltyMemberStorage.getStoredAnonymousMemberId();
            String loyaltyMemberId = mLoyaltyMemberStorage.getLoyaltyMemberId();

            // Each null check skips the booking deletion for a member that was never stored, so a
            // fresh install with neither id deletes nothing.
            if (anonymousMemberId != null) {
                bookingStorage.deleteMemberBookings(anonymousMemberId);
            }

            if (loyaltyMemberId != null) {
                bookingStorage.deleteMemberBookings(loyaltyMemberId);
            }

            // Territory selection is cleared together with both members, so the next session
            // starts without a chosen territory.
            mLoyaltyMemberStorage.removeAnonymousLoyaltyMember();
            mLoyaltyMemberStorage.removeLoyaltyMember();
            territorySelectionStorage.clear();
            // Clear the stored territories off the main thread
            CompletableEmpty.INSTANCE.subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
                @Override
                public void onComplete() {
                    // An empty completable completes as soon as it is subscribed, and subscribeOn
                    // moves that subscription to the io scheduler, so this clear runs on an io
                    // thread; errors are ignored.
                    territoriesStorage.clear();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }

        /**
         * The presence of an anonymous member in the service decides whether the click offers to
         * create one or to clear one.
         */
        private void toggleAnonymousMember() {

            if (mLoyaltyService.getAnonymousMember() == null) {
                createAnonymousMember();
            } else {
                clearAnonymousMember();
            }
        }

        /**
         * The clear is subscribed with empty handlers, and the summary refresh runs straight after
         * subscribing rather than in a completion callback.
         */
        private void clearAnonymousMember() {

            new AlertDialog.Builder(getActivity())
                    .setTitle("Confirm")
                    .setMessage("Clear anonymous member?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        mLoyaltyService.clearAnonymousMember().subscribe(() -> { }, throwable -> { });
                        displayAnonymousMemberId();
                    })
                    .setNegativeButton("No", null)
                    .setCancelable(true)
                    .create().show();
        }

        /**
         * On "Yes" a new anonymous member is created and logged in; every observer callback is
         * empty, so the summary is not refreshed here and is updated the next time
         * displayAnonymousMemberId runs.
         */
        private void createAnonymousMember() {

            new AlertDialog.Builder(getActivity())
                    .setTitle("Confirm")
                    .setMessage("Create anonymous member?")
                    .setPositiveButton("Yes", ((dialog, which) -> userSessionManager.createNewAnonymousMemberAndLogin().subscribe(new SingleObserver<LoyaltyMember>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(LoyaltyMember loyaltyMember) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    })))
                    .setNegativeButton("No", null)
                    .setCancelable(true)
                    .create().show();
        }

        /**
         * A null or empty registration id counts as having no token, so the click offers to create
         * one; otherwise it offers to clear the existing token.
         */
        private void togglePushToken() {

            if (mPushService.getRegistrationId() == null || mPushService.getRegistrationId().isEmpty()) {
                createPushToken();
            } else {
                clearPushToken();
            }
        }

        /**
         * "Yes" clears the stored id and refreshes the summary at once. "Copy" puts the current
         * token on the clipboard through the application's clipboard service, and the dialog stays
         * the same for both paths.
         */
        private void clearPushToken() {

            new AlertDialog.Builder(getActivity())
                    .setTitle("Confirm")
                    .setMessage("Clear push token? (Restart the app to get a new token)")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPushService.clearRegistrationId();
                            displayPushToken();
                        }
                    })
                    .setNegativeButton("No", null)
                    .setNeutralButton("Copy", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ClipboardManager clipboard = (ClipboardManager) mVistaApplication.getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setText(mPushService.getRegistrationId());
                        }
                    })
                    .setCancelable(true)
                    .create().show();
        }

        /**
         * "Yes" asks the push service to register, passing null as the argument; the summary is
         * not refreshed here.
         */
        private void createPushToken() {

            new AlertDialog.Builder(getActivity())
                    .setTitle("Confirm")
                    .setMessage("Create push token?")
                    .setPositiveButton("Yes", (dialog, which) -> mPushService.registerPushNotification(null))
                    .setNegativeButton("No", null)
                    .setCancelable(true)
                    .create().show();
        }

        /**
         * Setting both flags back to true makes the feedback prompt and its reminder eligible to
         * appear again.
         */
        private void resetFeedbackFlags() {

            new AlertDialog.Builder(getActivity())
                    .setTitle("Confirm")
                    .setMessage("Are you sure you want to erase the feedback flags?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mFeedbackService.setShouldAskForFeedback(true);
                            mFeedbackService.setShouldShowReminder(true);
                        }
                    })
                    .setNegativeButton("No", null)
                    .setCancelable(true)
                    .create().show();
        }

        /**
         * Receives the checkbox's new state, passes it to the opt-in service, and then redraws the
         * analytics entry.
         */
        private void toggleAnalyticsSendFeedback(boolean isChecked) {
            analyticsOptInService.allowToSendAnalytics(isChecked);
            updateAnalyticsScreenTitle();
        }


        /**
         * The listener is registered here and removed in onPause, so change callbacks arrive only
         * while the fragment is in the foreground; titles are refreshed on each resume to pick up
         * changes made on other screens.
         */
        @Override
        public void onResume() {

            super.onResume();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

            updateNotificationScreenTitle();
            updateAnalyticsScreenTitle();
        }


        @Override
        public void onPause() {

            // Unregistering before super.onPause matches the registration made in onResume.
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }


        /**
         * Only the notification toggle is acted on; changes to any other key are ignored.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String preferenceKey) {

            switch(preferenceKey)
            {
                case "vista_pref_notification_enabled":
                    notificationsToggled();
                    return;


            }
        }


        /**
         * The entry title is updated first, and then the remote member update is triggered so the
         * new notification choice can reach the member record.
         */
        private void notificationsToggled() {

            updateNotificationScreenTitle();

            triggerUpdateRemoteMemberService();
        }

        /**
         * Asks the loyalty service for the current member and discards the result.
         */
        private void triggerUpdateRemoteMemberService() {
            mLoyaltyService.getCurrentLoyaltyMember();
        }

        /**
         * Sets the title from a string resource and redraws the list; when the notifications entry
         * is absent from the tree, nothing happens.
         */
        private void updateNotificationScreenTitle() {

            PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference(PREF_BUTTON_NOTIFICATIONS);

            if (preferenceScreen != null) {
                preferenceScreen.setTitle(getString(R.string.preferences_notif_notifications_enabled_title));
                updateView();
            }
        }

        /**
         * Returns early when analytics tracking is off, since onCreate has removed the entry; when
         * it is on, the title is set only if both the screen and its checkbox are found.
         */
        private void updateAnalyticsScreenTitle() {
            if (!mAnalyticsSettings.enableAnalyticsTracking()) {
                return;
            }

            PreferenceScreen analyticsPreferenceScreen = (PreferenceScreen) findPreference(PREF_BUTTON_ANALYTICS);
            CheckBoxPreference analyticsCheckboxPreference = (CheckBoxPreference) findPreference("vista_pref_send_analytics_feedback_enabled");

            if (analyticsPreferenceScreen != null && analyticsCheckboxPreference != null) {
                analyticsPreferenceScreen.setTitle(getString(R.string.settings_analytics));

                updateView();
            }
        }

        /**
         * Title changes on entries inside the root list are not redrawn by themselves, so the root
         * adapter is told its data changed.
         */
        private void updateView() {
            BaseAdapter adapter = (BaseAdapter) getPreferenceScreen().getRootAdapter();
            adapter.notifyDataSetChanged();
        }

        /**
         * Returns early when the nested screen has no dialog or the dialog has no list. Otherwise
         * it moves the list into a coordinator layout under an inflated toolbar and swaps in a
         * filterable adapter.
         */
        public void setUpNestedScreen(PreferenceScreen preferenceScreen) {
            final Dialog dialog = preferenceScreen.getDialog();

            if (dialog == null) {
                return;
            }

            final View listView = dialog.findViewById(android.R.id.list);

            if (listView == null) {
                return;
            }

            final Context context = getActivity();
            final TypedValue tv = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.textPrimaryColor, tv, true);

            // Wrap the nested screen's list in a coordinator layout with its own toolbar
            ViewGroup listViewParent = (ViewGroup) (listView.getParent());
            // A view can have only one parent, so the list must leave its original parent before
            // the coordinator layout can hold it.
            listViewParent.removeView(listView);

            // Inflating with attachToRoot set to false gives the toolbar layout params for that
            // parent without adding it, so it can be placed in the coordinator instead.
            final View customToolbarContainer = LayoutInflater.from(context).inflate(R.layout.toolbar_layout,
                    listViewParent, false);
            final CoordinatorLayout coordinatorLayout = new CoordinatorLayout(context);
            ViewCompat.setFitsSystemWindows(coordinatorLayout, true);
            coordinatorLayout.addView(customToolbarContainer);
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // ScrollingViewBehavior places the list below the app bar in the inflated toolbar
            // layout, so the two do not overlap.
            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            coordinatorLayout.addView(listView, lp);
            listViewParent.addView(coordinatorLayout);

            // mutate keeps the tint from changing other users of the same drawable, and the wrap
            // allows tinting through DrawableCompat on older platforms.
            Drawable upIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_black_24dp).mutate();
            upIcon = DrawableCompat.wrap(upIcon);
            DrawableCompat.setTint(upIcon, ContextCompat.getColor(context, R.color.accent_inverse));

            Toolbar toolbar = (Toolbar) customToolbarContainer.findViewById(R.id.toolbar);

            toolbar.setTitle(preferenceScreen.getTitle());

            toolbar.setNavigationIcon(upIcon);
            // The navigation button dismisses only the nested screen's dialog and returns the user
            // to the list beneath it.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            toolbar.setNavigationContentDescription("Navigate up");

            // The new adapter is given the list's original adapter and item click listener, then
            // installed in place of both, so taps on items still reach their preferences.
            final AbsListView listView1 = (AbsListView) listView;
            final PreferenceFilterableAdapter preferenceFilterableAdapter = new PreferenceFilterableAdapter(listView1.getAdapter(),
                    listView1.getOnItemClickListener());

            listView1.setAdapter(preferenceFilterableAdapter);
            listView1.setOnItemClickListener(preferenceFilterableAdapter);

            // Only the UAT screen gets a search field; its query text goes to the filterable
            // adapter so it can narrow the visible entries.
            if (preferenceScreen.getKey().equals("vista_preferences_button_open_uat_settings")) {
                toolbar.inflateMenu(R.menu.search);
                MenuItem searchItem = toolbar.getMenu().findItem(R.id.action_search);
                SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
                searchView.setOnQueryTextListener(preferenceFilterableAdapter);
            }
        }

        /**
         * Builds two parallel arrays from Language: the entries are descriptions and the values
         * are constant names, so the stored preference holds the name. For example, the constant
         * at index 0 appears first with its description, and choosing it saves its name.
         */
        private void setupLanguages() {
            Language[] languages = Language.values();
            CharSequence[] entries = new CharSequence[languages.length];
            CharSequence[] entriesValue = new CharSequence[languages.length];
            for (int i = 0; i < languages.length; ++i) {
                entries[i] = Language.values()[i].getDescription();
                entriesValue[i] = Language.values()[i].name();
            }

            ListPreference listPreference = (ListPreference) findPreference("vista_language");
            listPreference.setEntries(entries);
            listPreference.setEntryValues(entriesValue);
        }
    }


}
