/*
 * Keeps the state of the ticket order being built and derives its totals from it. That state
 * covers the selected session, cinema and film ids, seats, tickets, concessions, customer details,
 * fees and tip. Most scalar fields live in VolatileState holders that reset() creates, and the
 * constructor calls reset(); their shared change listener posts a ValueChangeTask onto the main
 * looper. Tickets are not held here but in the TicketRepository under the current order id, and a
 * subscription to the repository reruns the totals and clears concessions whenever the ticket list
 * changes. Total, booking fee and concession changes go out as bus events posted on the main
 * thread, and saveState and restoreState carry the session identity through OrderStateStorage.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.dataprovider.DataProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.ConcessionsChangedEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.OrderStateChangedEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.OrderTotalChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketRepository;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.abc.models.Customer;
import nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.SelectedSeats;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.purchaseflow.ISavedPurchaseFlowStateProvider;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteFriendsHelper;
import nz.co.garlerex.android.movie.abc.utils.Now;

import com.google.inject.Inject;
import unnamed.ValueChangeTask;
import unnamed.CustomerDetailConsumer;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.StringUtils2;
import io.reactivex.internal.functions.Functions;
import com.google.common.collect.ImmutableList;
import io.reactivex.internal.operators.maybe.MaybeToSingle;
import kotlin.Unit;
import org.joda.time.DateTime;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableSingleSingle;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import unnamed.ScreeningEntity;
import unnamed.SelectedSeat;

/**
 * Most getters for holder-backed values go through the private Vs helpers, which fill a null value
 * with a default before returning. Callers therefore get empty strings, zero or false rather than
 * null. The timeout is one exception because its default is null, and getCustomerDetails is
 * another because it reads the holders directly.
 */
public class OrderStateImpl implements OrderState {
    public static final String PREFERENCES_FILE_NAME = "nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState";
    public final BusInterface bus;
    /**
     * When non-null, this fee replaces the selected session's own in-seat delivery fee in
     * getInSeatDeliveryFeeInCents; reset leaves it untouched.
     */
    public InSeatDeliveryFee sessionBasedInSeatDeliveryFee = null;
    @Nullable
    private Session selectedSession;
    private final SeatingData seatingData;
    private final DataProvider dataProvider;
    private final SelectedConcessions selectedConcessions;
    private final OrderStateStorage orderStateStorage;
    private final OrderIdStorage orderIdStorage;
    private final TicketRepository ticketRepository;
    private final TicketingSettings ticketingSettings;
    private BookingTagInfo friendsBookingInfo;
    /**
     * Created lazily by getMainLooperHandler; every bus post and ValueChangeTask goes through it,
     * so bus subscribers run on the main thread.
     */
    private Handler _mainLoopHandler;
    private VolatileState<String> filmId;
    private VolatileState<String> cinemaId;
    private VolatileState<Boolean> prompted3DGlassesAlready;
    private VolatileState<Boolean> mCustomerPopulatedThroughLoyaltyAlready;
    private VolatileState<DateTime> mCurrentlySelectedDate;
    private VolatileState<DateTime> mOrderTimeout;
    private VolatileState<String> mIndexingSessionId;
    private VolatileState<String> mOrderComment;
    /**
     * Called synchronously, in the order they were added, by notifyTicketChanged.
     */
    private List<TicketChangeListener> ticketChangeListeners = new ArrayList<>();
    /**
     * This field, mOrderAmountSavedCents and orderTotalPoints are caches written by
     * calculateOrderTotal; reset zeroes only the total, and only the total is recomputed when
     * read.
     */
    private int mOrderTotalCents;
    private int mOrderAmountSavedCents;
    private double orderTotalPoints;
    private float mLoyaltyPointsSpent;
    /**
     * Key under which TicketRepository files this order's tickets. reset sets it to "DEFAULT" and
     * setOrderId switches it, which changes which tickets the getters and totals see.
     */
    private String orderId = "";
    private VolatileState<Integer> concessionDeliveryMode;
    private VolatileState<Integer> mBookingFeeCents;
    private VolatileState<String> customerFirstName;
    private VolatileState<String> customerLastName;
    private VolatileState<String> customerEmail;
    private VolatileState<String> customerPhoneNumber;
    private VolatileState<SelectedSeats> mSelectedSeats;
    private List<Seat> mConfirmedSeatsInOrder;
    private VolatileState<String> mTicketingSessionId;
    private VolatileState<String> zipCode;
    private VolatileState<String> mBookingId;
    private StateMachineFlowType stateMachineFlowType;
    private Boolean acceptedTermsAndConditions = Boolean.FALSE;
    private VolatileState<String> mLinkingBookingId;
    private VolatileState<String> mLinkingBookingSessionId;
    private String currentCinemaOperator;
    private ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState savedPurchaseFlowState;
    /**
     * Starts at IDLE, and being a BehaviorSubject it hands each new subscriber the latest status
     * at once; completeOcbcPayment and resetOcbcPayment switch it between COMPLETED and IDLE.
     */
    private BehaviorSubject<OcbcPaymentStatus> ocbcPaymentCompleted = BehaviorSubject.createDefault(OcbcPaymentStatus.IDLE);
    /**
     * Shared by most holders: any new value schedules a ValueChangeTask for this order on the main
     * looper instead of running it on the caller's thread.
     */
    private final VolatileState.ValueChangeListener orderStateChangedListener = new VolatileState.ValueChangeListener() {
        @Override
        public void onNewValue(Object newValue) {
            getMainLooperHandler().post(new ValueChangeTask(OrderStateImpl.this));
        }
    };
    /**
     * A PublishSubject, so only observers already subscribed when reset runs receive the signal;
     * nothing is replayed later.
     */
    private final PublishSubject<Unit> orderStateResetSubject = PublishSubject.create();
    private CompositeDisposable disposables = new CompositeDisposable();
    private boolean isLoggedIn = false;
    private String tag;
    /**
     * Created without an initial value, so subscribers get nothing until the first
     * notifyTicketChanged, then the latest ticket list.
     */
    private BehaviorSubject<List<Ticket>> selectedTicketsSubject = BehaviorSubject.create();
    /**
     * When true, getMaxTicketsAllowed caps tickets at the number of selected seats instead of the
     * configured maximum.
     */
    private boolean isSeatFirstOrdering = false;
    private long mTipInCents = 0;

    @Inject
    public OrderStateImpl(BusInterface bus, SeatingData seatingData, DataProvider dataProvider,
                          SelectedConcessions selectedConcessions, OrderStateStorage orderStateStorage,
                          OrderIdStorage orderIdStorage, TicketRepository ticketRepository,
                          TicketingSettings ticketingSettings) {
        this.bus = bus;
        this.orderStateStorage = orderStateStorage;
        bus.register(this);
        this.orderIdStorage = orderIdStorage;
        this.seatingData = seatingData;
        this.dataProvider = dataProvider;
        this.selectedConcessions = selectedConcessions;
        this.ticketRepository = ticketRepository;
        this.ticketingSettings = ticketingSettings;
        // Concession edits feed the totals: onSelectionChange recalculates the cached totals and
        // then posts the total and concessions events, while onSelectionAdded does nothing.
        this.selectedConcessions.addSelectionChangeListener(new SelectedConcessions.SelectionChangeListener() {
            @Override
            public void onSelectionAdded(Selection selection) {

            }

            @Override
            public void onSelectionChange() {
                calculateOrderTotal();
                notifyTotalChanged();
                notifyConcessionsChanged();
            }

        });
        // reset must come after the assignments above because it uses seatingData,
        // ticketRepository, selectedConcessions, both storages and the bus. It also creates every
        // holder, so the getters work only after this call.
        this.reset(isLoggedIn);
        // Each emission of the order's ticket list runs onTicketChange. The error, completion and
        // on-subscribe callbacks are empty consumers, and the subscription is kept in disposables.
        this.disposables.add(ticketRepository.getTicketListByOrderIdObservable()
                .subscribe(allTicketList -> onTicketChange(), Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Each Vs helper returns its holder after nonNullWorkingState has replaced a null value with
     * the default shown, zero here.
     */
    private VolatileState<Integer> getBookingFeeInCentsVs() {
        return nonNullWorkingState(mBookingFeeCents, 0);
    }

    private VolatileState<String> getBookingIdVs() {
        return nonNullWorkingState(mBookingId, "");
    }

    private VolatileState<String> getCinemaIdVs() {
        return nonNullWorkingState(cinemaId, "");
    }

    private VolatileState<Integer> getConcessionDeliveryModeVs() {
        return nonNullWorkingState(concessionDeliveryMode, 0);
    }

    /**
     * Now.get() is evaluated on every call but stored only when no date is set, so an unset date
     * becomes the time of the first read.
     */
    private VolatileState<DateTime> getCurrentlySelectedDateVs() {
        return nonNullWorkingState(mCurrentlySelectedDate, Now.get());
    }

    private VolatileState<String> getCustomerEmailVs() {
        return nonNullWorkingState(customerEmail, "");
    }

    private VolatileState<String> getCustomerFirstNameVs() {
        return nonNullWorkingState(customerFirstName, "");
    }

    private VolatileState<String> getCustomerLastNameVs() {
        return nonNullWorkingState(customerLastName, "");
    }

    private VolatileState<String> getCustomerPhoneNumberVs() {
        return nonNullWorkingState(customerPhoneNumber, "");
    }

    private VolatileState<String> getFilmIdVs() {
        return nonNullWorkingState(filmId, "");
    }

    /**
     * Reads concessionDeliveryMode directly rather than through its helper, so an unset mode
     * yields zero without storing a default. Concessions with forced delivery require the fee even
     * when the mode is not 1. Example: two concessions, mode 1 and a session fee whose non-zero
     * price is 300 give 300; the fee does not scale with the item count.
     */
    private long getInSeatDeliveryFeeInCents() {
        if (selectedConcessions.selectionCount() == 0) {
            return 0;
        }

        if (concessionDeliveryMode.getValue() == null) {
            return 0;
        }

        // Delivery mode 1 charges the in-seat delivery fee
        if (concessionDeliveryMode.getValue() != 1 &&
                !selectedConcessions.anySelectedWithForcedDelivery()) {
            return 0;
        }

        // A fee set with setSessionBasedInSeatDeliveryFee wins over the fee on the selected
        // session. The session is read only when no such fee is set, and no selected session
        // means no fee.
        final InSeatDeliveryFee deliveryFee = sessionBasedInSeatDeliveryFee != null ? sessionBasedInSeatDeliveryFee
                : (selectedSession == null ? null : selectedSession.getInSeatDeliveryFee());

        if (deliveryFee == null) {
            return 0;
        }

        if (deliveryFee.getNonZeroPrice() == null) {
            return 0;
        }

        return deliveryFee.getNonZeroPrice();
    }

    private VolatileState<String> getIndexingSessionIdVs() {
        return nonNullWorkingState(mIndexingSessionId, "");
    }

    private VolatileState<String> getLinkedBookingIdVs() {
        return nonNullWorkingState(mLinkingBookingId, "");
    }

    private VolatileState<String> getLinkingBookingSessionIdVs() {
        return nonNullWorkingState(mLinkingBookingSessionId, "");
    }

    /**
     * synchronized so that concurrent first calls from different threads still create a single
     * Handler bound to the main looper.
     */
    private synchronized Handler getMainLooperHandler() {
        if (_mainLoopHandler == null) {
            _mainLoopHandler = new Handler(Looper.getMainLooper());
        }

        return _mainLoopHandler;
    }

    private VolatileState<String> getOrderCommentVs() {
        return nonNullWorkingState(mOrderComment, "");
    }

    /**
     * The default is null, so an unset timeout stays null and getOrderTimeOutDateTime can return
     * null.
     */
    private VolatileState<DateTime> getOrderTimeoutDateTimeVs() {
        return nonNullWorkingState(mOrderTimeout, null);
    }

    private VolatileState<SelectedSeats> getSelectedSeatsVs() {
        return nonNullWorkingState(mSelectedSeats, new SelectedSeats());
    }

    private VolatileState<String> getTicketingSessionIdVs() {
        return nonNullWorkingState(mTicketingSessionId, "");
    }

    private VolatileState<String> getZipCodeVs() {
        return nonNullWorkingState(zipCode, "");
    }

    private boolean hasSelectedSeats() {
        return getSelectedSeats().hasSelectedSeats();
    }

    private VolatileState<Boolean> isCustomerPopulatedThroughLoyaltyAlreadyVs() {
        return nonNullWorkingState(mCustomerPopulatedThroughLoyaltyAlready, Boolean.FALSE);
    }

    /**
     * All four must hold: a deliverable area, allocated seating, a delivery end time and at least
     * one seat marked for delivery.
     */
    private boolean isSessionAndSeatDeliverable(@NonNull Session session, @NonNull SelectedSeats selectedSeats) {
        return session.getHasDeliverableArea()
                && session.getIsAllocatedSeating()
                && session.getDeliveryEndTime() != null
                && !selectedSeats.getSeatsForDelivery().isEmpty();
    }

    /**
     * Writes the default into the holder through setValue instead of only returning it, so a plain
     * read can store a value.
     */
    private <T> VolatileState<T> nonNullWorkingState(VolatileState<T> subject, T defaultValue) {
        if (subject.getValue() == null) {
            subject.setValue(defaultValue);
        }

        return subject;
    }

    private void notifyConcessionsChanged() {
        // Posted to the main looper, so the event reaches bus subscribers later, on the main
        // thread.
        getMainLooperHandler().post(() -> bus.post(new ConcessionsChangedEvent()));
    }

    /**
     * Listeners run first, on the caller's thread; then the current order's cached ticket list is
     * pushed to selectedTicketsSubject.
     */
    private void notifyTicketChanged() {
        for (final TicketChangeListener ticketChangeListener : ticketChangeListeners) {
            ticketChangeListener.onTicketChange();
        }
        selectedTicketsSubject.onNext(getSelectedTickets());
    }

    /**
     * Any ticket change discards chosen concessions and zeroes the booking fee before recomputing,
     * so both must be chosen again after the tickets change.
     */
    private void onTicketChange() {
        selectedConcessions.clear();
        setBookingFeeInCents(0);
        calculateOrderTotal();
        notifyTotalChanged();
        notifyTicketChanged();
    }

    private VolatileState<Boolean> prompted3DGlassesAlreadyVs() {
        return nonNullWorkingState(prompted3DGlassesAlready, Boolean.FALSE);
    }

    /**
     * Sums the per-ticket booking fee overrides for the current order id; a ticket type without an
     * override adds nothing. Example: overrides 150, none and 100 give 250.
     */
    private Long totalBookingFeeOverride() {
        long bookingFeeOverride = 0;
        for (final Ticket ticket : ticketRepository.getCachedTicketsByOrderId(orderId)) {
            if (ticket.getType().getBookingFeeOverridePriceCents() != null) {
                bookingFeeOverride += ticket.getType().getBookingFeeOverridePriceCents();
            }
        }
        return bookingFeeOverride;
    }

    @Override
    public void addTicket(final Ticket ticket) {
        ticketRepository.addTicket(ticket);
    }

    @Override
    public void addTicketChangeListener(final TicketChangeListener ticketChangeListener) {
        ticketChangeListeners.add(ticketChangeListener);
    }

    @Override
    public void addTickets(final List<Ticket> tickets) {
        ticketRepository.addTickets(tickets);
    }

    /**
     * Savings per ticket use the type's amount saved when present, otherwise the ticket price
     * minus the applied price. Example: two tickets priced 1800 with applied price 1500 and no
     * amount saved, plus concessions costing 1000 against a retail 1200, give a total of 4000 and
     * savings of 600 + 200 = 800.
     */
    @Override
    public void calculateOrderTotal() {
        int ticketTotal = 0;
        double ticketPointsTotal = 0;
        int ticketsSavings = 0;

        final List<Ticket> selectedTickets = getSelectedTickets();

        for (final Ticket ticket : selectedTickets) {
            ticketTotal += ticket.getType().getAppliedPriceInCents();
            if (ticket.getType().getAmountSavedInCents() == null) {
                ticketsSavings += ticket.getPriceInCents() - ticket.getType().getAppliedPriceInCents();
            } else {
                ticketsSavings += ticket.getType().getAmountSavedInCents();
            }

            // Only tickets whose applied balance type is the default one add their loyalty points
            // to the points total.
            if (ticket.getType().isAppliedDefaultBalanceType()) {
                ticketPointsTotal += ticket.getType().getAppliedLoyaltyPoints();
            }
        }

        final int concessionsTotal = selectedConcessions.getTotalCostInCents();
        final int concessionsSavings = selectedConcessions.getRetailTotalCostInCents() - selectedConcessions.getTotalCostInCents();

        final double concessionsPointsTotal = selectedConcessions.getTotalPointsCost();

        mOrderTotalCents = ticketTotal + concessionsTotal;
        mOrderAmountSavedCents = ticketsSavings + concessionsSavings;
        orderTotalPoints = ticketPointsTotal + concessionsPointsTotal;
    }

    @Override
    public void clearTickets() {
        // Clears only the tickets filed under the current order id.
        ticketRepository.clearAllTicketsForOrder(orderId);
    }

    @Override
    public void completeOcbcPayment() {
        ocbcPaymentCompleted.onNext(OcbcPaymentStatus.COMPLETED);
    }

    /**
     * Resets this instance in place and returns it; no new object is made.
     */
    @Override
    public OrderState createNewOrder(final boolean isLoggedIn) {
        reset(isLoggedIn);
        return this;
    }

    @Override
    public boolean getAcceptedTermsAndConditions() {
        return acceptedTermsAndConditions;
    }

    @Override
    public int getBookingFeeInCents() {
        return getBookingFeeInCentsVs().getValue();
    }

    /**
     * A non-zero booking fee wins, and only when it is zero does the summed per-ticket override
     * apply. Example: fee 0 with overrides 150 and 100 gives 250, while a fee of 200 gives 200
     * whatever the overrides are.
     */
    @Override
    public long getBookingFeeOrOverrideInCents() {
        if (getBookingFeeInCents() != 0) {
            return getBookingFeeInCents();
        } else {
            return totalBookingFeeOverride();
        }
    }

    @Override
    public String getBookingId() {
        return getBookingIdVs().getValue();
    }

    @Override
    public String getCinemaId() {
        return getCinemaIdVs().getValue();
    }

    @Override
    public int getConcessionDeliveryMode() {
        return getConcessionDeliveryModeVs().getValue();
    }

    @NonNull
    @Override
    public List<Seat> getConfirmedSeatsInOrder() {
        return mConfirmedSeatsInOrder;
    }

    @Override
    public String getCurrentCinemaOperator() {
        return currentCinemaOperator;
    }

    @Override
    public StateMachineFlowType getCurrentFlowType() {
        return stateMachineFlowType;
    }

    @Override
    public DateTime getCurrentlySelectedDate() {
        return getCurrentlySelectedDateVs().getValue();
    }

    @NonNull
    @Override
    public Customer getCustomerDetails() {
        // Reads the holders directly instead of through the Vs helpers, so an unset name, email or
        // phone stays null in the Customer rather than becoming an empty string.
        final Customer customer = new Customer();
        customer.setFirstName(customerFirstName.getValue());
        customer.setLastName(customerLastName.getValue());
        customer.setEmail(customerEmail.getValue());
        customer.setPhone(customerPhoneNumber.getValue());
        return customer;
    }

    @Override
    public String getCustomerEmail() {
        return getCustomerEmailVs().getValue();
    }

    @Override
    public String getCustomerFirstName() {
        return getCustomerFirstNameVs().getValue();
    }

    @Override
    public String getCustomerLastName() {
        return getCustomerLastNameVs().getValue();
    }

    @Override
    public String getCustomerPhoneNumber() {
        return getCustomerPhoneNumberVs().getValue();
    }

    @Override
    public String getFilmId() {
        return getFilmIdVs().getValue();
    }

    @Nullable
    @Override
    public BookingTagInfo getFriendsBookingInfo() {
        return friendsBookingInfo;
    }

    @NonNull
    @Override
    public ImmutableList<Seat> getImmutableConfirmedSeatsInOrder() {
        // A snapshot: later changes to the confirmed seat list do not reach it, and Guava's copyOf
        // throws on null elements.
        return ImmutableList.copyOf(getConfirmedSeatsInOrder());
    }

    @Override
    public String getIndexingSessionId() {
        return getIndexingSessionIdVs().getValue();
    }

    @Override
    public String getLinkedBookingId() {
        return getLinkedBookingIdVs().getValue();
    }

    @Override
    public String getLinkedBookingSessionId() {
        return getLinkingBookingSessionIdVs().getValue();
    }

    @Override
    public float getLoyaltyPointsSpent() {
        return mLoyaltyPointsSpent;
    }

    /**
     * In seat-first ordering the limit equals the number of seats already picked, or zero if the
     * seat list is null; otherwise the configured maximum applies. Example: three selected seats
     * allow three tickets.
     */
    @Override
    public int getMaxTicketsAllowed() {
        if (isSeatFirstOrdering) {
            SelectedSeats selectedSeats = getSelectedSeats();
            List<SelectedSeat> seats = selectedSeats.getSelectedSeats();
            return seats != null ? seats.size() : 0;
        }
        return ticketingSettings.getMaxTicketsAllowed();
    }

    @Override
    public Observable<OcbcPaymentStatus> getOcbcPaymentCompleted() {
        return ocbcPaymentCompleted;
    }

    @Override
    public String getOrderComment() {
        return getOrderCommentVs().getValue();
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the savings from the most recent calculateOrderTotal run and does not recompute,
     * unlike getOrderTotalInCents.
     */
    @Override
    public int getOrderSavingInCents() {
        return mOrderAmountSavedCents;
    }

    @Override
    public Observable<Unit> getOrderStateReset() {
        return orderStateResetSubject;
    }

    @Override
    public DateTime getOrderTimeOutDateTime() {
        return getOrderTimeoutDateTimeVs().getValue();
    }

    /**
     * Recomputes before returning, so the result reflects the current tickets and concessions.
     */
    @Override
    public int getOrderTotalInCents() {
        calculateOrderTotal();
        return mOrderTotalCents;
    }

    /**
     * Adds the booking fee (or the override sum), the tip and the in-seat delivery fee to the
     * recomputed item total. Example: 4000 in items, booking fee 0 with overrides totalling 250,
     * tip 500 and delivery fee 300 give 5050.
     */
    @Override
    public long getOrderTotalInCentsIncludingAllFees() {
        final long price = getOrderTotalInCents();
        final long bookingFee = getBookingFeeOrOverrideInCents();
        final long total = price + bookingFee;
        final long deliveryFee = getInSeatDeliveryFeeInCents();
        return total + getTipInCents() + deliveryFee;
    }

    /**
     * Like the all-fees total but without tip or delivery fee; the booking fee still falls back to
     * the override sum when it is zero.
     */
    @Override
    public long getOrderTotalInCentsIncludingBookingFee() {
        final long priceInCents = getOrderTotalInCents();
        final long bookingFeeInCents = getBookingFeeOrOverrideInCents();
        return priceInCents + bookingFeeInCents;
    }

    /**
     * Adds the override sum even when a non-zero booking fee is set, and leaves that fee out.
     */
    @Override
    public long getOrderTotalInCentsIncludingOverrideFeeOnly() {
        final long priceTotal = getOrderTotalInCents();
        final long bookingFeeOverride = totalBookingFeeOverride();
        return priceTotal + bookingFeeOverride;
    }

    /**
     * Returns the points from the most recent calculateOrderTotal run without recomputing.
     */
    @Override
    public double getOrderTotalPoints() {
        return orderTotalPoints;
    }

    /**
     * Uses the stored booking fee only, without the per-ticket override fallback, and returns an
     * int rather than a long.
     */
    @Override
    public int getOrderTotalWithBookingFeeInCents() {
        calculateOrderTotal();
        return mOrderTotalCents + getBookingFeeInCents();
    }

    @Override
    public boolean getPrompted3dGlassesAlready() {
        return prompted3DGlassesAlreadyVs().getValue();
    }

    @Override
    public ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState getSavedPurchaseFlowState() {
        return savedPurchaseFlowState;
    }

    @Override
    public SelectedConcessions getSelectedConcessions() {
        return selectedConcessions;
    }

    @Override
    public SelectedSeats getSelectedSeats() {
        return getSelectedSeatsVs().getValue();
    }

    @Nullable
    @Override
    public Session getSelectedSession() {
        return selectedSession;
    }

    /**
     * Reads the repository's cached tickets for the current order id, so the result changes when
     * setOrderId or reset changes that id.
     */
    @Override
    public List<Ticket> getSelectedTickets() {
        return ticketRepository.getCachedTicketsByOrderId(orderId);
    }

    @Override
    public Observable<List<Ticket>> getSelectedTicketsObservable() {
        return selectedTicketsSubject;
    }

    @Override
    public InSeatDeliveryFee getSessionBasedInSeatDeliveryFee() {
        return sessionBasedInSeatDeliveryFee;
    }

    @NonNull
    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getTicketingSessionId() {
        return getTicketingSessionIdVs().getValue();
    }

    @Override
    public long getTipInCents() {
        return mTipInCents;
    }

    @Override
    public String getZipCode() {
        return getZipCodeVs().getValue();
    }

    @Override
    public boolean hasSelectedTickets() {
        return !ticketRepository.getCachedTicketsByOrderId(orderId).isEmpty();
    }

    @Override
    public boolean isCustomerPopulatedThroughLoyalty() {
        return isCustomerPopulatedThroughLoyaltyAlreadyVs().getValue();
    }

    @Override
    public boolean isFoodAndDrinkFlow() {
        return stateMachineFlowType == StateMachineFlowType.FoodAndDrink || stateMachineFlowType == StateMachineFlowType.FoodAndDrinkExistingBooking;
    }

    @Override
    public boolean isFoodAndDrinkFromExistingBooking() {
        return stateMachineFlowType == StateMachineFlowType.FoodAndDrinkExistingBooking;
    }

    /**
     * Looks the session up by the indexing session id through the data provider instead of using
     * selectedSession; if no session is found, the order is not deliverable.
     */
    @Override
    public boolean isOrderDeliverable() {
        final Session session = dataProvider.getSessionData().getSessionForId(getIndexingSessionId());
        return session != null && isSessionAndSeatDeliverable(session, getSelectedSeats());
    }

    /**
     * An order counts as in progress once either the cinema id or the film id is non-empty.
     */
    @Override
    public boolean isOrderInProgress() {
        return !StringUtils2.isNullOrEmpty(getCinemaId()) || !StringUtils2.isNullOrEmpty(getFilmId());
    }

    @Override
    public boolean isOrderInProgressAndUserHasAtLeastOneTicketOrConcessionOrSeat() {
        return isOrderInProgress() && (hasSelectedTickets() || hasSelectedSeats() || selectedConcessions.anySelected());
    }

    @Override
    public boolean isSeatFirstOrdering() {
        return isSeatFirstOrdering;
    }

    /**
     * Both events are posted in one task, total first, so they reach subscribers back to back on
     * the main thread.
     */
    public void notifyTotalChanged() {
        getMainLooperHandler().post(() -> {
            bus.post(new OrderTotalChangedEvent());
            bus.post(new OrderStateChangedEvent());
        });
    }

    /**
     * Fetches customer details on the io scheduler and takes a single item, using a new
     * ScreeningEntity if the source completes empty. That item goes to a CustomerDetailConsumer
     * built with this order, and errors are dropped. Returns at once, before the details arrive.
     */
    @NonNull
    @Override
    public OrderState populateCustomerDetails(@NonNull final UserSettings userSettings) {
        disposables.add(new FlowableSingleSingle<>(userSettings.getCustomerDetail().subscribeOn(Schedulers.io()),
                new ScreeningEntity()).subscribe(new CustomerDetailConsumer(this), Functions.emptyConsumer()));
        return this;
    }

    /**
     * A null argument is ignored rather than passed to the repository; removeTickets treats a null
     * list the same way.
     */
    @Override
    public void removeTicket(final Ticket ticketToBeRemoved) {
        if (ticketToBeRemoved != null) {
            ticketRepository.removeTicket(ticketToBeRemoved);
        }
    }

    @Override
    public void removeTickets(final List<Ticket> tickets) {
        if (tickets != null) {
            ticketRepository.removeTickets(tickets);
        }
    }

    /**
     * Fields not touched here keep their values across a reset. These include
     * stateMachineFlowType, currentCinemaOperator, isSeatFirstOrdering,
     * sessionBasedInSeatDeliveryFee, the savings and points caches, and the OCBC payment status.
     */
    @Override
    public void reset(boolean isLoggedIn) {
        friendsBookingInfo = null;
        selectedSession = null;
        seatingData.resetAllSeatSelections();
        this.isLoggedIn = isLoggedIn;

        // Each holder is replaced by a new, empty one rather than cleared, so old values are
        // dropped and the getters fall back to their defaults.
        cinemaId = new VolatileState<String>(orderStateChangedListener);
        filmId = new VolatileState<String>(orderStateChangedListener);
        prompted3DGlassesAlready = new VolatileState<Boolean>(orderStateChangedListener);
        mCustomerPopulatedThroughLoyaltyAlready = new VolatileState<Boolean>(orderStateChangedListener);
        mOrderTimeout = new VolatileState<DateTime>(orderStateChangedListener);
        mOrderComment = new VolatileState<String>(orderStateChangedListener);

        mIndexingSessionId = new VolatileState<String>(orderStateChangedListener);

        //Reset the order id to the default order id
        orderId = "DEFAULT";
        // Only tickets under "DEFAULT" are cleared here; tickets filed under an earlier order id
        // stay in the repository.
        ticketRepository.clearAllTicketsForOrder("DEFAULT");

        concessionDeliveryMode = new VolatileState<Integer>(orderStateChangedListener);
        // The booking fee holder has its own listener: a new fee recalculates the totals and posts
        // the total-changed events instead of scheduling a ValueChangeTask.
        mBookingFeeCents = new VolatileState<Integer>(new VolatileState.ValueChangeListener<Integer>() {
            @Override
            public void onNewValue(final Integer o) {
                calculateOrderTotal();
                notifyTotalChanged();
            }

        });
        customerFirstName = new VolatileState<String>(orderStateChangedListener);
        customerLastName = new VolatileState<String>(orderStateChangedListener);
        customerEmail = new VolatileState<String>(orderStateChangedListener);
        customerPhoneNumber = new VolatileState<String>(orderStateChangedListener);
        mSelectedSeats = new VolatileState<>(orderStateChangedListener);
        mTicketingSessionId = new VolatileState<>(orderStateChangedListener);
        zipCode = new VolatileState<>(orderStateChangedListener);
        mBookingId = new VolatileState<>(orderStateChangedListener);
        mCurrentlySelectedDate = new VolatileState<>(orderStateChangedListener);
        mLinkingBookingId = new VolatileState<>(orderStateChangedListener);
        mLinkingBookingSessionId = new VolatileState<>(orderStateChangedListener);
        mOrderTotalCents = 0;
        mLoyaltyPointsSpent = 0;
        mConfirmedSeatsInOrder = new ArrayList<>();
        selectedConcessions.clear();
        savedPurchaseFlowState = null;

        // The bus event is posted to the main looper and arrives later, whereas
        // orderStateResetSubject emits synchronously on the calling thread.
        getMainLooperHandler().post(() -> bus.post(new OrderStateChangedEvent()));
        orderStateResetSubject.onNext(Unit.INSTANCE);

        //Clear and reset the saved state
        orderStateStorage.clear();
        orderIdStorage.setOrderId(null);
        tag = InviteFriendsHelper.generateInviteTag();
        acceptedTermsAndConditions = Boolean.FALSE;
        mTipInCents = 0;
    }

    @Override
    public void resetOcbcPayment() {
        ocbcPaymentCompleted.onNext(OcbcPaymentStatus.IDLE);
    }

    /**
     * Storing null through the Vs helpers means the next getter call turns it back into an empty
     * string; the cinema id and cinema operator are kept.
     */
    @Override
    public void resetSelectedSession() {
        selectedSession = null;
        setFilmId(null);
        setIndexingSessionId(null);
        setTicketingSessionId(null);
    }

    /**
     * Only non-empty saved ids are applied, each set and then committed with a copy of the string,
     * and the flow type is applied when non-null. Storage is cleared afterwards, so a second call
     * restores nothing.
     */
    @Override
    public void restoreState() {
        final String filmId = orderStateStorage.getFilmId();
        if (filmId != null && !filmId.isEmpty()) {
            this.filmId.setValue(filmId);
            this.filmId.commit(new String(this.filmId.getValue()));
        }

        final String indexingSessionId = orderStateStorage.getIndexingSessionId();
        if (indexingSessionId != null && !indexingSessionId.isEmpty()) {
            mIndexingSessionId.setValue(indexingSessionId);
            mIndexingSessionId.commit(new String(mIndexingSessionId.getValue()));
        }

        final String cinemaId = orderStateStorage.getCinemaId();
        if (cinemaId != null && !cinemaId.isEmpty()) {
            this.cinemaId.setValue(cinemaId);
            this.cinemaId.commit(new String(this.cinemaId.getValue()));
        }

        final String auTicketingToken = orderStateStorage.getTicketingSessionId();
        if (auTicketingToken != null && !auTicketingToken.isEmpty()) {
            mTicketingSessionId.setValue(auTicketingToken);
            mTicketingSessionId.commit(new String(mTicketingSessionId.getValue()));
        }

        final StateMachineFlowType stateMachineFlowType = orderStateStorage.getStateMachineFlowType();
        if (stateMachineFlowType != null) {
            this.stateMachineFlowType = stateMachineFlowType;
        }

        orderStateStorage.clear();
    }

    /**
     * Writes the raw holder values, which may be null if they were never read or set; seats,
     * customer details and the cinema operator are not saved.
     */
    @Override
    public void saveState() {
        orderStateStorage.setFilmId(filmId.getValue());
        orderStateStorage.setIndexingSessionId(mIndexingSessionId.getValue());
        orderStateStorage.setTicketingSessionId(mTicketingSessionId.getValue());
        orderStateStorage.setCinemaId(cinemaId.getValue());
        orderStateStorage.setStateMachineFlowType(stateMachineFlowType);
    }

    @Override
    public void setAcceptedTermsAndConditions(boolean acceptedTermsAndConditions) {
        this.acceptedTermsAndConditions = acceptedTermsAndConditions;
    }

    @Override
    public void setBookingFeeInCents(int bookingFeeInCents) {
        getBookingFeeInCentsVs().setValue(bookingFeeInCents);
    }

    @Override
    public void setBookingId(String bookingId) {
        getBookingIdVs().setValue(bookingId);
    }

    @Override
    public void setCinemaId(String cinemaId) {
        getCinemaIdVs().setValue(cinemaId);
    }

    @Override
    public void setConcessionDeliveryMode(int concessionDeliveryMode) {
        getConcessionDeliveryModeVs().setValue(concessionDeliveryMode);
    }

    /**
     * Stores the caller's list itself, so later changes made through that list show up in
     * getConfirmedSeatsInOrder.
     */
    @Override
    public void setConfirmedSeatsInOrder(@NonNull List<Seat> confirmedSeats) {
        this.mConfirmedSeatsInOrder = confirmedSeats;
    }

    @Override
    public void setCurrentCinemaOperator(String currentCinemaOperator) {
        this.currentCinemaOperator = currentCinemaOperator;
    }

    @Override
    public void setCurrentFlowType(@NonNull StateMachineFlowType stateMachineFlowType) {
        this.stateMachineFlowType = stateMachineFlowType;
    }

    @Override
    public void setCurrentlySelectedDate(DateTime currentlySelectedDate) {
        getCurrentlySelectedDateVs().setValue(currentlySelectedDate);
    }

    @Override
    public void setCustomerEmail(String customerEmail) {
        getCustomerEmailVs().setValue(customerEmail);
    }

    @Override
    public void setCustomerFirstName(String customerFirstName) {
        getCustomerFirstNameVs().setValue(customerFirstName);
    }

    @Override
    public void setCustomerLastName(String customerLastName) {
        getCustomerLastNameVs().setValue(customerLastName);
    }

    @Override
    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        getCustomerPhoneNumberVs().setValue(customerPhoneNumber);
    }

    @Override
    public void setCustomerPopulatedThroughLoyalty(boolean customerPopulatedThroughLoyalty) {
        isCustomerPopulatedThroughLoyaltyAlreadyVs().setValue(customerPopulatedThroughLoyalty);
    }

    @Override
    public void setFilmId(String filmId) {
        getFilmIdVs().setValue(filmId);
    }

    @Override
    public void setFriendsBookingInfo(BookingTagInfo friendsBookingInfo) {
        this.friendsBookingInfo = friendsBookingInfo;
    }

    @Override
    public void setIndexingSessionId(String indexingSessionId) {
        getIndexingSessionIdVs().setValue(indexingSessionId);
    }

    @Override
    public void setLinkedBookingId(String bookingId) {
        getLinkedBookingIdVs().setValue(bookingId);
    }

    @Override
    public void setLinkedBookingSessionId(String sessionId) {
        getLinkingBookingSessionIdVs().setValue(sessionId);
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public void setLoyaltyPointsSpent(float mLoyaltyPointsSpent) {
        this.mLoyaltyPointsSpent = mLoyaltyPointsSpent;
    }

    @Override
    public void setOrderComment(String orderComment) {
        getOrderCommentVs().setValue(orderComment);
    }

    /**
     * Switches which repository tickets the totals and getters read; tickets already filed under
     * the old id are not moved.
     */
    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void setOrderTimeOutDateTime(DateTime dateTime) {
        getOrderTimeoutDateTimeVs().setValue(dateTime);
    }

    @Override
    public void setPrompted3dGlassesAlready(boolean prompted3DGlassesAlready) {
        prompted3DGlassesAlreadyVs().setValue(prompted3DGlassesAlready);
    }

    @Override
    public void setSavedPurchaseFlowState(ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState savedPurchaseFlowState) {
        this.savedPurchaseFlowState = savedPurchaseFlowState;
    }

    @Override
    public void setSeatFirstOrdering(boolean seatFirstOrdering) {
        isSeatFirstOrdering = seatFirstOrdering;
    }

    @Override
    public void setSelectedSeats(SelectedSeats selectedSeats) {
        getSelectedSeatsVs().setValue(selectedSeats);
    }

    /**
     * Copies the session's film, cinema, operator and both session ids into the order, each
     * through its holder except the operator, which is a plain field.
     */
    @Override
    public void setSelectedSession(@NonNull final Session session) {
        selectedSession = session;
        setFilmId(selectedSession.getFilmId());
        setCinemaId(selectedSession.getCinemaId());
        setCurrentCinemaOperator(selectedSession.cinemaOperatorCode);
        setIndexingSessionId(selectedSession.getID());
        setTicketingSessionId(selectedSession.getSessionId());
    }

    /**
     * Replaces rather than appends: the current order's tickets are cleared first, then the new
     * list is added.
     */
    @Override
    public void setSelectedTickets(final List<Ticket> tickets) {
        ticketRepository.clearAllTicketsForOrder(orderId);
        ticketRepository.addTickets(tickets);
    }

    @Override
    public void setSessionBasedInSeatDeliveryFee(InSeatDeliveryFee sessionBasedInSeatDeliveryFee) {
        this.sessionBasedInSeatDeliveryFee = sessionBasedInSeatDeliveryFee;
    }

    @Override
    public void setTicketingSessionId(String ticketingSessionId) {
        getTicketingSessionIdVs().setValue(ticketingSessionId);
    }

    /**
     * The tip is added only by getOrderTotalInCentsIncludingAllFees, and reset sets it back to
     * zero.
     */
    @Override
    public void setTipInCents(long mTipInCents) {
        this.mTipInCents = mTipInCents;
    }

    @Override
    public void setZipCode(String zipCode) {
        getZipCodeVs().setValue(zipCode);
    }
}
