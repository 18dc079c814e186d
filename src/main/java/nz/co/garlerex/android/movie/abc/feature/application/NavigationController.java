/*
 * Contract for the app-wide navigator that opens screens, dialogs and external activities on
 * behalf of feature code. ApplicationModule binds it as a singleton and reads getMainActivity
 * whenever an Activity is injected. Fire-and-forget methods just change what is shown. Screens
 * that produce a result expose it reactively: a Single for one value such as a scanned barcode, a
 * payment outcome or entered text; a Maybe for the Qantas slider, which may complete with no
 * value; and a Completable where only completion matters. The current top-level section goes in
 * through setCurrentSection and out through getCurrentSectionObservable.
 */
package nz.co.garlerex.android.movie.abc.feature.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braintreepayments.api.dropin.DropInResult;
import com.google.zxing.BarcodeFormat;

import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginMode;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageController;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeToken;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsParams;
import nz.co.garlerex.android.movie.abc.feature.payments.webpayment.WebPaymentActivity;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryModel;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Customer;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;

import io.reactivex.Single;
import io.reactivex.Completable;
import unnamed.AppAuthRequest;
import unnamed.AppAuthResponse;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import unnamed.PaymentCard;

public interface NavigationController {

    /**
     * Top-level sections passed to setCurrentSection and emitted by getCurrentSectionObservable.
     */
    enum Type {
        HOME, MOVIES, CINEMAS, FOOD, MESSAGES, LOYALTY, LOGIN, BARCODE,FEEDBACK,WALLET
    }

    /**
     * Passed to showExperienceRatingPage to receive an int result code, the same kind of value the
     * navigator's own onActivityCompleted accepts.
     */
    interface ActivityCallback {
        void onActivityCompleted(int resultCode);
    }

    void showDestinationWebPage(String url, TrackingSource pageSource);

    @Deprecated
    void showToast(int message);

    void onActivityCompleted(int resultCode);

    void openPlayStore(@Nullable String PackageName, @NonNull Context context);

    /**
     * Paired with unregisterMainActivity; the result of getMainActivity is what ApplicationModule
     * injects wherever an Activity is requested.
     */
    void registerMainActivity(MainActivity mainActivity);

    /**
     * Nullable, so callers must handle the case where no scan URI is held; cleanScanUri is the
     * matching way to clear it.
     */
    @Nullable
    Uri getScanUri();

    void cleanScanUri();

    void unregisterMainActivity();

    MainActivity getMainActivity();

    void setCurrentSection(Type type);

    Observable<Type> getCurrentSectionObservable();

    void showInvitationPopup(@NonNull String dialogueText, @Nullable Activity activity);

    void showHome();

    void showLoginTopLevel();

    void showMovieList();

    void showFilterSettings(FilterPageType pageType);

    void showFilterSettings(FilterPageType pageType, boolean movieSelected);

    void showSwapSeats(Booking booking);

    void showCinemaList();

    /**
     * The four ticketing-wizard entry points differ in whether they take a film id or an HO code
     * and in the origin they stand for; the flag on each is passed through unchanged.
     */
    void showTicketingWizardWithFilmId(final String filmId, boolean actFromQuickTransaction);

    void showTicketingWizardWithFilmHoCode(final String filmHoCode, final boolean checkCache);

    void showTicketingWizardWithFilmIdFromHomepage(final String filmId, final boolean checkCache);

    void showTicketingWizardWithFilmIdFromWatchList(final String filmId, final boolean checkCache);

    void showTicketSelection();

    void showSeatMap();

    void showStateForBasket();

    void showFoodWizard();

    void showConcessionGridFromExistingBooking();

    void showLogin();

    void showLogin(LoyaltyLoginMode loyaltyLoginMode);

    void showLoyaltyMember();

    void showLoyaltyMessage(LoyaltyMessageController.LoyaltyMessageType type);

    void showEditCustomerDetail();

    void showMemberBarcode(String barcode, BarcodeFormat barcodeModel);

    void showPurchases(boolean showFutureTab);

    void showBookingDetails(String bookingId);
    void showBookingDetails(String bookingId, boolean showCustomerTickets, boolean showPickUpTickets);

    void showCardWallet();

    void showFeedback();

    void showTerritorySelection();

    /**
     * Each of these returns a Single that delivers the result of the screen it opens, so the
     * caller subscribes instead of handling an activity result itself.
     */
    @NonNull
    Single<AppAuthResponse> showAppAuth(AppAuthRequest request);

    @NonNull
    Single<String> showBarcodeScanner();

    @NonNull
    Single<PaymentCard> showCreditCardScanner();

    @NonNull
    Single<DropInResult> showBraintreeDropInUi(BraintreeToken token, String amount, boolean addressRequired, Customer customer, @Nullable String paymentId);

    @NonNull
    Single<WebPaymentActivity.Result> showWebPayment(String url, Boolean addressRequired);

    @NonNull
    Single<String> showTextEntry(ModalTextEntryModel model);

    void handleOrderTimeOut();

    void showDefaultPage(State state);

    void showCroutonAlert(String message);

    void showCroutonAlert(int message);

    void showProgressDialog(String message);

    void showProgressDialog(int message);

    void hideProgressDialog();

    void showRewardDetails(@NonNull String rewardKey);

    void showDialog(Dialog dialog);

    void showExternalBrowser(String destinationUrl);

    /**
     * A Maybe rather than a Single, so subscribers must handle completion with no points value as
     * well as a chosen value.
     */
    @NonNull
    Maybe<Integer> showQantasSlider(QantasPointsParams maxPoints);

    void showMovieRatingPage(String uri);

    void showWebView(String webPageUri, boolean displayToolbar);

    void showExperienceRatingPage(String feedbackUri, ActivityCallback callback);

    void gotoSystemNotificationSettings();

    void popFragment();

    void pushFragment(VistaContentFragment fragment, String tag);

    /**
     * Refund and get-help flows report only success or failure, through a Completable.
     */
    @NonNull
    Completable showRefund(Booking booking);

    @NonNull
    Completable showGetHelp(Booking booking);

}
