/*
 * Connects the purchase flow state machine to screen navigation. Once registered through
 * setStateMachineListener, the view model gets onStart, onNext and onBack callbacks and turns each
 * target state into a fragment shown through IViewNavigation, or a close when the state is NONE.
 * Forward moves also record an analytics event keyed on the state being left and, outside the
 * Purchases flow, snapshot the machine path into OrderState. processFlowType starts the machine,
 * and for WatchNow it first asks SeatFirstOrderService which first screen to use. The initial flow
 * type and the back flag survive recreation through the Bundle methods.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.inject.Inject;

import java.util.LinkedList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.analytics.AnalyticsConcessionFlowType;
import nz.co.garlerex.android.movie.abc.analytics.AnalyticsOrderFlowType;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.analytics.VistaAnalytics_ViewModelExtensionsKt;
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstOrderService;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.statemachine.StateChangeListener;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;
import nz.co.garlerex.android.movie.abc.utils.DateUtils;


public class PurchaseFlowViewModel implements IPurchaseFlowViewModel, StateChangeListener {

    /**
     * Bundle key under which saveInstanceState stores the initial flow type.
     */
    public static final String INITIAL_STATE_ACTION_KEY = "nz.co.garlerex.android.movie.abc.purchaseflow.INITIAL_STATE_ACTION_KEY";
    /**
     * Bundle key for the back-enabled flag.
     */
    public static final String BACK_ENABLED_KEY = "nz.co.garlerex.android.movie.abc.purchaseflow.BACK_ENABLED_KEY";

    /**
     * This field and seatFirstOrderService are not constructor parameters. They are filled by the
     * injectMembers call in the constructor.
     */
    @Inject
    private NavigationController navigationController;

    @Inject
    private SeatFirstOrderService seatFirstOrderService;
    /**
     * Stays null until setInitialStateAction or restoreInstanceState supplies a value. A null
     * value never equals Purchases, so onNext then still saves the path.
     */
    private StateMachineFlowType initialStateAction;
    /**
     * Set from outside through setHaveSeatsChanged and read only when leaving
     * TICKET_FIRST_SEAT_MAP. Nothing here resets it.
     */
    public boolean haveSeatsChanged = false;

    public IStateMachine stateMachine;
    private IViewNavigation viewNavigation;
    private final OrderState orderState;
    private final IBookingDisplayData bookingDisplayData;
    public IAnalyticsService analyticsService;
    private VistaSettings vistaSettings;
    private FilterData filterData;
    /**
     * Starts true in the constructor and is only changed by setBackEnabled.
     */
    private boolean backButtonEnabled;

    public PurchaseFlowViewModel(
            IStateMachine stateMachine,
            IViewNavigation viewNavigation,
            OrderState orderState,
            IBookingDisplayData bookingDisplayData,
            IAnalyticsService analyticsService,
            VistaSettings vistaSettings,
            FilterData filterData) {

        this.stateMachine = stateMachine;
        this.viewNavigation = viewNavigation;
        this.orderState = orderState;
        this.bookingDisplayData = bookingDisplayData;
        this.analyticsService = analyticsService;
        this.vistaSettings = vistaSettings;
        this.filterData = filterData;
        // Field injection runs here, so the @Inject fields are usable before any listener
        // callback. This requires the global injector to be built before the view model is
        // constructed.
        Injection.getInjector().injectMembers(this);
        backButtonEnabled = true;
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // The flow type is restored only when present. An absent key leaves any value already set
        // untouched.
        if (savedInstanceState.getSerializable(INITIAL_STATE_ACTION_KEY) != null) {
            this.setInitialStateAction((StateMachineFlowType) savedInstanceState.getSerializable(INITIAL_STATE_ACTION_KEY));
        }
        // If the key is missing, the default true matches the constructor's starting value.
        setBackEnabled(savedInstanceState.getBoolean(BACK_ENABLED_KEY, true));
    }

    @Override
    public void saveInstanceState(Bundle outBundle) {
        // The value may be null when no flow type was set. restoreInstanceState then skips it.
        outBundle.putSerializable(INITIAL_STATE_ACTION_KEY, getInitialFlowType());
        outBundle.putBoolean(BACK_ENABLED_KEY, isBackEnabled());
    }

    @Override
    public boolean shouldShowBackArrowForToolbar() {
        // Works on a copy of the path, with the current state last. A path of three or more
        // entries always shows the arrow. A two-entry path shows it only when its second entry is
        // one of the three listed start screens. For example, [X, CINEMA_SESSION_SELECTION] gives
        // true. A one-entry path shows it only in the Purchases flow.
        List<State> path = stateMachine.getPathClone();
        return path.size() > 2
                || (path.size() == 2 && (
                path.get(1) == State.CINEMA_SESSION_SELECTION
                        || path.get(1) == State.TICKET_FIRST_TICKET_LIST
                        || path.get(1) == State.SEAT_FIRST_SEAT_MAP))
                || getInitialFlowType() == StateMachineFlowType.Purchases;
    }

    @Override
    public void setStateMachineListener() {
        // Must be called before processFlowType. Otherwise the onStart callback that shows the
        // first fragment is missed.
        stateMachine.addListener(this);
    }

    @Override
    public void close() {
        // Detaches from the machine so that later transitions no longer drive this view model's
        // navigation.
        stateMachine.removeListener(this);
    }

    @Override
    public void setInitialStateAction(StateMachineFlowType flowAction) {
        initialStateAction = flowAction;
    }

    @Override
    public StateMachineFlowType getInitialFlowType() {
        return initialStateAction;
    }

    @Override
    public ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState getSavedPurchaseFlowState() {
        // Pairs the flow type with a copy of the path, so later machine moves do not alter the
        // saved snapshot.
        return new ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState(getInitialFlowType(), stateMachine.getPathClone());
    }

    @Override
    public State getCurrentState() {
        return stateMachine.getCurrentState();
    }

    @Override
    public IStateMachineActions getStateMachineActions() {
        // This compiles without a cast because IStateMachine is assignable to
        // IStateMachineActions. Callers get the same machine this view model listens to.
        return this.stateMachine;
    }

    @Override
    public void setBackEnabled(boolean enableFlag) {
        backButtonEnabled = enableFlag;
    }

    @Override
    public boolean isBackEnabled() {
        return backButtonEnabled;
    }

    @Override
    public void onStart(@NonNull StateMachineFlowType flowType, @NonNull State firstState) {
        // A null origin is passed, so if the first state is NONE, close receives null.
        handleNavigationForState(null, firstState);
    }

    @Override
    public void onReset(@NonNull State state) {
    }

    @Override
    public void onBack(@NonNull State fromState, @NonNull State toState) {

        // Going back from a linked booking to its parent reselects the previous booking. This only
        // happens if one was remembered, and the current selection is kept otherwise.
        if (fromState == State.LINKED_BOOKING_DETAIL && toState == State.BOOKING_DETAIL) {

            if (bookingDisplayData.getLastSelectedBookingId() != null) {

                bookingDisplayData.setSelectedBookingId(bookingDisplayData.getLastSelectedBookingId());
            }

        } else if (fromState == State.BOOKING_DETAIL) {

            // Leaving the booking detail clears every selection, whatever the target state is.
            bookingDisplayData.clearSelectedBookingIds();

            // Backing out of the booking detail to NONE opens purchases instead of closing through
            // viewNavigation. The early return skips handleNavigationForState.
            if (toState == State.NONE) {

                navigationController.showPurchases(false);
                return;
            }
        }

        handleNavigationForState(fromState, toState);
    }

    @Override
    public void onNext(@NonNull State fromState, @NonNull Action action, @NonNull State toState) {

        // Every forward move outside the Purchases flow overwrites the saved flow state in
        // OrderState with the current flow type and path.
        if (initialStateAction != StateMachineFlowType.Purchases) {
            orderState.setSavedPurchaseFlowState(getSavedPurchaseFlowState());
        }

        // Analytics are keyed on the state being left, before the next fragment is shown.
        trackTransitionFrom(fromState);
        handleNavigationForState(null, toState);
    }

    @Override
    public void onHistoryReplaced(@NonNull State... states) {
    }

    @Override
    public void processFlowType(@NonNull StateMachineFlowType flowType) {

        // These three flow types skip the machine's default first state and open on the cinema
        // session selection.
        if (flowType == StateMachineFlowType.CinemaSelection
                || flowType == StateMachineFlowType.RecommendedFilms
                || flowType == StateMachineFlowType.WatchList) {

            stateMachine.start(flowType, State.CINEMA_SESSION_SELECTION);

        } else if (flowType == StateMachineFlowType.WatchNow) {

            // The first state depends on whether the session uses seat-first ordering
            seatFirstOrderService
                    .isSeatFirstOrderingEnabled(orderState.getIndexingSessionId())
                    .subscribe(isSeatFirst -> {

                        // The start is asynchronous. The state machine starts only once the
                        // service answers, and if it fails the flow starts ticket-first.
                        orderState.setSeatFirstOrdering(isSeatFirst);

                        // The flag is stored before start, so the order state already reflects
                        // seat-first ordering once the machine begins.
                        if (isSeatFirst) {

                            stateMachine.start(flowType, State.SEAT_FIRST_SEAT_MAP);

                        } else {

                            stateMachine.start(flowType, State.TICKET_FIRST_TICKET_LIST);
                        }

                    }, throwable -> {

                        orderState.setSeatFirstOrdering(false);
                        stateMachine.start(flowType, State.TICKET_FIRST_TICKET_LIST);
                    });

        } else {

            // Any other flow type starts from whatever first state the machine uses by default.
            stateMachine.start(flowType);
        }
    }

    @Override
    public void processFlowTypeWithState(StateMachineFlowType flowType, State firstState, State secondState) {
        // Both states are handed to the machine, and it decides how they form the starting path.
        stateMachine.start(flowType, firstState, secondState);
    }

    @Override
    public void reset(@NonNull LinkedList<State> path) {
        // The given path is passed straight to the machine. The empty onReset callback means no
        // fragment is shown here as a result.
        stateMachine.reset(path);
    }

    @Override
    public void reset() {
        stateMachine.reset();
    }

    @Override
    public void setHaveSeatsChanged(boolean haveSeatsChanged) {
        this.haveSeatsChanged = haveSeatsChanged;
    }

    private void handleNavigationForState(State fromState, @NonNull State state) {

        // NONE means the flow has ended, so the view is closed with the state left from, which may
        // be null from onStart.
        if (state == State.NONE) {

            viewNavigation.close(fromState);

        } else {

            viewNavigation.showFragmentForState(state);
        }
    }

    private void trackTransitionFrom(State fromState) {

        // Only the listed states produce an event, and every other state falls to the default
        // branch. Both seat map states and both ticket list states send the same "continue"
        // events. SEAT_FIRST_SEAT_MAP always reports false for seats changed, while
        // TICKET_FIRST_SEAT_MAP reports the haveSeatsChanged field.
        switch (fromState) {

            case FILM_LIST:
                VistaAnalytics_ViewModelExtensionsKt.trackFilmSelect(this, getCinemasCount());
                break;

            case CINEMA_LIST:
            case CINEMA_LIST_CONCESSIONS:
                VistaAnalytics_ViewModelExtensionsKt.trackCinemaSelect(this);
                break;

            case TICKET_FIRST_SEAT_MAP:

                VistaAnalytics_ViewModelExtensionsKt.trackSeatsContinue(this, haveSeatsChanged);
                break;

            case SEAT_FIRST_TICKET_LIST:

                VistaAnalytics_ViewModelExtensionsKt.trackTicketsContinue(this);
                break;

            case TICKET_FIRST_TICKET_LIST:

                VistaAnalytics_ViewModelExtensionsKt.trackTicketsContinue(this);
                break;

            case SEAT_FIRST_SEAT_MAP:

                VistaAnalytics_ViewModelExtensionsKt.trackSeatsContinue(this, false);
                break;

            case CONCESSION_LIST_OPTIONS:
                VistaAnalytics_ViewModelExtensionsKt
                        .trackConcessionFlowTypeSelectionContinue(this, getConcessionFlowType());

                break;

            case CINEMA_SESSION_SELECTION:
            case FILM_SESSION_SELECTION:

                // The session event carries the day distance that DateUtils computes between today
                // and the selected date. This requires getCurrentlySelectedDate to be non-null.
                VistaAnalytics_ViewModelExtensionsKt
                        .trackSessionSelect(this, DateUtils.daysFromToday(orderState.getCurrentlySelectedDate().toDateTime()));
                break;

            default:
                break;
        }
    }

    private int getCinemasCount() {
        // Counts preferred cinema ids. For example, three ids give 3 for the film select event.
        return filterData.getPreferredCinemaIds().size();
    }

    private String getConcessionFlowType() {
        final AnalyticsConcessionFlowType concessionFlowType;
        // Any delivery mode other than 1 is reported as Pickup. Mode 1 is split further by order
        // flow and booking.
        if (orderState.getConcessionDeliveryMode() != 1) {
            concessionFlowType = AnalyticsConcessionFlowType.Pickup;
        } else {
            // A film-first or cinema-first flow reports plain Delivery, whatever the booking
            // state.
            final boolean isFilmFirstOrCinemaFirstFlow =
                    analyticsService.getFlow().equals(AnalyticsOrderFlowType.FilmFirst.rawValue) ||
                            analyticsService.getFlow().equals(AnalyticsOrderFlowType.CinemaFirst.rawValue);
            if (isFilmFirstOrCinemaFirstFlow) {
                concessionFlowType = AnalyticsConcessionFlowType.Delivery;
            } else {
                // Either a non-empty booking id or at least one confirmed seat counts as a
                // booking. For example, a null id with two confirmed seats gives
                // DeliveryWithBooking, and a null id with a null or empty seat list gives
                // DeliveryWithoutBooking.
                final boolean hasBooking = !TextUtils.isEmpty(orderState.getBookingId()) ||
                        (orderState.getConfirmedSeatsInOrder() != null && orderState.getConfirmedSeatsInOrder().size() > 0);
                concessionFlowType = hasBooking ? AnalyticsConcessionFlowType.DeliveryWithBooking :
                        AnalyticsConcessionFlowType.DeliveryWithoutBooking;
            }
        }
        return concessionFlowType.rawValue;
    }

    private Boolean hasConcessions() {
        return orderState.getSelectedConcessions().anySelected();
    }
}
