/*
 * Builds the map from each booking State to its StateConfiguration, which says where the CONTINUE
 * action leads from that state and under which Transition guard. Guards come from one Transition
 * per Decision, made once by the TransitionFactory and combined with Logic.not and Logic.and.
 * Within a state, each target's guard negates the guards of the targets listed before it, giving a
 * fixed priority order. createStateMachineConfig registers NONE, then the starting list for the
 * chosen page, then every later step, all writing into the shared config map. A step returns
 * without adding its state if a Decision it needs has no entry in transitions.
 */
package nz.co.garlerex.android.movie.abc.statemachine

import nz.co.garlerex.android.movie.abc.statemachine.Action.CONTINUE
import nz.co.garlerex.android.movie.abc.statemachine.State.*
import nz.co.garlerex.android.movie.abc.statemachine.transitions.Logic
import nz.co.garlerex.android.movie.abc.statemachine.transitions.Transition
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import com.google.common.collect.HashBasedTable

class StateMachineConfigurationBuilder(transitionFactory: TransitionFactory) {
    /**
     * Filled by the step methods and returned as the same instance by createStateMachineConfig. It
     * is never cleared, so calling createStateMachineConfig twice on one builder adds to the same
     * map.
     */
    private val config: HashMap<State, StateConfiguration>
    /**
     * One Transition per Decision, created at construction, so the same instance appears in the
     * guards of several states.
     */
    private val transitions: Map<Decision, Transition> = mapOf(
        Decision.HAS_CONCESSIONS to transitionFactory.create(Decision.HAS_CONCESSIONS),
        Decision.DISPLAY_PAY_WITH_POINTS to transitionFactory.create(Decision.DISPLAY_PAY_WITH_POINTS),
        Decision.IS_ADD_TIP_ALLOWED to transitionFactory.create(Decision.IS_ADD_TIP_ALLOWED),
        Decision.IS_CUSTOMER_DETAIL_EXISTS to transitionFactory.create(Decision.IS_CUSTOMER_DETAIL_EXISTS),
        Decision.USE_SEAT_SELECTION to transitionFactory.create(Decision.USE_SEAT_SELECTION),
        Decision.IS_SEAT_FIRST_ORDERING to transitionFactory.create(Decision.IS_SEAT_FIRST_ORDERING)
    )

    init {
        config = HashMap()
    }

    /**
     * Keyed by the configuration's own state, so adding a second configuration for the same state
     * replaces the first.
     */
    private fun StateConfiguration.add() {
        config[this.state] = this
    }

    private fun addTipTransitions() {
        // if we don't have addTip then don't add it to the state machine config
        val addTip = transitions[Decision.IS_CUSTOMER_DETAIL_EXISTS]
                ?: return

        // CONTINUE ACTION
        val actions = HashBasedTable.create<State, Action, Transition>()
        // Both targets hang off the IS_CUSTOMER_DETAIL_EXISTS transition: when it holds, CONTINUE
        // goes to PAYMENT_LIST; otherwise it goes to CUSTOMER_DETAIL.
        actions.put(State.CUSTOMER_DETAIL, Action.CONTINUE, Logic.not(addTip))
        actions.put(State.PAYMENT_LIST, Action.CONTINUE, addTip)

        val addTipSC = StateConfiguration(State.ADD_TIP_PAGE, actions)

        addTipSC.add()
    }

    private fun cinemaListTransitions() {
        // The constructor taking a target State is used for steps with a single next state and no
        // Transition guard.
        val cinemaListSC = StateConfiguration(State.CINEMA_LIST, FILM_SESSION_SELECTION)

        cinemaListSC.add()
    }

    private fun concessionGridTransitions() {
        // if we don't have concession grid then don't add it to the state machine config
        val payWithPoints = transitions[Decision.DISPLAY_PAY_WITH_POINTS]
                ?: return
        val addTip = transitions[Decision.IS_ADD_TIP_ALLOWED]
                ?: return
        val customerDetail = transitions[Decision.IS_CUSTOMER_DETAIL_EXISTS]
                ?: return

        // CONTINUE ACTION
        val actions = HashBasedTable.create<State, Action, Transition>()
        // Priority order is PAY_WITH_POINTS, then ADD_TIP_PAGE, then the customer-detail split.
        // Example: with payWithPoints false, addTip false and customerDetail true, only the
        // PAYMENT_LIST guard holds. With all three false, only CUSTOMER_DETAIL holds.
        actions.put(PAY_WITH_POINTS, CONTINUE, payWithPoints)
        actions.put(ADD_TIP_PAGE, CONTINUE, Logic.and(Logic.not(payWithPoints), addTip))
        actions.put(CUSTOMER_DETAIL, CONTINUE, Logic.and(Logic.not(payWithPoints), Logic.not(addTip), Logic.not(customerDetail)))
        actions.put(PAYMENT_LIST, CONTINUE, Logic.and(Logic.not(payWithPoints), Logic.not(addTip), customerDetail))

        val cgSC = StateConfiguration(CONCESSION_GRID, actions)

        cgSC.add()
    }

    private fun customerDetailTransitions() {
        val cdSC = StateConfiguration(CUSTOMER_DETAIL, PAYMENT_LIST)

        cdSC.add()
    }

    private fun filmListTransitions() {
        val filmListSC = StateConfiguration(FILM_LIST, CINEMA_SESSION_SELECTION)

        filmListSC.add()
    }

    private fun payWithPointsTransitions() {
        // if we don't have pay with points then don't add it to the state machine config
        val addTip = transitions[Decision.IS_ADD_TIP_ALLOWED]
                ?: return
        val customerDetail = transitions[Decision.IS_CUSTOMER_DETAIL_EXISTS]
                ?: return

        // CONTINUE ACTION
        val actions = HashBasedTable.create<State, Action, Transition>()
        // The same chain as the concession grid, minus the pay-with-points check. addTip true goes
        // to ADD_TIP_PAGE whatever customerDetail is.
        actions.put(ADD_TIP_PAGE, CONTINUE, addTip)
        actions.put(CUSTOMER_DETAIL, CONTINUE, Logic.and(Logic.not(addTip), Logic.not(customerDetail)))
        actions.put(PAYMENT_LIST, CONTINUE, Logic.and(Logic.not(addTip), customerDetail))

        val addTipSC = StateConfiguration(PAY_WITH_POINTS, actions)

        addTipSC.add()
    }

    private fun paymentTransitions() {
        val paymentSC = StateConfiguration(PAYMENT_LIST, SUCCESS)

        paymentSC.add()
    }

    private fun seatFirstSeatMapTransitions() {
        val seatFirstSeatMapSC = StateConfiguration(SEAT_FIRST_SEAT_MAP, SEAT_FIRST_TICKET_LIST)
        seatFirstSeatMapSC.add()
    }

    private fun seatFirstTicketListTransitions() {
        // if we don't have seat first ticket list then don't add it to the state machine config
        val concessionGrid = transitions[Decision.HAS_CONCESSIONS]
                ?: return
        val payWithPoints = transitions[Decision.DISPLAY_PAY_WITH_POINTS]
                ?: return
        val customerDetail = transitions[Decision.IS_CUSTOMER_DETAIL_EXISTS]
                ?: return

        // CONTINUE ACTION
        val actions = HashBasedTable.create<State, Action, Transition>()
        // Concessions win first, then pay with points, then the customer-detail split. Example:
        // concessionGrid false, payWithPoints false and customerDetail false leads only to
        // CUSTOMER_DETAIL.
        actions.put(CONCESSION_GRID, CONTINUE, concessionGrid)
        actions.put(CUSTOMER_DETAIL, CONTINUE, Logic.and(Logic.not(concessionGrid), Logic.not(customerDetail), Logic.not(payWithPoints)))
        actions.put(PAY_WITH_POINTS, CONTINUE, Logic.and(Logic.not(concessionGrid), payWithPoints))
        actions.put(PAYMENT_LIST, CONTINUE, Logic.and(Logic.not(concessionGrid), customerDetail, Logic.not(payWithPoints)))

        val ticketListSC = StateConfiguration(SEAT_FIRST_TICKET_LIST, actions)

        ticketListSC.add()
    }

    private fun sessionsTransitions() {
        // if we don't have seat first ordering then don't add it to the state machine config
        val seatFirstOrdering = transitions[Decision.IS_SEAT_FIRST_ORDERING]
                ?: return

        // CONTINUE ACTION
        val actions = HashBasedTable.create<State, Action, Transition>()
        // seatFirstOrdering true leads to SEAT_FIRST_SEAT_MAP; false leads to
        // TICKET_FIRST_TICKET_LIST.
        actions.put(SEAT_FIRST_SEAT_MAP, CONTINUE, seatFirstOrdering)
        actions.put(TICKET_FIRST_TICKET_LIST, CONTINUE, Logic.not(seatFirstOrdering))

        val filmSC = StateConfiguration(FILM_SESSION_SELECTION, actions)
        // Both session states share this one table instance, so changing the table for one state
        // changes it for the other.
        val cinemaSC = StateConfiguration(CINEMA_SESSION_SELECTION, actions)

        filmSC.add()
        cinemaSC.add()
    }

    private fun ticketFirstSeatMapTransitions() {
        // if we don't have ticket first seat map then don't add it to the state machine config
        val concessionGrid = transitions[Decision.HAS_CONCESSIONS]
                ?: return
        val payWithPoints = transitions[Decision.DISPLAY_PAY_WITH_POINTS]
                ?: return
        val customerDetail = transitions[Decision.IS_CUSTOMER_DETAIL_EXISTS]
                ?: return

        // CONTINUE ACTION
        val actions = HashBasedTable.create<State, Action, Transition>()
        // The targets and guards are the same as in seatFirstTicketListTransitions, listed in a
        // different order.
        actions.put(CONCESSION_GRID, CONTINUE, concessionGrid)
        actions.put(CUSTOMER_DETAIL, CONTINUE, Logic.and(Logic.not(concessionGrid), Logic.not(customerDetail), Logic.not(payWithPoints)))
        actions.put(PAYMENT_LIST, CONTINUE, Logic.and(Logic.not(concessionGrid), customerDetail, Logic.not(payWithPoints)))
        actions.put(PAY_WITH_POINTS, CONTINUE, Logic.and(Logic.not(concessionGrid), payWithPoints))

        val ticketFirstSeatMapSC = StateConfiguration(TICKET_FIRST_SEAT_MAP, actions)
        ticketFirstSeatMapSC.add()
    }

    private fun ticketFirstTicketListTransitions() {
        // if we don't have ticket first ticket list then don't add it to the state machine config
        val concessionGrid = transitions[Decision.HAS_CONCESSIONS]
                ?: return
        val payWithPoints = transitions[Decision.DISPLAY_PAY_WITH_POINTS]
                ?: return
        val customerDetail = transitions[Decision.IS_CUSTOMER_DETAIL_EXISTS]
                ?: return
        // This local holds the USE_SEAT_SELECTION transition, not IS_SEAT_FIRST_ORDERING.
        val seatFirstOrdering = transitions[Decision.USE_SEAT_SELECTION]
                ?: return

        // CONTINUE ACTION
        val actions = HashBasedTable.create<State, Action, Transition>()
        // Seat selection takes priority over everything else. Example: with seatFirstOrdering
        // false, concessionGrid false, payWithPoints false and customerDetail true, only the
        // PAYMENT_LIST guard holds.
        actions.put(TICKET_FIRST_SEAT_MAP, CONTINUE, seatFirstOrdering)
        actions.put(CONCESSION_GRID, CONTINUE, Logic.and(Logic.not(seatFirstOrdering), concessionGrid))
        actions.put(CUSTOMER_DETAIL, CONTINUE, Logic.and(Logic.not(seatFirstOrdering), Logic.not(concessionGrid), Logic.not(customerDetail), Logic.not(payWithPoints)))
        actions.put(PAY_WITH_POINTS, CONTINUE, Logic.and(Logic.not(seatFirstOrdering), Logic.not(concessionGrid), payWithPoints))
        actions.put(PAYMENT_LIST, CONTINUE, Logic.and(Logic.not(seatFirstOrdering), Logic.not(concessionGrid), customerDetail, Logic.not(payWithPoints)))

        val ticketListSC = StateConfiguration(TICKET_FIRST_TICKET_LIST, actions)

        ticketListSC.add()
    }

    fun createStateMachineConfig(firstPage: StateMachineStartingPage): HashMap<State, StateConfiguration> {
        val table = HashBasedTable.create<State, Action, Transition>()
        // NONE is registered with an empty table, so no CONTINUE target is configured for it here.
        StateConfiguration(NONE, table).add()

        // Reading .exhaustive makes the when an expression, so the compiler requires a branch for
        // every StateMachineStartingPage value. Only one of CINEMA_LIST or FILM_LIST is added per
        // call.
        when (firstPage) {
            StateMachineStartingPage.CINEMA_FIRST -> cinemaListTransitions()
            StateMachineStartingPage.FILM_FIRST -> filmListTransitions()
        }.exhaustive

        // Each call below writes different state keys, so none overwrites another and their order
        // does not change the resulting map.
        sessionsTransitions()

        ticketFirstTicketListTransitions()
        ticketFirstSeatMapTransitions()

        seatFirstSeatMapTransitions()
        seatFirstTicketListTransitions()

        concessionGridTransitions()
        payWithPointsTransitions()

        addTipTransitions()
        customerDetailTransitions()

        paymentTransitions()

        // Returns the live map held by the builder, not a copy.
        return config
    }
}
