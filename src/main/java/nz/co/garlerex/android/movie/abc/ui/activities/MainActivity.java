/*
 * Runs the app's main screen, a menu-drawer activity that turns launch intents, child-activity
 * results and menu picks into calls on the shared NavigationController. processIntentAction reads
 * an intent's action and then clears it. onStart runs it on the stored intent and onNewIntent runs
 * it on each new one, so a given action is acted on once. A loyalty message type extra opens a
 * chooser fragment instead. The activity registers with the controller in onCreate, unregisters in
 * onDestroy, and keeps a copy of the controller's current section that the back-button logic
 * reads.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.alerts.AlertManager;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.appservice.TrackingService;
import nz.co.garlerex.android.movie.abc.databinding.ActivityMainBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FirstPage;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LocationSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SharedPreferencesUserSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.eventbus.events.ActivityResultEvent;
import nz.co.garlerex.android.movie.abc.feature.actionbar.ActionBarUtilsKt;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageController;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.ListLoyaltyMessageChooserFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.NoneLoyaltyMessageChooserFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.NumberLoyaltyMessageChooserFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.TextLoyaltyMessageChooserFragment;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService;
import nz.co.garlerex.android.movie.abc.interfaces.IOrderTimeOutAction;
import nz.co.garlerex.android.movie.abc.purchaseflow.MenuDrawerActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.BackButtonHost;
import nz.co.garlerex.android.movie.abc.ui.fragments.BackButtonListener;
import nz.co.garlerex.android.movie.abc.ui.services.IContentView;
import nz.co.garlerex.android.movie.abc.ui.services.ISnackbarPresenter;

import com.google.inject.Inject;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import unnamed.StringUtils2;

/**
 * Serves as the host that fragments register their back listener with, supplies its content frame
 * as the main content view, and answers an order timeout by returning to the default page.
 */
public class MainActivity extends MenuDrawerActivity implements BackButtonHost, IContentView, IOrderTimeOutAction {
    /**
     * Actions understood by processIntentAction; any other action is ignored and left unprocessed.
     */
    public static final String ACTION_SHOW_HOME = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_HOME";
    public static final String ACTION_SHOW_DEFAULT = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_DEFAULT";
    public static final String ACTION_SHOW_MOVIES = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIES";

    public static final String ACTION_SHOW_MOVIE_INFO = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIE_INFO";
    public static final String ACTION_SHOW_MOVIE_CINEMAS = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIE_CINEMAS";

    public static final String ACTION_SHOW_URL_CONTENT = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_URL_CONTENT";
    public static final String ACTION_SHOW_SIGN_IN = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_SIGN_IN";
    public static final String ACTION_SHOW_CINEMAS = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_CINEMAS";
    public static final String ACTION_SHOW_BOOKING = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_BOOKING";
    public static final String ACTION_SHOW_FOOD_AND_DRINK = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_FOOD_AND_DRINK";
    public static final String ACTION_SHOW_RECOGNITION_INFO = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_RECOGNITION_INFO";
    public static final String ACTION_SHOW_MESSAGE_INFO = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MESSAGE_INFO";
    public static final String ACTION_SHOW_LOYALTY = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_LOYALTY";
    public static final String ACTION_SHOW_LOYALTY_REWARDS = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_LOYALTY_REWARDS";
    public static final String ACTION_SHOW_CARD_WALLET = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_CARD_WALLET";
    public static final String ACTION_SHOW_MESSAGES = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_MESSAGES";
    public static final String ACTION_SHOW_PAST_PURCHASES = "nz.co.garlerex.android.movie.abc.ACTION_SHOW_PAST_PURCHASES";

    public static final String ACTION_EDIT_DETAILS = "nz.co.garlerex.android.movie.abc.ACTION_EDIT_DETAILS";
    public static final String ACTION_CHANGE_PASSWORD = "nz.co.garlerex.android.movie.abc.ACTION_CHANGE_PASSWORD";

    /**
     * Boolean extra read only for ACTION_SHOW_BOOKING; a missing extra counts as false.
     */
    public static final String SHOW_BOOKING_PAYMENT_SUCCESS_MSG_KEY = "showPaymentMsg";

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores currentFragmentName and onCreate restores
     * it.
     */
    private static final String CURRENT_FRAGMENT_NAME = "currentFragmentName";

    public static final String EXTRA_URL = "EXTRA_URL";

    public static final String EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID";
    public static final String EXTRA_MOVIE_ID = "EXTRA_FILM_ID";

    public static final String EXTRA_TRACKING_SOURCE = "EXTRA_TRACKING_SOURCE";
    public static final String EXTRA_RECOGNITION_ID = "EXTRA_RECOGNITION_ID";
    public static final String EXTRA_LOYALTY_MESSAGE_ID = "EXTRA_LOYALTY_MESSAGE_ID";
    public static final String LOYALTY_MESSAGE_TYPE = "nz.co.garlerex.android.movie.abc.main.LOYALTY_MESSAGE_TYPE";

    public static final int IN_APP_FEEDBACK_REQUEST_CODE = 9999;
    /**
     * A result for this request code is dropped in onActivityResult unless it carries
     * NAVIGATE_TO_PAGE_RESULT_CODE.
     */
    public static final int LOGIN_REQUEST_CODE = 902;
    public static final int CONCESSION_ITEM_SELECTION_REQUEST_CODE = 2001;

    /**
     * Result code a child activity returns along with a data intent; its action is then handled as
     * if it had arrived as a new intent.
     */
    public static final int NAVIGATE_TO_PAGE_RESULT_CODE = 4002;

    public static final int CINEMA_INFO_ACTIVITY_ID = 3002;
    /**
     * Request code used by both static launch helpers.
     */
    public static final int PURCHASE_FLOW_ACTIVITY_REQUEST_CODE = 4001;

    public ActivityMainBinding binder;
    /**
     * Holds a single listener; each register call replaces the previous one.
     */
    private BackButtonListener mBackButtonListener;
    private String currentFragmentName;

    /**
     * Not final because onStart replaces it with a fresh container after onStop has disposed the
     * old one.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable sectionDisposables = new CompositeDisposable();
    /**
     * Starts as HOME and is then updated from the controller's section stream on the main thread.
     */
    private NavigationController.Type currentSection = NavigationController.Type.HOME;

    @Inject
    private TrackingService mTrackingService;

    @Inject
    private PushService mPushService;

    @Inject
    private FilterData mFilterData;

    @Inject
    private LoyaltyService loyaltyService;

    @Inject
    private UserSettings mUserSettings;

    @Inject
    private AppSettings mSettings;

    @Inject
    private OrderState mOrderState;

    @Inject
    private LoyaltyMemberStorage mMemberStorage;

    @Inject
    private AlertManager alertManager;

    @Inject
    private IContextProvider contextProvider;

    @Inject
    private NavigationController navigationController;

    @Inject
    private ISnackbarPresenter snackbarPresenter;

    @Inject
    private UiFlowSettings uiFlowSettings;

    /**
     * CLEAR_TOP makes an existing MainActivity in the task come to the front with the activities
     * above it removed. A null action starts the screen with no action, so onCreate falls through
     * to the default page.
     */
    public static void launchMainActivity(@NonNull Activity activity, @Nullable String actionToPerform) {
        Intent mainActivityIntent = new Intent(activity, MainActivity.class);
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (actionToPerform != null) {
            mainActivityIntent.setAction(actionToPerform);
        }
        activity.startActivityForResult(mainActivityIntent, PURCHASE_FLOW_ACTIVITY_REQUEST_CODE);
    }

    /**
     * The message type goes in an extra rather than the action, so processIntentAction ignores it
     * and onCreate or onNewIntent opens the matching chooser.
     */
    public static void launchMainActivityForLoyaltyMessage(@NonNull Activity activity, @NonNull String messageType) {
        Intent mainActivityIntent = new Intent(activity, MainActivity.class);
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivityIntent.putExtra(LOYALTY_MESSAGE_TYPE, messageType);
        activity.startActivityForResult(mainActivityIntent, PURCHASE_FLOW_ACTIVITY_REQUEST_CODE);
    }

    /**
     * The startup setting decides first. ALWAYS returns true. ONCE returns true only while the run
     * count is 0 and then raises that count. After that, and for NONE, the answer depends on
     * whether a cinema is required and none is selected yet.
     */
    public static boolean shouldShowFilterOnAppStart(LocationSettings locationSettings,
                                                     UiFlowSettings uiFlowSettings,
                                                     UserSettings userSettings,
                                                     FilterData filterData) {
        switch (locationSettings.getAskLocationOnStartup()) {
            case ONCE:
                // Only the very first run asks unconditionally
                if (userSettings.getRunCount() == 0) {
                    // Raising the count here means a later call with ONCE and a count of 1 skips
                    // this branch and reaches the cinema-selection check.
                    SharedPreferencesUserSettings.INSTANCE.increaseRunCount();
                    return true;
                }
                break;
            case ALWAYS:
                return true;
            case NONE:
                break;
        }
        // Example: forced cinema selection with an empty selected set gives true, but a single
        // selected cinema gives false.
        return uiFlowSettings.forceCinemaSelection() && filterData.getSelectedCinemaIds().isEmpty();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch passes through here first, so a visible snackbar can be dismissed by a touch
        // outside it before normal dispatch goes on.
        snackbarPresenter.dismissIfOutsideMotionEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public View getMainContentView() {
        return findViewById(R.id.activity_main_content_frame);
    }

    @Override
    public void onBackPressed() {
        // Steps run in order and the first one that takes the press stops the rest: a registered
        // fragment listener, then a check that back is enabled, then the back stack, then the
        // section rule, then the first-page fallback.
        if (mBackButtonListener != null && mBackButtonListener.onBackPressed()) {
            return;
        }

        if (!isBackEnabled()) {
            return;
        }

        if (popBackStack()) {
            return;
        }

        // With an empty back stack in a root task, back does nothing outside HOME. For example, on
        // MOVIES it leaves the user on the movie list instead of closing the app.
        if (isTaskRoot() && currentSection != NavigationController.Type.HOME) {
            return;
        }

        // On HOME, back goes to the configured default page unless that page is advertising, in
        // which case the task is finished and the process exits.
        if (mSettings.getFirstPage() != FirstPage.ADVERTISING) {
            navigationController.showDefaultPage(null);
        } else {
            finishAndRemoveTask();
            System.exit(0);
        }
    }

    @Override
    public int getDrawerLayoutResource() {
        return R.id.activity_main_drawer_layout;
    }

    @Override
    public int getRootViewId() {
        return R.id.activity_main_content_frame;
    }

    @Override
    public boolean getUseToolbar() {
        return false;
    }

    @Override
    public boolean isToolbarMenuDrawerToggleEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is checked before the request code, so a login request that returns
        // NAVIGATE_TO_PAGE_RESULT_CODE with data still navigates. A navigate result with null data
        // falls through to the bus post.
        if (NAVIGATE_TO_PAGE_RESULT_CODE == resultCode) {
            if (null != data) {
                processIntentAction(data);
                return;
            }
        } else if (requestCode == LOGIN_REQUEST_CODE) {
            return;
        }
        // Every result not consumed above is re-posted so that other subscribers on the event bus
        // can react to it.
        bus.post(new ActivityResultEvent(requestCode, resultCode, data));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so tracking items that failed earlier are retried each time the
        // screen comes back.
        mTrackingService.retryFailedItems();

        alertManager.resumeWaitingDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindMenuDrawerViewModel();
        navigationController.registerMainActivity(this);
        // These checks run only on a fresh start, not after recreation. A loyalty message type
        // wins. If there is no action, the default page is shown. Any non-empty action is left for
        // onStart to process.
        if (savedInstanceState == null) {
            String loyaltyMessageType = getIntent().getStringExtra(MainActivity.LOYALTY_MESSAGE_TYPE);
            if (loyaltyMessageType != null) {
                showLoyaltyMessageChooser(loyaltyMessageType);
            } else if (StringUtils2.isNullOrEmpty(getIntent().getAction())){
                handleOrderTimeOut();
            }
        } else {
            currentFragmentName = savedInstanceState.getString(CURRENT_FRAGMENT_NAME);
        }

        // The subscription made here is kept apart from the container that onStart replaces, so it
        // lasts the activity's life and is disposed at onDestroy.
        sectionDisposables.add(
            navigationController.getCurrentSectionObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(currentSection -> MainActivity.this.currentSection = currentSection,
                    Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before the section subscription is disposed stops the controller from
        // keeping this destroyed activity.
        navigationController.unregisterMainActivity();
        sectionDisposables.dispose();
    }

    @Override
    public void onFragmentChanged(Fragment fragment) {
        super.onFragmentChanged(fragment);

        // Records only the simple class name, so two fragments of the same class look the same
        // here.
        currentFragmentName = fragment.getClass().getSimpleName();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes any later onStart see it. If processing is skipped below,
        // its action is still set and onStart will handle it.
        setIntent(intent);
        // This screen is singleTask: a message opened while it runs comes here, not to onCreate.
        String loyaltyMessageType = intent.getStringExtra(LOYALTY_MESSAGE_TYPE);
        if (loyaltyMessageType != null) {
            showLoyaltyMessageChooser(loyaltyMessageType);
        }

        // An action is acted on only while the context provider reports a current activity. The
        // push payload is then processed whether or not processIntentAction recognised the action.
        if (contextProvider.getCurrentActivity() != null) {
            processIntentAction(intent);
            mPushService.processPush(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button opens the drawer when the action bar uses it as a drawer toggle, and
            // pops the back stack otherwise; either way the item counts as handled.
            if (ActionBarUtilsKt.shouldUseHomeButton(this)) {
                getDrawerLayout().openDrawer(GravityCompat.START);
            } else {
                popBackStack();
            }
            return true;
        }
        // Returned as unhandled here instead of being passed to the superclass.
        if (item.getItemId() == R.id.main_menu_more) return false;

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CURRENT_FRAGMENT_NAME, currentFragmentName);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A disposed CompositeDisposable disposes anything added to it later, so onStart needs a
        // new one after each onStop.
        disposables = new CompositeDisposable();

        // Push processing happens only when the stored intent carried an action that was
        // recognised. Because the action is cleared, a later restart with the same intent does
        // nothing here.
        if (processIntentAction(getIntent())) {
            mPushService.processPush(getIntent());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.dispose();
    }

    @Override
    public void register(BackButtonListener backButtonListener) {
        // Last one wins, so a fragment shown later takes over the back press from earlier ones.
        mBackButtonListener = backButtonListener;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    @Override
    public void showFragmentForMenu(MenuOption menuOption, boolean addToBackStack) {
        // The first four options go straight to the controller and ignore addToBackStack. Any
        // other option except Login goes to the superclass with the flag.
        switch (menuOption) {
            case Films:
                navigationController.showMovieList();
                break;
            case Cinemas:
                navigationController.showCinemaList();
                break;
            case FoodAndDrink:
                navigationController.showFoodWizard();
                break;
            case Basket:
                navigationController.showStateForBasket();
                break;
            // Has no effect here; sign-in is opened through ACTION_SHOW_SIGN_IN instead.
            case Login:
                break;
            default:
                super.showFragmentForMenu(menuOption, addToBackStack);
                break;
        }
    }

    public void showHome(Boolean addToBackStack) {
        showFragmentForMenu(MenuOption.Home, addToBackStack);
    }

    /**
     * Starts a new order, marked logged in or out from the loyalty service, fills in the customer
     * details, stores the film id and marks Films as the selected menu option before ticketing
     * opens. The current section is not changed here.
     */
    public void showMovieCinemas(String filmId, OrderState orderState, UserSettings userSettings,
                                 NavigationController navigationController) {
        // enter the ordering space, logged in or out...
        orderState.createNewOrder(loyaltyService.isMemberLoggedIn()).populateCustomerDetails(userSettings);
        orderState.setFilmId(filmId);
        vistaApplication.setSelectedMenuOption(MenuOption.Films);

        // A no-arg Handler binds to the calling thread's looper, which here is the main thread, so
        // the ticketing wizard opens after the order set-up above has finished.
        new Handler().post(new Runnable() {
            // Navigate on a later pass of the main looper
            @Override
            public void run() {
                navigationController.showTicketingWizardWithFilmId(filmId, MainActivity.this.loyaltyService.isMemberLoggedIn());
            }
        });
    }

    @Override
    public void unregister(BackButtonListener backButtonListener) {
        // Clears only when the caller is the listener currently held, so a fragment that
        // unregisters late cannot drop a newer fragment's listener.
        if (mBackButtonListener == backButtonListener) {
            mBackButtonListener = null;
        }
    }

    /**
     * The chooser of a member message that the navigation controller opened (a tapped notification's message),
     * for its response type.
     */
    private void showLoyaltyMessageChooser(String loyaltyMessageType) {
        // Each type string is mapped to a chooser fragment, which is shown with back enabled under
        // a fragment tag.
        switch (LoyaltyMessageController.LoyaltyMessageType.Companion.fromString(loyaltyMessageType)) {
            case List:
                showFragmentEnableBack(new ListLoyaltyMessageChooserFragment(), "ListLoyaltyMessageChooserFragment");
                break;
            case Number:
                showFragmentEnableBack(new NumberLoyaltyMessageChooserFragment(), NumberLoyaltyMessageChooserFragment.TAG);
                break;
            case Text:
                showFragmentEnableBack(new TextLoyaltyMessageChooserFragment(), TextLoyaltyMessageChooserFragment.TAG);
                break;
            case None:
                showFragmentEnableBack(new NoneLoyaltyMessageChooserFragment(), NoneLoyaltyMessageChooserFragment.TAG);
                break;
        }
    }

    private void bindMenuDrawerViewModel() {
        // The content view has to be bound before initMenuDrawer runs, and the drawer's view model
        // is attached to the binding afterwards.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initMenuDrawer();
        binder.menuDrawerLayout.setMenuDrawerViewModel(getViewModel());
    }

    /**
     * Returns true for any recognised action and false for a null, empty or unknown one; onStart
     * uses this to decide whether to process a push.
     */
    private boolean processIntentAction(Intent intent)
    {
        String action = intent.getAction();
        if(StringUtils2.isNullOrEmpty(action)){
            return false;
        }

        // The action is cleared before dispatch, so the same intent will not trigger navigation
        // again on the next onStart or activity result.
        intent.setAction(null);

        switch (action)
        {
            case ACTION_SHOW_HOME:
                showHome(false);
                navigationController.setCurrentSection(NavigationController.Type.HOME);
                return true;
            case ACTION_SHOW_MOVIES:
                navigationController.showMovieList();
                navigationController.setCurrentSection(NavigationController.Type.MOVIES);
                return true;
            case ACTION_SHOW_MOVIE_CINEMAS:
                String movieId = intent.getStringExtra(EXTRA_MOVIE_ID);
                showMovieCinemas(movieId, mOrderState, mUserSettings, navigationController);
                return true;
            case ACTION_SHOW_SIGN_IN:
                navigationController.showLoginTopLevel();
                return true;
            case ACTION_SHOW_CINEMAS:
                showFragmentForMenu(MenuOption.Cinemas);
                navigationController.setCurrentSection(NavigationController.Type.CINEMAS);
                return true;
            case ACTION_SHOW_FOOD_AND_DRINK:
                showFragmentForMenu(MenuOption.FoodAndDrink, true);
                navigationController.setCurrentSection(NavigationController.Type.FOOD);
                return true;
            case ACTION_SHOW_MOVIE_INFO:
            case ACTION_SHOW_URL_CONTENT:
            case ACTION_SHOW_RECOGNITION_INFO:
            case ACTION_SHOW_MESSAGE_INFO:
                // These four actions are logged and then all lead to the top-level sign-in page;
                // the extras that go with them are not read.
                Logger.INSTANCE.debug("should not be called " + action, new Object[0]);
                navigationController.showLoginTopLevel();
                return true;
            case ACTION_SHOW_DEFAULT:
                handleOrderTimeOut();
                return true;
            case ACTION_SHOW_BOOKING:
                String bookingId = intent.getStringExtra(EXTRA_BOOKING_ID);
                // Without a booking id no details page opens, but the section is still set to
                // LOYALTY.
                if (bookingId != null) {
                    boolean showPaymentMessage = intent.getBooleanExtra(SHOW_BOOKING_PAYMENT_SUCCESS_MSG_KEY, false);
                    navigationController.showBookingDetails(bookingId, showPaymentMessage, false);
                }
                navigationController.setCurrentSection(NavigationController.Type.LOYALTY);
                return true;
            case ACTION_SHOW_LOYALTY:
                showFragmentForMenu(MenuOption.LoyaltyMember);
                navigationController.setCurrentSection(NavigationController.Type.LOYALTY);
                return true;
            case ACTION_SHOW_MESSAGES:
                showFragmentForMenu(MenuOption.LoyaltyMessages, true);
                navigationController.setCurrentSection(NavigationController.Type.MESSAGES);
                return true;
            case ACTION_SHOW_CARD_WALLET:
                showFragmentForMenu(MenuOption.CardWallet, true);
                navigationController.setCurrentSection(NavigationController.Type.WALLET);
                return true;
            case ACTION_SHOW_PAST_PURCHASES:
                // Like SIGN_IN, DEFAULT and LOYALTY_REWARDS, this action leaves the current
                // section as it was.
                navigationController.showPurchases(false);
                return true;
            case ACTION_SHOW_LOYALTY_REWARDS:
                showFragmentForMenu(MenuOption.LoyaltyRewards, true);
                return true;

            default:
                return false;
        }
    }

    @Override
    public void handleOrderTimeOut() {
        // Also used for ACTION_SHOW_DEFAULT and for a fresh launch with no action, so all three
        // end on the same default page.
        navigationController.showDefaultPage(null);
    }
}
