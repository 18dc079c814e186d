/*
 * Routes navigation requests to the registered MainActivity, to an activity started from whichever
 * activity the context provider reports as current, or to a dialog or toast over it. MainActivity
 * registers and unregisters itself, and that field, together with whether MainActivity is in front
 * for some sections, picks between the in-place and launch paths. A BehaviorSubject tracks the
 * current section for observers. Purchase-flow entries first write into OrderState,
 * IBookingDisplayData or the order state service, then launch PurchaseFlowActivity, some at a
 * fixed path. Screens that hand back a result become deferred Rx types keyed by request code, and
 * the rating page reports through a one-shot callback.
 */
package nz.co.garlerex.android.movie.abc.feature.application;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import java.util.Arrays;
import java.util.LinkedList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.dropin.DropInResult;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.zxing.BarcodeFormat;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow;
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptDialogFragment;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.filter.FilterActivity;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpActivity;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginMode;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageController;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsFragment;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionActivity;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeToken;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsParams;
import nz.co.garlerex.android.movie.abc.feature.payments.webpayment.WebPaymentActivity;
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingActivity;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource;
import nz.co.garlerex.android.movie.abc.feature.refund.RefundActivity;
import nz.co.garlerex.android.movie.abc.feature.seatswap.SeatSwapActivity;
import nz.co.garlerex.android.movie.abc.feature.splash.LandingService;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer.EditCustomerDetailActivity;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryModel;
import nz.co.garlerex.android.movie.abc.feature.utils.input.TextEntryActivity;
import nz.co.garlerex.android.movie.abc.interfaces.IOrderTimeOutAction;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Customer;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.purchaseflow.ISavedPurchaseFlowStateProvider;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;
import nz.co.garlerex.android.movie.abc.ui.activities.DestinationWebPageActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.WebPageActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaContentFragmentFactory;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InvitationDialogFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.WebFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.dialog.BarcodeDialogFragment;
import nz.co.garlerex.android.movie.abc.utils.RxActivityResult;
import unnamed.AppAuthRequest;
import unnamed.AppAuthResponse;
import unnamed.PaymentCard;

/**
 * Shows the app's screens. Sections of the main screen are shown in the registered MainActivity;
 * while none is registered (at start, from the splash) or another screen is over it, MainActivity is
 * started with the matching action and shows the section itself. Other screens are activities started from the current one.
 */
public class NavigationControllerImpl implements NavigationController {

    /**
     * Request codes for screens whose results are awaited through RxActivityResult, which picks a
     * result by its code. Each must stay distinct from the other codes the current activity uses,
     * such as MainActivity.LOGIN_REQUEST_CODE and
     * EditCustomerDetailActivity.EDIT_CUSTOMER_DETAILS_REQUEST_CODE.
     */
    private static final int WEB_PAYMENT_REQUEST_CODE = 906;
    private static final int TEXT_ENTRY_REQUEST_CODE = 907;
    private static final int REFUND_REQUEST_CODE = 908;

    private final IContextProvider contextProvider;
    private final IBookingDisplayData bookingDisplayData;
    private final LandingService landingService;
    /**
     * Replays the latest section to each new subscriber and starts at HOME. The in-place paths of
     * showHome, showSection, showPurchaseFlow and showBookingDetails push to it, while their
     * launch paths leave it unchanged.
     */
    private final BehaviorSubject<Type> currentSection = BehaviorSubject.createDefault(Type.HOME);

    /**
     * Field-injected, so this field and the two below are still null while the constructor runs;
     * only methods called later use them.
     */
    @Inject
    private OrderState orderState;
    // A provider: the order state service needs the loyalty service, which is built while this is.
    @Inject
    private Provider<IOrderStateService> orderStateService;
    @Inject
    private BookingsRepository bookingsRepository;
    /**
     * Set by registerMainActivity and cleared by unregisterMainActivity. While it is null,
     * sections are shown by starting MainActivity with an action, and pushFragment and
     * showRewardDetails throw.
     */
    @Nullable
    private MainActivity mainActivity;
    @Nullable
    private Uri scanUri;
    /**
     * At most one dialog is held: showProgressDialog dismisses any previous one first, and
     * hideProgressDialog nulls the field, so a second hide does nothing.
     */
    @Nullable
    private ProgressDialog progressDialog;
    /**
     * One pending rating callback: showExperienceRatingPage sets it and onActivityCompleted takes
     * it. A second page started before the first reports replaces the earlier callback, and a
     * completion that arrives with none set is dropped.
     */
    @Nullable
    private ActivityCallback activityCallback;

    @Inject
    public NavigationControllerImpl(IContextProvider contextProvider, IBookingDisplayData bookingDisplayData,
                                    LandingService landingService) {
        this.contextProvider = contextProvider;
        this.bookingDisplayData = bookingDisplayData;
        this.landingService = landingService;
    }

    // ----- the main activity and its sections

    @Override
    public void registerMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Clears the field whatever activity it holds, so a new MainActivity has to register after the
     * old one unregisters, or its registration is lost.
     */
    @Override
    public void unregisterMainActivity() {
        mainActivity = null;
    }

    /**
     * May return null, or an instance that is registered but not in front.
     */
    @Override
    public MainActivity getMainActivity() {
        return mainActivity;
    }

    @Override
    public void setCurrentSection(Type type) {
        currentSection.onNext(type);
    }

    @Override
    public Observable<Type> getCurrentSectionObservable() {
        return currentSection;
    }

    /**
     * Shown in place only when MainActivity is registered and in front, or when there is no
     * current activity (see shownMainActivity). Otherwise MainActivity is launched with
     * ACTION_SHOW_HOME from the current activity.
     */
    @Override
    public void showHome() {
        if (shownMainActivity() == null) {
            startMainActivity(MainActivity.ACTION_SHOW_HOME);
        } else {
            mainActivity.showHome(false);
            setCurrentSection(Type.HOME);
        }
    }

    @Override
    public void showMovieList() {
        showPurchaseFlow(StateMachineFlowType.FilmsFirst, Type.MOVIES, MainActivity.ACTION_SHOW_MOVIES);
    }

    @Override
    public void showCinemaList() {
        showPurchaseFlow(StateMachineFlowType.CinemasFirst, Type.CINEMAS, MainActivity.ACTION_SHOW_CINEMAS);
    }

    @Override
    public void showFoodWizard() {
        showPurchaseFlow(StateMachineFlowType.FoodAndDrink, Type.FOOD, MainActivity.ACTION_SHOW_FOOD_AND_DRINK);
    }

    @Override
    public void showLoyaltyMember() {
        showSection(MenuOption.LoyaltyMember, Type.LOYALTY, MainActivity.ACTION_SHOW_LOYALTY);
    }

    @Override
    public void showCardWallet() {
        showSection(MenuOption.CardWallet, Type.WALLET, MainActivity.ACTION_SHOW_CARD_WALLET);
    }

    /**
     * Checks only that MainActivity is registered, not that it is in front, then launches the
     * Purchases flow from it at its first state.
     */
    @Override
    public void showPurchases(boolean showFutureTab) {
        if (mainActivity == null) {
            startMainActivity(MainActivity.ACTION_SHOW_PAST_PURCHASES);
        } else {
            PurchaseFlowActivity.launch(mainActivity, StateMachineFlowType.Purchases);
        }
    }

    @Override
    public void showBookingDetails(String bookingId) {
        showBookingDetails(bookingId, false, false);
    }

    /**
     * Without a registered MainActivity, the booking id and showCustomerTickets travel as extras
     * of ACTION_SHOW_BOOKING, the flag going under the payment-success message key.
     */
    @Override
    public void showBookingDetails(String bookingId, boolean showCustomerTickets, boolean showPickUpTickets) {
        if (mainActivity == null) {
            Activity activity = currentActivity();
            Intent intent = new Intent(activity, MainActivity.class)
                    .setAction(MainActivity.ACTION_SHOW_BOOKING)
                    .putExtra(MainActivity.EXTRA_BOOKING_ID, bookingId)
                    .putExtra(MainActivity.SHOW_BOOKING_PAYMENT_SUCCESS_MSG_KEY, showCustomerTickets);
            activity.startActivity(intent);
            return;
        }
        // In the purchases flow's host, which has the collapsing toolbar the details show their barcode in;
        // back from the booking leads to the purchases.
        bookingDisplayData.setSelectedBookingId(bookingId, showCustomerTickets);
        PurchaseFlowActivity.launch(mainActivity, StateMachineFlowType.Purchases, pathTo(State.BOOKING_DETAIL));
        setCurrentSection(Type.LOYALTY);
    }

    @Override
    public void showLoyaltyMessage(LoyaltyMessageController.LoyaltyMessageType type) {
        // Always goes through MainActivity's launcher, registered or not, passing the message type
        // as the name of its enum constant.
        MainActivity.launchMainActivityForLoyaltyMessage(currentActivity(), type.name());
    }

    @Override
    public void showRewardDetails(@NonNull String rewardKey) {
        // Over the rewards list, which the loyalty screen opened with no tag (pushFragment pushes no back stack entry
        // over an untagged fragment, and the details stayed under the loyalty screen): back shows the list again. The
        // entry is named as the loyalty screen's, the tag the main screen keeps as current while the list shows.
        if (mainActivity == null) {
            // Unlike the sections, a reward has no launch-by-action path, so a call without a
            // registered MainActivity fails at once.
            throw new IllegalStateException("No main screen to show the reward in");
        }
        mainActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_content_frame, LoyaltyRewardDetailsFragment.Companion.newInstance(rewardKey), LoyaltyRewardDetailsFragment.TAG)
                .addToBackStack(MenuOption.LoyaltyMember.toString())
                .commit();
    }

    @Override
    public void showTerritorySelection() {
        // Checks registration only: with MainActivity registered, the selection goes into it as a
        // back-stack fragment tagged TerritorySelection, even when another screen is in front.
        if (mainActivity == null) {
            Activity activity = currentActivity();
            activity.startActivity(new Intent(activity, TerritorySelectionActivity.class));
        } else {
            Fragment fragment = new VistaContentFragmentFactory().getFragment(MenuOption.TerritorySelection);
            mainActivity.showFragmentEnableBack(fragment, MenuOption.TerritorySelection.toString());
        }
    }

    @Override
    public void popFragment() {
        // With no MainActivity registered this does nothing, unlike pushFragment, which throws.
        if (mainActivity != null) {
            mainActivity.popBackStack();
        }
    }

    @Override
    public void pushFragment(VistaContentFragment fragment, String tag) {
        if (mainActivity == null) {
            throw new IllegalStateException("No main screen to show " + tag + " in");
        }
        mainActivity.showFragmentEnableBack(fragment, tag);
    }

    /**
     * The landing screen that the settings name; the state the flow ended in does not change it.
     */
    @Override
    public void showDefaultPage(State state) {
        MainFlow mainFlow = landingService.getMainFlow();
        // MainFlow cases are singletons compared by identity; Home, and any case not listed here,
        // falls through to showHome.
        if (mainFlow == MainFlow.Movies.INSTANCE) {
            showMovieList();
        } else if (mainFlow == MainFlow.Cinemas.INSTANCE) {
            showCinemaList();
        } else if (mainFlow == MainFlow.Food.INSTANCE) {
            showFoodWizard();
        } else {
            showHome();
        }
    }

    @Override
    public void handleOrderTimeOut() {
        Activity activity = contextProvider.getCurrentActivity();
        // The activity in front handles the timeout itself when it implements IOrderTimeOutAction.
        // Otherwise, including when there is no current activity (instanceof is false for null),
        // the default landing page is shown.
        if (activity instanceof IOrderTimeOutAction) {
            ((IOrderTimeOutAction) activity).handleOrderTimeOut();
        } else {
            showDefaultPage(null);
        }
    }

    // ----- screens of their own

    @Override
    public void showLogin() {
        showLogin(LoyaltyLoginMode.NORMAL);
    }

    @Override
    public void showLogin(LoyaltyLoginMode loyaltyLoginMode) {
        // A login forced or offered at start stands at the top, with the menu drawer.
        boolean topLevel = loyaltyLoginMode != LoyaltyLoginMode.NORMAL;
        LoyaltyLoginActivity.launch(currentActivity(), MainActivity.LOGIN_REQUEST_CODE, topLevel, loyaltyLoginMode);
    }

    @Override
    public void showLoginTopLevel() {
        // Same launch as showLogin, but top-level with NORMAL mode, a pairing that showLogin(mode)
        // never produces because NORMAL makes it non-top-level.
        LoyaltyLoginActivity.launch(currentActivity(), MainActivity.LOGIN_REQUEST_CODE, true, LoyaltyLoginMode.NORMAL);
    }

    @Override
    public void showFilterSettings(FilterPageType pageType) {
        showFilterSettings(pageType, false);
    }

    @Override
    public void showFilterSettings(FilterPageType pageType, boolean movieSelected) {
        // movieSelected travels under FilterActivity.KEY_IS_LAUNCH, and pageType under
        // KEY_FILTER_PAGE_TYPE.
        Activity activity = currentActivity();
        Intent intent = new Intent(activity, FilterActivity.class)
                .putExtra(FilterActivity.KEY_FILTER_PAGE_TYPE, pageType)
                .putExtra(FilterActivity.KEY_IS_LAUNCH, movieSelected);
        activity.startActivity(intent);
    }

    @Override
    public void showSwapSeats(Booking booking) {
        Activity activity = currentActivity();
        activity.startActivity(SeatSwapActivity.Companion.getLaunchIntent(activity, booking));
    }

    @Override
    public void showEditCustomerDetail() {
        Activity activity = currentActivity();
        // The result returns to the current activity's onActivityResult under
        // EDIT_CUSTOMER_DETAILS_REQUEST_CODE; nothing here waits for it.
        activity.startActivityForResult(new Intent(activity, EditCustomerDetailActivity.class),
                EditCustomerDetailActivity.EDIT_CUSTOMER_DETAILS_REQUEST_CODE);
    }

    @Override
    public void showMemberBarcode(String barcode, BarcodeFormat barcodeModel) {
        // Shown through the framework fragment manager, while the feedback and invitation dialogs
        // use the support one.
        BarcodeDialogFragment.Companion.newInstance(barcode, barcodeModel)
                .show(currentActivity().getFragmentManager(), BarcodeDialogFragment.Companion.getTAG());
    }

    @Override
    public void showFeedback() {
        // Casts the current activity to FragmentActivity, so a plain Activity in front would throw
        // ClassCastException.
        new FeedbackPromptDialogFragment().show(((FragmentActivity) currentActivity()).getSupportFragmentManager(), FeedbackPromptDialogFragment.TAG);
    }

    @Override
    public void showDestinationWebPage(String url, TrackingSource pageSource) {
        DestinationWebPageActivity.open(currentActivity(), url, pageSource);
    }

    @Override
    public void showWebView(String webPageUri, boolean displayToolbar) {
        // A toolbar request or an unregistered MainActivity opens a WebPageActivity. Otherwise a
        // WebFragment is pushed into MainActivity, tagged with its class's simple name.
        if (displayToolbar || mainActivity == null) {
            WebPageActivity.open(currentActivity(), webPageUri, true);
        } else {
            pushFragment(WebFragment.Companion.newInstance(webPageUri, ""), WebFragment.class.getSimpleName());
        }
    }

    @Override
    public void showMovieRatingPage(String uri) {
        RatingActivity.Companion.launch(currentActivity(), null, uri);
    }

    /**
     * The callback hears how the rating page ended, through onActivityCompleted.
     */
    @Override
    public void showExperienceRatingPage(String feedbackUri, ActivityCallback callback) {
        activityCallback = callback;
        RatingActivity.Companion.launch(currentActivity(), feedbackUri, null);
    }

    @Override
    public void onActivityCompleted(int resultCode) {
        // Cleared before it is called, so the callback may start another rating page with a new
        // callback without losing it, and a repeated completion reaches it only once.
        ActivityCallback callback = activityCallback;
        activityCallback = null;
        if (callback != null) {
            callback.onActivityCompleted(resultCode);
        }
    }

    @Override
    public void showExternalBrowser(String destinationUrl) {
        startView(currentActivity(), Uri.parse(destinationUrl));
    }

    @Override
    public void openPlayStore(@Nullable String PackageName, @NonNull Context context) {
        // The settings give the store page's address; without one, the store's page for this app.
        Uri uri = PackageName != null && !PackageName.isEmpty()
                ? Uri.parse(PackageName)
                : Uri.parse("market://details?id=" + context.getPackageName());
        startView(context, uri);
    }

    @Override
    public void gotoSystemNotificationSettings() {
        Activity activity = currentActivity();
        // ACTION_APP_NOTIFICATION_SETTINGS opens the system page for the package named in
        // EXTRA_APP_PACKAGE, here the current activity's own.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    // ----- messages and dialogs

    @Override
    public void showToast(int message) {
        // Toasts use the application context, so they outlive the current activity closing; the
        // crouton alerts below are long toasts.
        Toast.makeText(contextProvider.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCroutonAlert(String message) {
        Toast.makeText(contextProvider.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCroutonAlert(int message) {
        Toast.makeText(contextProvider.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressDialog(String message) {
        hideProgressDialog();
        Activity activity = contextProvider.getCurrentActivity();
        if (activity != null) {
            // Indeterminate and not cancelable, so the user cannot close it and hideProgressDialog
            // must follow. With no current activity nothing shows, and the field stays null.
            progressDialog = ProgressDialog.show(activity, null, message, true, false);
        }
    }

    @Override
    public void showProgressDialog(int message) {
        showProgressDialog(contextProvider.getApplicationContext().getString(message));
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    public void showInvitationPopup(@NonNull String dialogueText, @Nullable Activity activity) {
        // The caller hands the booking's id, which the invitation dialog reads as "bookingId".
        Activity host = activity != null ? activity : currentActivity();
        Bundle args = new Bundle();
        args.putString("bookingId", dialogueText);
        InvitationDialogFragment dialog = new InvitationDialogFragment();
        dialog.setArguments(args);
        // Cast as in showFeedback, so the host must be a FragmentActivity.
        dialog.show(((FragmentActivity) host).getSupportFragmentManager(), InvitationDialogFragment.TAG);
    }

    // ----- scanned links

    @Nullable
    @Override
    public Uri getScanUri() {
        return scanUri;
    }

    @Override
    public void cleanScanUri() {
        scanUri = null;
    }

    // ----- screens that hand back a result, and the purchase flow

    /**
     * Stand-in: the external sign-in service is not part of this build.
     */
    @NonNull
    @Override
    public Single<AppAuthResponse> showAppAuth(AppAuthRequest request) {
        return Single.error(new UnsupportedOperationException("External sign-in is not available"));
    }

    @NonNull
    @Override
    public Single<String> showBarcodeScanner() {
        return Single.error(missingScreen("barcode scanner"));
    }

    @NonNull
    @Override
    public Single<PaymentCard> showCreditCardScanner() {
        return Single.error(missingScreen("card scanner"));
    }

    @NonNull
    @Override
    public Single<DropInResult> showBraintreeDropInUi(BraintreeToken token, String amount, boolean addressRequired, Customer customer, @Nullable String paymentId) {
        return Single.error(missingScreen("Braintree payment"));
    }

    @NonNull
    @Override
    public Single<WebPaymentActivity.Result> showWebPayment(String url, Boolean addressRequired) {
        // The page's result comes back through the current activity's onActivityResult.
        return Single.defer(() -> {
            // defer postpones choosing the activity and starting the page until subscription, so
            // nothing opens unless the Single is subscribed, and each subscription opens the page
            // again.
            Activity activity = currentActivity();
            Single<WebPaymentActivity.Result> result = RxActivityResult.INSTANCE.resultFor(WEB_PAYMENT_REQUEST_CODE)
                    .map(it -> WebPaymentActivity.Companion.resultOf(it.getResultCode(), it.getData()));
            activity.startActivityForResult(WebPaymentActivity.Companion.createIntent(activity, url, addressRequired), WEB_PAYMENT_REQUEST_CODE);
            return result;
        });
    }

    @NonNull
    @Override
    public Single<String> showTextEntry(ModalTextEntryModel model) {
        // Leaving the entry with back keeps the text as it was.
        return Single.defer(() -> {
            Activity activity = currentActivity();
            // Worked cases: RESULT_OK gives the EXTRA_TEXT string of the returned intent; any
            // other code gives the model's initial string, or "" when that is null.
            Single<String> result = RxActivityResult.INSTANCE.resultFor(TEXT_ENTRY_REQUEST_CODE)
                    .map(it -> it.getResultCode() == Activity.RESULT_OK ? it.getData().getStringExtra(TextEntryActivity.EXTRA_TEXT)
                            : model.getInitialInputString() != null ? model.getInitialInputString() : "");
            activity.startActivityForResult(TextEntryActivity.Companion.createIntent(activity, model), TEXT_ENTRY_REQUEST_CODE);
            return result;
        });
    }

    @NonNull
    @Override
    public Maybe<Integer> showQantasSlider(QantasPointsParams maxPoints) {
        return Maybe.error(missingScreen("points slider"));
    }

    @NonNull
    @Override
    public Completable showRefund(Booking booking) {
        // Completes once the refund page ends (its result comes back as the web payment's does), not as it opens.
        return Completable.defer(() -> {
            Activity activity = currentActivity();
            // ignoreElement drops the result, so the Completable finishes the same way whether the
            // refund page returns OK or cancelled.
            Completable ended = RxActivityResult.INSTANCE.resultFor(REFUND_REQUEST_CODE).ignoreElement();
            activity.startActivityForResult(RefundActivity.getLaunchIntent(activity, booking), REFUND_REQUEST_CODE);
            return ended;
        });
    }

    @NonNull
    @Override
    public Completable showGetHelp(Booking booking) {
        // fromAction starts the help screen on subscription and completes once startActivity
        // returns; unlike showRefund, it does not wait for the screen to close.
        return Completable.fromAction(() -> {
            Activity activity = currentActivity();
            activity.startActivity(GetHelpActivity.Companion.getLaunchIntent(activity, booking));
        });
    }

    @Override
    public void showTicketingWizardWithFilmId(String filmId, boolean actFromQuickTransaction) {
        // Starts the CinemaSelection flow; the homepage and watch-list entry points below differ
        // only in the flow type they pass.
        showTicketingWizard(filmId, StateMachineFlowType.CinemaSelection);
    }

    @Override
    public void showTicketingWizardWithFilmHoCode(String filmHoCode, boolean checkCache) {
        throw missingScreen("purchase flow");
    }

    @Override
    public void showTicketingWizardWithFilmIdFromHomepage(String filmId, boolean checkCache) {
        showTicketingWizard(filmId, StateMachineFlowType.RecommendedFilms);
    }

    @Override
    public void showTicketingWizardWithFilmIdFromWatchList(String filmId, boolean checkCache) {
        showTicketingWizard(filmId, StateMachineFlowType.WatchList);
    }

    @Override
    public void showTicketSelection() {
        // The WatchNow flow from its first state, with no path; showSeatMap starts the same flow
        // at its seat map.
        PurchaseFlowActivity.launch(currentActivity(), StateMachineFlowType.WatchNow);
    }

    /**
     * An invited friend's seat-first session (the order is set up from the invitation): its seat map.
     */
    @Override
    public void showSeatMap() {
        PurchaseFlowActivity.launch(currentActivity(), StateMachineFlowType.WatchNow, pathTo(State.SEAT_FIRST_SEAT_MAP));
    }

    /**
     * The current order's step, as its flow last saved it.
     */
    @Override
    public void showStateForBasket() {
        // The saved state is used without a null check, so a basket must have saved its flow type
        // and path before this is called.
        ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState saved = orderState.getSavedPurchaseFlowState();
        PurchaseFlowActivity.launch(currentActivity(), saved.getStateMachineFlowType(), saved.getSavedPath());
    }

    /**
     * Food and drink for the booking on screen: a new order for it, at the food and drink grid. As the delivery mode
     * step chooses, a booking whose session takes no in-seat delivery has its food picked up at the counter.
     */
    @Override
    public void showConcessionGridFromExistingBooking() {
        // The booking is read from local storage and used without a null check, so the displayed
        // booking must be stored on the device.
        Booking booking = bookingsRepository.getLocalBooking(bookingDisplayData.getDisplayingBookingId());
        if (booking.isDeliverable()) {
            orderStateService.get().resetOrderStateForFoodPurchaseFlowExistingBooking(booking);
        } else {
            // The pick-up reset takes the cinema, the first session's operator code and
            // getSession(null), so the booking needs at least one session. Only this path also
            // records the booking as linked in orderState.
            orderStateService.get().resetOrderStateForFoodPurchaseFlowPickUpFromBooking(
                    booking.getCinema(), booking.sessions.get(0).cinemaOperatorCode, booking.getSession(null));
            orderState.setLinkedBookingId(booking.vistaBookingId);
        }
        // Both paths open the existing-booking food flow at CONCESSION_GRID, with NONE beneath it.
        PurchaseFlowActivity.launch(currentActivity(), StateMachineFlowType.FoodAndDrinkExistingBooking, pathTo(State.CONCESSION_GRID));
    }

    // ----- helpers

    /**
     * The purchase flow for the given film, from its cinemas and sessions.
     */
    private void showTicketingWizard(String filmId, StateMachineFlowType flowType) {
        // The film id goes into the shared OrderState before the launch, and the flow starts at
        // its first state with no path.
        orderState.setFilmId(filmId);
        PurchaseFlowActivity.launch(currentActivity(), flowType);
    }

    /**
     * A flow's path when it starts at this state: back from it ends the flow.
     */
    private static LinkedList<State> pathTo(State state) {
        // For example, pathTo(State.BOOKING_DETAIL) is [NONE, BOOKING_DETAIL]; each call builds a
        // fresh mutable list.
        return new LinkedList<>(Arrays.asList(State.NONE, state));
    }

    private void showSection(MenuOption option, Type section, String action) {
        // Uses the same front check as showHome; in place, the fragment is shown in MainActivity
        // under the option's toString tag.
        if (shownMainActivity() == null) {
            startMainActivity(action);
            return;
        }
        mainActivity.showFragment(new VistaContentFragmentFactory().getFragment(option), option.toString());
        setCurrentSection(section);
    }

    /**
     * The film, cinema and food cinema lists are the first states of their purchase flows, shown over the main
     * screen by the purchase flow's host.
     */
    private void showPurchaseFlow(StateMachineFlowType flowType, Type section, String action) {
        // Checks registration only, not whether MainActivity is in front, so the flow host is
        // launched from MainActivity even with another screen over it.
        if (mainActivity == null) {
            startMainActivity(action);
            return;
        }
        PurchaseFlowActivity.launch(mainActivity, flowType);
        setCurrentSection(section);
    }

    /**
     * The main screen while it is the one in front. Under another screen (the purchase flow, the login) it may have
     * saved its state, and a section shown in it would not be seen: its action brings it forward instead, closing
     * the screens over it.
     */
    @Nullable
    private MainActivity shownMainActivity() {
        Activity current = contextProvider.getCurrentActivity();
        // Worked cases: no current activity returns the registered MainActivity, which may be
        // null; MainActivity in front returns it; any other activity in front returns null, even
        // with MainActivity registered.
        return current == null || current == mainActivity ? mainActivity : null;
    }

    private void startMainActivity(String action) {
        // Launched from the current activity, so with none in front this throws from
        // currentActivity.
        MainActivity.launchMainActivity(currentActivity(), action);
    }

    private Activity currentActivity() {
        Activity activity = contextProvider.getCurrentActivity();
        // Every launch from the current activity comes through here, so navigating with no
        // activity in front fails with IllegalStateException rather than silently.
        if (activity == null) {
            throw new IllegalStateException("No activity to navigate from");
        }
        return activity;
    }

    private static void startView(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // added; the platform rejects such a start without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.url_general_error, Toast.LENGTH_SHORT).show();
        }
    }

    private static UnsupportedOperationException missingScreen(String screen) {
        return new UnsupportedOperationException("The " + screen + " screen is not in this build yet");
    }
}
