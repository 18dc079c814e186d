/*
 * Builds the Transition that answers a given Decision, so a caller can turn an enum value into a
 * guard object that it evaluates through isAllowed(). The constructor receives every service and
 * data holder that any of these transitions needs, and create hands each new transition only the
 * subset it reads. Every call builds a fresh transition, but each one shares the same injected
 * OrderState and other holders. Its answer therefore reflects their contents when isAllowed()
 * runs, not when create was called. A Decision value with no case in the switch is rejected with
 * an IllegalArgumentException.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItemMapper;
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsService;
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstOrderService;
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipService;
import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.CanUsePayWithPointsTransition;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.HasConcessions;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.HasFilmSelected;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.IsAddTipAllowedTransition;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.IsConcessionListOptionPickUpSelected;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.IsFoodAndDrinkModePickUpOnly;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.IsFoodAndDrinkModeWithDeliveryToExistingBooking;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.IsSeatFirstOrderingTransition;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.RequiresCustomerDetail;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.RequiresPickupOrDeliverySelectionTransition;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.Transition;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.UseSeatSelectionTransition;

import com.google.inject.Inject;

/**
 * Creates the transition object for each decision
 */
public class TransitionFactoryImpl implements TransitionFactory {

    /**
     * Held only to pass into the transitions created below; the factory itself never reads any of
     * these fields.
     */
    private final OrderState orderState;
    private final CinemaService cinemaService;
    private final ConcessionsService concessionsService;
    private final SeatingData seatingData;
    private final UiFlowSettings uiFlowSettings;
    private final ICustomerService customerService;
    private PayWithPointsService payWithPointsService;
    private final SeatFirstOrderService seatFirstOrderService;

    private ConcessionTabItemMapper concessionTabItemMapper;
    private final AddTipService addTipService;

    /**
     * Guice supplies every argument through constructor injection; the argument order differs from
     * the field order, so keep the assignments matched by name when adding a dependency.
     */
    @Inject
    public TransitionFactoryImpl(OrderState orderState, CinemaService cinemaService,
                                 ConcessionsService concessionsService, SeatingData seatingData,
                                 UiFlowSettings uiFlowSettings, ICustomerService customerService,
                                 PayWithPointsService payWithPointsService,
                                 ConcessionTabItemMapper concessionTabItemMapper,
                                 SeatFirstOrderService seatFirstOrderService,
                                 AddTipService addTipService) {
        this.orderState = orderState;
        this.cinemaService = cinemaService;
        this.concessionsService = concessionsService;
        this.seatingData = seatingData;
        this.uiFlowSettings = uiFlowSettings;
        this.customerService = customerService;
        this.payWithPointsService = payWithPointsService;
        this.concessionTabItemMapper = concessionTabItemMapper;
        this.seatFirstOrderService = seatFirstOrderService;
        this.addTipService = addTipService;
    }

    @Override
    public Transition create(Decision decision) {
        // Switching on a null decision throws NullPointerException before any case is tried, so
        // callers must pass a value.
        switch (decision) {
            case USE_SEAT_SELECTION:
                // This transition reads the order's session id and the seating data held for that
                // session.
                return new UseSeatSelectionTransition(orderState, seatingData);
            case HAS_CONCESSIONS:
                // HasConcessions also takes the UI flow settings, which can short-circuit its
                // answer to false before any concession lookup.
                return new HasConcessions(concessionsService, orderState, concessionTabItemMapper, uiFlowSettings);
            case HAS_FILM_SELECTED:
                return new HasFilmSelected(orderState);
            case IS_CONCESSION_LIST_OPTIONS_PICKUP_SELECTED:
                return new IsConcessionListOptionPickUpSelected(orderState);
            case IS_FOOD_AND_DRINK_MODE_PICKUP_ONLY:
                return new IsFoodAndDrinkModePickUpOnly(uiFlowSettings, orderState, cinemaService);
            case REQUIRES_PICKUP_OR_DELIVERY_SELECTION:
                return new RequiresPickupOrDeliverySelectionTransition(orderState);
            case IS_FOOD_AND_DRINK_MODE_WITH_DELIVERY_TO_EXISTING_BOOKING:
                return new IsFoodAndDrinkModeWithDeliveryToExistingBooking(orderState);
            case IS_CUSTOMER_DETAIL_EXISTS:
                // The IS_CUSTOMER_DETAIL_EXISTS decision is answered by RequiresCustomerDetail,
                // which receives only the customer service and no order state.
                return new RequiresCustomerDetail(customerService);
            case DISPLAY_PAY_WITH_POINTS:
                // DISPLAY_PAY_WITH_POINTS likewise depends on the pay-with-points service alone.
                return new CanUsePayWithPointsTransition(payWithPointsService);
            case IS_ADD_TIP_ALLOWED:
                return new IsAddTipAllowedTransition(orderState, addTipService);
            case IS_SEAT_FIRST_ORDERING:
                return new IsSeatFirstOrderingTransition(seatFirstOrderService, orderState);
            // Reached by any Decision constant without a case above; a constant added to Decision
            // needs a matching case here, or create throws at run time.
            default:
                throw new IllegalArgumentException("Unsupported decision type");
        }
    }
}
