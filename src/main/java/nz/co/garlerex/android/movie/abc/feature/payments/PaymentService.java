/*
 * Turns the customer's order into payment and order-completion calls, and turns the replies into
 * bookings or typed errors. Order confirmation (processPayment) runs as an RxJava Single: it
 * builds a ConfirmOrderRequest, sends it through the mobile API, stores the booking in
 * onOrderConfirmed and maps failures in mapPaymentFailure. Wallet lookups and external payments
 * return jdeferred promises over the REST ticketing API. Most of those promises are registered in
 * a PromiseManager under an operation key, so a repeat call while one is held gets the same
 * promise. When an external wallet payment reports both payment and order complete, it chains into
 * finishExternalPayment to fetch and persist the booking. All request builders read shared
 * customer, order and session data from the injected services and OrderState.
 */
package nz.co.garlerex.android.movie.abc.feature.payments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nz.co.garlerex.android.framework.service.KeyValuePair;
import nz.co.garlerex.android.framework.service.requests.ExternalWalletPaymentRequest;
import nz.co.garlerex.android.framework.service.requests.GetCardWalletRequest;
import nz.co.garlerex.android.framework.service.requests.StartExternalPaymentRequest;
import nz.co.garlerex.android.framework.service.responses.ExternalWalletPaymentResponse;
import nz.co.garlerex.android.framework.service.responses.GetCardWalletResponse;
import nz.co.garlerex.android.framework.service.responses.loyalty.LoyaltyMemberV2MapperKt;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.BookingService;
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.appservice.IErrorFactory;
import nz.co.garlerex.android.movie.abc.appservice.INotificationInfoCollectionService;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.appservice.PromiseManager;
import nz.co.garlerex.android.movie.abc.appservice.ServiceError;
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CardWalletData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.OrderTotalChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeToken;
import nz.co.garlerex.android.movie.abc.feature.payments.errors.PaymentException;
import nz.co.garlerex.android.movie.abc.feature.payments.models.ExternalWalletPaymentResult;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentErrorMapperKt;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentErrorParser;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManagerKt;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.abc.models.Customer;
import nz.co.garlerex.android.movie.abc.models.WalletCard;
import org.jdeferred.android.AndroidDeferredObject;
import nz.co.garlerex.android.movie.abc.service.MappingService;
import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService;
import nz.co.garlerex.android.movie.abc.service.payment.PaymentApi;
import nz.co.garlerex.android.movie.abc.service.restticketing.IRestTicketingApi;
import nz.co.garlerex.android.movie.abc.service.tasks.RequestFactory;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ConcessionItemDeliveryModeHelper;
import nz.co.garlerex.android.movie.abc.utils.Promises;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderErrorResponse;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderRequest;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderResponse;
import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.PaymentInfoEntity;
import nz.co.garlerex.android.movie.mobileApi.models.ResponseError;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi;

import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDoneCallback;
import org.jdeferred.android.AndroidExecutionScope;
import org.jdeferred.impl.DeferredObject;

import io.reactivex.Single;
import unnamed.BraintreeTokenMapper;
import unnamed.CardResponse;
import io.reactivex.internal.operators.single.SingleError;
import unnamed.HashAndStringHelper;
import com.google.inject.Inject;
import unnamed.JsonHelper;
import unnamed.Outcome;
import unnamed.PaymentResponse2;
import unnamed.PaymentResponse;
import io.reactivex.SingleSource;
import unnamed.StringUtils2;
import unnamed.LoyaltyMember;

/**
 * Has no state of its own beyond the injected collaborators. Each request reads the current order,
 * session and loyalty data at call time, so results depend on what OrderState, UserSessionProvider
 * and LoyaltyService hold at that moment.
 */
public class PaymentService implements IPaymentService {

    /**
     * Holds promises for work already started, keyed by strings such as "getLoyaltyCardWallet:"
     * plus the member ID, so duplicate calls share one request.
     */
    private final PromiseManager promiseManager;
    private final ConnectivitySettings connectivitySettings;
    private final IRestTicketingApi restTicketingApi;
    private final MobileApi mobileApi;
    private final IErrorFactory errorFactory;
    private final StringResources stringResources;
    private final BookingService bookingService;
    /**
     * Local cache of mapped loyalty wallet cards. getLoyaltyCardWallet fills it and reads it when
     * asked to use the cache.
     */
    private final CardWalletData cardWalletStorage;
    private final MappingService mappingService;
    private final LoyaltyService loyaltyService;
    private final ICustomerService customerService;
    private final INotificationInfoCollectionService notificationInfoCollectionService;
    private final IBookingCollectionService bookingCollectionService;
    private final PaymentErrorParser paymentErrorParser;
    private final PaymentApi paymentApi;
    private final LoyaltyMemberStorage loyaltyMemberStorage;
    private final BusInterface busInterface;
    /**
     * Source of per-order values used in requests: zip code, order comment, tags, the
     * friends-booking info and the food-and-drink flow flags.
     */
    private final OrderState orderState;
    /**
     * Supplies two different IDs: getOrderId for order and payment calls, and
     * getStoredUserSessionId for card-wallet lookups.
     */
    private final UserSessionProvider userSessionProvider;
    private final UserSessionManager userSessionManager;
    private final BookingsRepository mBookingRepository;

    /**
     * Injected constructor that only stores its arguments and makes no calls. The
     * BookingsRepository argument is kept as mBookingRepository.
     */
    @Inject
    public PaymentService(PromiseManager promiseManager, OrderState orderState, ConnectivitySettings connectivitySettings,
                          IRestTicketingApi restTicketingApi, MobileApi mobileApi, IErrorFactory errorFactory,
                          StringResources stringResources, BookingService bookingService, CardWalletData cardWalletStorage,
                          MappingService mappingService, LoyaltyService loyaltyService, ICustomerService customerService,
                          INotificationInfoCollectionService notificationInfoCollectionService, IBookingCollectionService bookingCollectionService,
                          PaymentErrorParser paymentErrorParser, PaymentApi paymentApi, LoyaltyMemberStorage loyaltyMemberStorage,
                          BusInterface busInterface, BookingsRepository bookingsRepository, UserSessionProvider userSessionProvider,
                          UserSessionManager userSessionManager) {

        this.promiseManager = promiseManager;
        this.connectivitySettings = connectivitySettings;
        this.restTicketingApi = restTicketingApi;
        this.mobileApi = mobileApi;
        this.errorFactory = errorFactory;
        this.stringResources = stringResources;
        this.bookingService = bookingService;
        this.cardWalletStorage = cardWalletStorage;
        this.mappingService = mappingService;
        this.loyaltyService = loyaltyService;
        this.customerService = customerService;
        this.notificationInfoCollectionService = notificationInfoCollectionService;
        this.bookingCollectionService = bookingCollectionService;
        this.paymentErrorParser = paymentErrorParser;
        this.paymentApi = paymentApi;
        this.loyaltyMemberStorage = loyaltyMemberStorage;
        this.busInterface = busInterface;
        this.orderState = orderState;
        this.userSessionProvider = userSessionProvider;
        this.userSessionManager = userSessionManager;
        mBookingRepository = bookingsRepository;
    }

    /**
     * Builds the order-confirmation body from client settings, the session's order ID, the current
     * loyalty member, the customer's saved details and the order state. Null order ID, email,
     * phone and zip are sent as empty strings, not omitted. A null paymentInfoItems leaves the
     * payment collection unset. An empty list sends an empty array.
     */
    @NonNull
    private ConfirmOrderRequest createConfirmOrderRequest(@Nullable List<PaymentResponse2> paymentInfoItems) {
        ConfirmOrderRequest request = new ConfirmOrderRequest();

        request.setOptionalClientClass(connectivitySettings.getClientClass());
        request.setOptionalClientId(connectivitySettings.getClientId());

        String orderId = userSessionProvider.getOrderId();
        // The order ID is what the server receives as the user session ID for order confirmation.
        request.setUserSessionId(orderId != null ? orderId : "");
        LoyaltyMember loyaltyMember = loyaltyService.getCurrentLoyaltyMember();
        // The member ID is only set for a logged-in loyalty member, so guest orders go without
        // one.
        if (loyaltyMember != null) {
            request.setOptionalMemberId(loyaltyMember.memberId);
        }

        Customer customer = customerService.getExistingDetails();
        // First and last names are joined with one space, so "Ann" and "Lee" give "Ann Lee".
        request.setCustomerName(String.format("%s %s", customer.getFirstName(), customer.getLastName()));

        String customerEmail = customer.getEmail();
        request.setCustomerEmail(customerEmail != null ? customerEmail : "");

        String customerPhone = customer.getPhone();
        request.setCustomerPhone(customerPhone != null ? customerPhone : "");

        String customerZip = orderState.getZipCode();
        request.setCustomerZipCode(customerZip != null ? customerZip : "");

        request.setPrintTemplateName("");
        // Asks the server to perform the payment and to return the print stream and member
        // balances in the same reply. updateLoyaltyMemberAndPayHistory relies on that loyalty
        // member data.
        request.setReturnPrintStream(true);
        request.setPerformPayment(true);
        request.setOptionalReturnMemberBalances(true);

        if (paymentInfoItems != null) {
            ArrayList<PaymentInfoEntity> paymentInfoEntities = new ArrayList<PaymentInfoEntity>();

            // Each item converts itself to its API model, and the list order is kept in the
            // request array.
            for (PaymentResponse2 paymentInfoItem : paymentInfoItems) {
                paymentInfoEntities.add(paymentInfoItem.toApiModel());
            }

            request.setPaymentInfoCollection(paymentInfoEntities.toArray(new PaymentInfoEntity[paymentInfoEntities.size()]));
        }

        // Notification details are attached only when the order has items for pickup, as decided
        // by the delivery-mode helper.
        if (ConcessionItemDeliveryModeHelper.includeItemsForPickup(orderState)) {
            request.setNotificationInfo(notificationInfoCollectionService.CollectNotificationInfo().toApiModel());
        }

        return request;
    }

    /**
     * Builds the completion details that the external payment requests send along with the
     * payment, so the server can finish the order itself. The customer's full name is first name,
     * a space, then last name. The first name also goes in its own slot.
     */
    @NonNull
    private StartExternalPaymentRequest.OrderCompletionInfo createOrderCompletionInfo() {
        Customer customer = customerService.getExistingDetails();
        StartExternalPaymentRequest.CustomerInfo customerInfo =
                new StartExternalPaymentRequest.CustomerInfo(customer.getEmail(), customer.getPhone(), customer.getFirstName() + (" " + customer.getLastName()),
                        null, customer.getFirstName(), null);

        StartExternalPaymentRequest.PrintSettings printSettings = new StartExternalPaymentRequest.PrintSettings(true, null, 0, false);

        // The order comment comes from OrderState at call time, so it must be set before an
        // external payment starts.
        return new StartExternalPaymentRequest.OrderCompletionInfo(customerInfo,
                printSettings, orderState.getOrderComment(), false, null);
    }

    /**
     * Turns an HTTP 500 reply into a typed PaymentException by parsing its body as a
     * ConfirmOrderErrorResponse and passing it to the error parser. A missing network response,
     * any other status, or a body that parses to null all give null. Callers then fall back to a
     * generic error.
     */
    private PaymentException getPaymentException(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.statusCode == 500) {
            // The raw body bytes are turned into a string with the platform's default charset
            // before JSON parsing.
            ConfirmOrderErrorResponse confirmOrderErrorResponse
                    = JsonHelper.fromJson(new String(networkResponse.data), ConfirmOrderErrorResponse.class);

            if (confirmOrderErrorResponse != null) {
                return paymentErrorParser.checkPaymentResponseForErrors(confirmOrderErrorResponse);
            }
        }
        return null;
    }

    /**
     * Same mapping as the VolleyError overload, for errors whose body is already a string. A null
     * error, a null status, a non-500 status, a null body or an unparseable body all return null.
     */
    private PaymentException getPaymentException(ResponseError responseError) {
        // The null check on the status comes before the == 500 comparison, so a missing status
        // code is never unboxed.
        if (responseError != null && responseError.getStatusCode() != null && responseError.getStatusCode() == 500) {
            if (responseError.getResponse() != null) {
                ConfirmOrderErrorResponse confirmOrderErrorResponse
                        = JsonHelper.fromJson(responseError.getResponse(), ConfirmOrderErrorResponse.class);
                if (confirmOrderErrorResponse != null) {
                    return paymentErrorParser.checkPaymentResponseForErrors(confirmOrderErrorResponse);
                }
            }
        }
        return null;
    }

    /**
     * Runs after every confirmed order on both completion paths. It replaces the stored loyalty
     * member only when the reply carries one, which keeps the previous member otherwise. It then
     * always posts OrderTotalChangedEvent, even without member data.
     */
    private void updateLoyaltyMemberAndPayHistory(ConfirmOrderResponse confirmOrderResponse) {
        if (confirmOrderResponse.getLoyaltyMember() != null) {
            loyaltyMemberStorage.updateLoyaltyMember(LoyaltyMemberV2MapperKt.toDomain(confirmOrderResponse.getLoyaltyMember()));
        }
        busInterface.post(new OrderTotalChangedEvent());
    }


    /**
     * flatMap step of processPayment. A reply with a booking is mapped and given its collected
     * date, stored in the bookings repository, then persisted by BookingService, and that result
     * is emitted. A reply without a booking becomes a failure carrying the network-error message.
     * Any throwable raised along the way, including from storage, is caught and emitted as a
     * failure.
     */
    public SingleSource<Booking> onOrderConfirmed(ConfirmOrderResponse confirmOrderResponse) {
        SingleSource singleSource;
        try {
            updateLoyaltyMemberAndPayHistory(confirmOrderResponse);
            if (confirmOrderResponse.getBooking() != null) {
                Booking b = mappingService.mapBooking(confirmOrderResponse.getBooking());
                // The collected date is set before storing, so the repository copy already carries
                // it.
                b.collectedDate = bookingCollectionService.getCollectedDate(b);
                mBookingRepository.storeBooking(b);

                // The emitted Booking is what persistSuccessfulOrder returns from the raw API
                // booking, not the mapped object stored just above.
                singleSource = Single.just(bookingService.persistSuccessfulOrder(confirmOrderResponse.getBooking()));

            } else {
                singleSource = new SingleError<>(
                        new Outcome.Failure<>(new Throwable(errorFactory.createMessage(ServiceError.Type.NetworkError), null)));
            }
        } catch (Throwable t) {
            singleSource = new SingleError<>(new Outcome.Failure<>(t));
        }

        return singleSource;
    }

    /**
     * Error mapper for processPayment's onErrorResumeNext. VolleyError and ResponseError are first
     * tried as HTTP 500 payment errors and, when one parses, the typed PaymentException is emitted
     * instead. Every other error, and any that does not parse, is wrapped unchanged. The result is
     * always an error, never a booking.
     */
    public SingleSource<Booking> mapPaymentFailure(Throwable t) {
        if (t instanceof VolleyError) {
            PaymentException paymentException = getPaymentException((VolleyError) t);
            if (paymentException != null)
                return new SingleError(new Outcome.Failure<>(paymentException));
        } else if (t instanceof ResponseError) {
            PaymentException paymentException = getPaymentException((ResponseError) t);
            if (paymentException != null)
                return new SingleError(new Outcome.Failure<>(paymentException));
        }

        // A null throwable makes requireNonNull throw a NullPointerException with the message
        // "exception is null" here, instead of emitting an error.
        return new SingleError<>(new Outcome.Failure(Objects.requireNonNull(t, "exception is null")));
    }

    /**
     * Rejects at once with Unauthorised when no loyalty member is logged in. Otherwise it returns,
     * in this order: the promise already held for this member's key, the cached cards when
     * useCache is true and the cache has data, or a new server request. Only the server path
     * registers its promise in the PromiseManager. A cache hit resolves immediately without
     * registering.
     */
    @Override
    @NonNull
    public Promise<List<WalletCard>, ServiceError, String> getLoyaltyCardWallet(boolean useCache) {
        if (!loyaltyService.isMemberLoggedIn()) {
            return Promises.reject(errorFactory.create(ServiceError.Type.Unauthorised));
        }

        // The key includes the member ID, so each member gets its own stored promise.
        String key = HashAndStringHelper.prefixedBuilder("getLoyaltyCardWallet:").append(loyaltyService.getLoyaltyMemberId()).toString();
        if (promiseManager.contains(key)) {
            return promiseManager.get(key);
        }

        final Deferred<List<WalletCard>, ServiceError, String> deferred = new DeferredObject<>();

        if (useCache && cardWalletStorage.hasData()) {
            try {
                deferred.resolve(cardWalletStorage.getData());
                return deferred.promise();
            } catch (NoDataAvailableException e) {
                // fall back to requesting the wallet from the server
            }
        }
        GetCardWalletRequest getCardWalletRequest = RequestFactory.create(GetCardWalletRequest.class, connectivitySettings);
        getCardWalletRequest.UserSessionId = userSessionProvider.getStoredUserSessionId();

        // A transport failure rejects with an error type derived from the VolleyError. A reply
        // flagged as bad data rejects with BusinessError.
        restTicketingApi.getCardWallet(getCardWalletRequest)
                .fail(new FailCallback<VolleyError>() {
                    @Override
                    public void onFail(VolleyError e) {
                        deferred.reject(errorFactory.create(ServiceError.Type.from(e)));
                    }
                })
                .then(new DoneCallback<GetCardWalletResponse>() {
                    @Override
                    public void onDone(GetCardWalletResponse getCardWalletResponse) {
                        if (restTicketingApi.isBadData(getCardWalletResponse)) {
                            deferred.reject(errorFactory.create(ServiceError.Type.BusinessError));
                        } else {
                            List<WalletCard> walletCards = new ArrayList<>();

                            // A reply with no Cards list resolves to an empty list and still
                            // overwrites the cache with it.
                            if (getCardWalletResponse.Cards != null) {
                                for (CardResponse cardResponse : getCardWalletResponse.Cards) {
                                    walletCards.add(mappingService.mapWalletCard(cardResponse));
                                }
                            }

                            // The cache is written before the promise resolves, so a later
                            // useCache call sees these cards.
                            cardWalletStorage.setData(walletCards);

                            deferred.resolve(walletCards);
                        }
                    }
                });

        // The promise is registered after the request is issued. A second call for the same member
        // while it is held gets this same promise instead of a second request.
        promiseManager.add(key, deferred.promise());
        return deferred.promise();

    }

    /**
     * Fetches a card wallet from an external wallet provider and returns the raw response, without
     * the card mapping or cache used for loyalty cards. Calls share one held promise per payment
     * method. Transport failures reject with the mapped type, and bad-data replies reject with
     * BusinessError.
     */
    @Override
    @NonNull
    public Promise<GetCardWalletResponse, ServiceError, String> getExternalCardWallet(@NonNull GetCardWalletRequest.ExternalWalletParameters externalWalletParams) {
        final String key = HashAndStringHelper.prefixedBuilder("getExternalCardWallet:").append(externalWalletParams.PaymentMethod).toString();
        if (promiseManager.contains(key)) {
            return promiseManager.get(key);
        }

        // Uses the stored user session ID, like the loyalty wallet call, plus the external wallet
        // parameters.
        GetCardWalletRequest getCardWalletRequest = RequestFactory.create(GetCardWalletRequest.class, connectivitySettings);
        getCardWalletRequest.UserSessionId = userSessionProvider.getStoredUserSessionId();
        getCardWalletRequest.ExternalWallet = externalWalletParams;

        final Deferred<GetCardWalletResponse, ServiceError, String> deferred = new DeferredObject<>();

        this.restTicketingApi.getCardWallet(getCardWalletRequest)
                .fail(new FailCallback<VolleyError>() {
                    @Override
                    public void onFail(VolleyError error) {
                        deferred.reject(errorFactory.create(ServiceError.Type.from(error)));
                    }
                })
                .then(new DoneCallback<GetCardWalletResponse>() {
                    @Override
                    public void onDone(GetCardWalletResponse getCardWalletResponse) {
                        if (restTicketingApi.isBadData(getCardWalletResponse)) {
                            deferred.reject(errorFactory.create(ServiceError.Type.BusinessError));
                        } else {
                            deferred.resolve(getCardWalletResponse);
                        }
                    }
                });

        this.promiseManager.add(key, deferred.promise());

        return deferred.promise();
    }

    /**
     * Starts a payment with an external method and asks the server to complete the order
     * automatically, using the completion info built from the customer and order comment. Calls
     * share one held promise per payment method. The loyalty session token is sent with the
     * request.
     */
    @Override
    @NonNull
    public Promise<PaymentResponse, ServiceError, String> startExternalPayment(@NonNull StartExternalPaymentRequest.ExternalPaymentInfo externalPaymentInfo) {
        final String key = HashAndStringHelper.prefixedBuilder("startExternalPayment:").append(externalPaymentInfo.PaymentMethod).toString();
        if (promiseManager.contains(key)) {
            return promiseManager.get(key);
        }

        StartExternalPaymentRequest paymentRequest = RequestFactory.create(StartExternalPaymentRequest.class, connectivitySettings);
        // Uses the order ID as the session ID, matching order confirmation instead of the wallet
        // lookups.
        paymentRequest.UserSessionId = userSessionProvider.getOrderId();
        paymentRequest.AutoCompleteOrder = true;
        paymentRequest.ExternalPaymentInfo = externalPaymentInfo;
        paymentRequest.OrderCompletionInfo = createOrderCompletionInfo();

        final Deferred<PaymentResponse, ServiceError, String> deferred = new DeferredObject<>();

        this.restTicketingApi.startExternalPayment(paymentRequest, loyaltyService.getLoyaltySessionToken())
                .fail(new FailCallback<VolleyError>() {
                    @Override
                    public void onFail(VolleyError error) {
                        deferred.reject(errorFactory.create(ServiceError.Type.from(error)));
                    }
                })
                .then(new DoneCallback<PaymentResponse>() {
                    @Override
                    public void onDone(PaymentResponse paymentResponse) {
                        if (restTicketingApi.isBadData(paymentResponse)) {
                            deferred.reject(errorFactory.create(ServiceError.Type.BusinessError));
                        } else {
                            // A missing result code counts as success, the same as OK. Any other
                            // code, for example a decline code, rejects with BusinessError and the
                            // response is not passed on.
                            if (paymentResponse.ExtendedResultCode == null
                                    || paymentResponse.ExtendedResultCode == ExtendedResultCode.OK) {
                                deferred.resolve(paymentResponse);
                            } else {
                                deferred.reject(errorFactory.create(ServiceError.Type.BusinessError));
                            }
                        }
                    }
                });

        this.promiseManager.add(key, deferred.promise());

        return deferred.promise();
    }

    /**
     * Confirms the order and takes payment in one mobile API call, then turns the reply into a
     * persisted Booking or a mapped error. The request is built before the call is made. Tags are
     * added for ticket orders only.
     */
    @Override
    @NonNull
    public Single<Booking> processPayment(List<PaymentResponse2> paymentInfoItems) {

        final Deferred<Booking, PaymentError, String> deferred = new AndroidDeferredObject<>();

        ConfirmOrderRequest request = createConfirmOrderRequest(paymentInfoItems);

        // Food-and-drink orders, new or added to an existing booking, are sent with no tags.
        if (orderState.isFoodAndDrinkFlow() || orderState.isFoodAndDrinkFromExistingBooking()) {
        } else {
            BookingTagInfo bookingTagInfo = orderState.getFriendsBookingInfo();
            // The friends-booking tag is used only when its session ID equals the current
            // ticketing session ID. For example, tag info for session 12 while buying for session
            // 15 falls back to the order's own tag.
            if (bookingTagInfo != null &&
                    bookingTagInfo.getSessionId().equals(orderState.getTicketingSessionId())) {
                request.setTags(new String[]{bookingTagInfo.getTag()});
            } else {
                request.setTags(new String[]{orderState.getTag()});
            }
        }

        // The retry helper supplies a token carrying the order session ID and the loyalty session
        // token for each attempt. Success flows into onOrderConfirmed, and any error on the chain,
        // including one emitted there, passes through mapPaymentFailure.
        return UserSessionManagerKt.sendWithRetry(userSessionManager, token -> mobileApi.completeOrder(request, token.getOrderSessionId(), token.getLoyaltySessionToken()))
                .flatMap(this::onOrderConfirmed)
                .onErrorResumeNext(this::mapPaymentFailure);

    }

    /**
     * Pays with a stored external wallet card and reports one of three outcomes: a redirect the
     * caller must follow, a finished booking, or a PaymentError. Calls share one held promise per
     * payment method. Transient data from the caller is sent as key-value pairs. Every reply and
     * error that has transient data passes it back to the caller as a map.
     */
    @Override
    @NonNull
    public Promise<ExternalWalletPaymentResult, PaymentError, String> externalWalletPayment(@NonNull String paymentMethod,
                                                                                            @NonNull String cardId,
                                                                                            @NonNull String returnUrl,
                                                                                            @Nullable Map<String, String> transientData) {
        final String key = HashAndStringHelper.concat("externalWalletPayment:", paymentMethod);
        if (promiseManager.contains(key)) {
            return promiseManager.get(key);
        }

        final Deferred<ExternalWalletPaymentResult, PaymentError, String> deferred = new DeferredObject<>();

        ExternalWalletPaymentRequest request = RequestFactory.create(ExternalWalletPaymentRequest.class, connectivitySettings);
        request.UserSessionId = userSessionProvider.getOrderId();
        request.PaymentMethod = paymentMethod;
        request.CardId = cardId;
        request.ReturnUrl = returnUrl;
        // The list is always created, so a null transientData map sends an empty list, not a
        // missing field.
        request.TransientData = new ArrayList<>();
        request.OrderCompletionInfo = createOrderCompletionInfo();
        if (transientData != null) {
            for (Map.Entry<String, String> entry : transientData.entrySet()) {
                request.TransientData.add(new KeyValuePair(entry.getKey(), entry.getValue()));
            }
        }

        this.restTicketingApi.externalWalletPayment(request)
                .fail(new FailCallback<VolleyError>() {
                    @Override
                    public void onFail(VolleyError error) {
                        ServiceError.Type errorType = ServiceError.Type.from(error);
                        deferred.reject(new PaymentError(errorType, errorFactory.createMessage(errorType), null));
                    }
                })
                .then(new DoneCallback<ExternalWalletPaymentResponse>() {
                    @Override
                    public void onDone(final ExternalWalletPaymentResponse result) {
                        // Bad-data replies reject with the reply's own result type but the generic
                        // business-error message.
                        if (restTicketingApi.isBadData(result)) {
                            deferred.reject(new PaymentError(result.getResult(),
                                    errorFactory.createMessage(ServiceError.Type.BusinessError), KeyValuePair.toMap(result.TransientData)));
                        } else {
                            // A non-empty redirect URL is checked first and resolves at once with
                            // the redirect and return URLs, whatever the completion flags say.
                            if (!StringUtils2.isEmpty(result.PaymentRedirectUrl)) {
                                deferred.resolve(new ExternalWalletPaymentResult(result.PaymentRedirectUrl, returnUrl, KeyValuePair.toMap(result.TransientData)));
                            } else {
                                // With no redirect, the flags are checked in order. An unpaid
                                // reply is a decline, a paid reply with no order is
                                // OrderNotCompleted, and only paid-and-ordered goes on to
                                // completion.
                                if (!result.IsPaymentCompleted) {
                                    deferred.reject(new PaymentError(PaymentError.Type.PaymentDeclined,
                                            stringResources.getString(R.string.web_payment_failed), KeyValuePair.toMap(result.TransientData)));
                                } else if (!result.IsOrderCompleted) {
                                    deferred.reject(new PaymentError(PaymentError.Type.OrderNotCompleted,
                                            stringResources.getString(R.string.web_payment_booking_not_made), KeyValuePair.toMap(result.TransientData)));
                                } else {
                                    // The booking is fetched by finishExternalPayment. Its
                                    // PaymentError is passed through as is, and its booking
                                    // resolves this promise with the reply's transient data.
                                    finishExternalPayment()
                                            .fail(new FailCallback<PaymentError>() {
                                                @Override
                                                public void onFail(PaymentError error) {
                                                    deferred.reject(error);
                                                }
                                            })
                                            .then(new DoneCallback<Booking>() {
                                                @Override
                                                public void onDone(Booking booking) {
                                                    deferred.resolve(new ExternalWalletPaymentResult(booking, KeyValuePair.toMap(result.TransientData)));
                                                }
                                            });
                                }
                            }
                        }
                    }
                });

        this.promiseManager.add(key, deferred.promise());

        return deferred.promise();
    }

    /**
     * Completes an order already paid for externally by sending an order confirmation with no
     * request body for the current order ID. The booking is then persisted. A promise held under
     * the fixed key "finishExternalPayment" is returned instead of a new call when present.
     * Failures become PaymentError values.
     */
    @Override
    @NonNull
    public Promise<Booking, PaymentError, String> finishExternalPayment() {
        if (promiseManager.contains("finishExternalPayment")) {
            return promiseManager.get("finishExternalPayment");
        }
        Deferred<Booking, PaymentError, String> deferred = new AndroidDeferredObject<>();

        mobileApi.completeOrderPromise(null, userSessionProvider.getOrderId(), loyaltyService.getLoyaltySessionToken())
                .done(new AndroidDoneCallback<ConfirmOrderResponse>() {
                    // The done handler runs on a background thread, so updating the loyalty
                    // member, persisting the booking and resetting payment state happen off the
                    // main thread.
                    @Override
                    public AndroidExecutionScope getExecutionScope() {
                        return AndroidExecutionScope.BACKGROUND;
                    }

                    @Override
                    public void onDone(ConfirmOrderResponse confirmOrderResponse) {
                        updateLoyaltyMemberAndPayHistory(confirmOrderResponse);

                        if (confirmOrderResponse.getBooking() != null) {
                            // Only BookingService persists the booking here. Unlike
                            // onOrderConfirmed, the bookings repository and collected date are not
                            // touched.
                            Booking booking = bookingService.persistSuccessfulOrder(confirmOrderResponse.getBooking());
                            deferred.resolve(booking);

                            // Payment state in OrderState is reset after resolving, and only on
                            // success. A reply with no booking leaves it unchanged.
                            orderState.resetOcbcPayment();
                        } else {
                            // A reply without a booking is reported as a network error with the
                            // factory's message for that type.
                            ServiceError.Type errorType = ServiceError.Type.NetworkError;
                            deferred.reject(new PaymentError(errorType, errorFactory.createMessage(errorType), null));
                        }
                    }
                })
                .fail(error -> {
                    // A parsed HTTP 500 payment error is converted to a PaymentError when
                    // possible. Otherwise the error type is derived from the raw error and paired
                    // with the factory's generic message.
                    PaymentException paymentException = getPaymentException(error);
                    PaymentError paymentError = PaymentErrorMapperKt.toPaymentError(paymentException);
                    if (paymentError != null) {
                        deferred.reject(paymentError);
                    } else {
                        ServiceError.Type errorType = ServiceError.Type.from(error);
                        deferred.reject(new PaymentError(errorType, errorFactory.createMessage(errorType), null));
                    }
                });
        return deferred.promise();
    }

    /**
     * Asks the payment API for an access token for the provider named by the literal argument, and
     * maps the reply to a BraintreeToken with the shared mapper. The result is a plain Single with
     * no promise sharing, so each subscription makes its own request.
     */
    @Override
    @NonNull
    public Single<BraintreeToken> requestBraintreeToken(String accessToken) {
        return paymentApi.requestPaymentAccessToken(accessToken, "Braintree")
                .flatMap(BraintreeTokenMapper.mapper);
    }
}
