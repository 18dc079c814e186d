/*
 * Runs StateMachineImpl over the purchases configuration with the booking detail state replaced by
 * a table of guarded transitions, using an in-memory Storage and a deferred manager on a
 * same-thread executor, so next() resolves before it returns. Tests move forward with next, walk
 * back through the path, and save into the storage before restoring into a second machine that
 * shares it.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicReference;

import nz.co.garlerex.android.movie.abc.promises.ConfigurableDeferredManager;
import nz.co.garlerex.android.movie.abc.promises.SameThreadExecutorService;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.ConstantTransition;
import nz.co.garlerex.android.movie.abc.statemachine.transitions.Transition;

import org.junit.Test;

public class StateMachineImplTest {

    /** The purchases table plus a guarded step from the booking detail. */
    static class Configurations implements IStateMachineConfigurationFactory {
        @Override
        public IStateMachineConfiguration getConfigurationForFlow(@NonNull StateMachineFlowType flowType) {
            // A new purchases configuration per call, so the put below changes only this copy.
            PurchasesStateMachineConfiguration purchases = new PurchasesStateMachineConfiguration(decision -> null);
            // Rows are target states and columns actions: on CONTINUE, SUCCESS's transition gives
            // false and EXPIRING_BOOKING_DETAIL's gives true, so the machine enters
            // EXPIRING_BOOKING_DETAIL, while PAYMENT_LIST answers only ALTERNATE.
            Table<State, Action, Transition> guarded = HashBasedTable.create();
            guarded.put(State.SUCCESS, Action.CONTINUE, new ConstantTransition(false));
            guarded.put(State.EXPIRING_BOOKING_DETAIL, Action.CONTINUE, new ConstantTransition(true));
            guarded.put(State.PAYMENT_LIST, Action.ALTERNATE, new ConstantTransition(true));
            purchases.getConfiguration().put(State.BOOKING_DETAIL, new StateConfiguration(State.BOOKING_DETAIL, guarded));
            return purchases;
        }

        @Override
        public State getDefaultInitialStateForFlow(StateMachineFlowType flowType) {
            // Builds the configuration afresh only to read its default initial state.
            return getConfigurationForFlow(flowType).getDefaultInitialState();
        }
    }

    /**
     * Keeps whatever the machine saves in memory; a test can hand the same instance to a second
     * machine to restore from it.
     */
    static class Storage implements StateMachineStorage {
        State state;
        LinkedList<State> path = new LinkedList<>();
        StateMachineFlowType flowType;

        @Override
        public void saveCurrentState(@NonNull State state) {
            this.state = state;
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        @Override
        public void savePath(@NonNull LinkedList<State> path) {
            // The path is copied, so later moves of the machine do not change what was saved;
            // getSavedPath hands back its own list.
            this.path = new LinkedList<>(path);
        }

        @NonNull
        @Override
        public LinkedList<State> getSavedPath() {
            return path;
        }

        @Override
        public void saveStateMachineFlowType(@NonNull StateMachineFlowType stateMachineFlowType) {
            flowType = stateMachineFlowType;
        }

        @Override
        public StateMachineFlowType getStateMachineFlowType() {
            return flowType;
        }
    }

    private final Storage storage = new Storage();
    /**
     * The same-thread executor runs promise callbacks synchronously, so next() has resolved when
     * it returns.
     */
    private final StateMachineImpl machine = new StateMachineImpl(new Configurations(),
            new ConfigurableDeferredManager(new SameThreadExecutorService()), storage);

    private State next(Action action) {
        // Holds the state the promise resolved to; still null if the promise did not resolve.
        AtomicReference<State> entered = new AtomicReference<>();
        machine.next(action).done(entered::set);
        return entered.get();
    }

    @Test
    public void continuesToFixedThenToTheOnlyAllowedGuardedState() {
        // start returns the initial state BOOKING_LIST, and CONTINUE from there follows the
        // purchases table to BOOKING_DETAIL.
        assertEquals(State.BOOKING_LIST, machine.start(StateMachineFlowType.Purchases));
        assertEquals(State.BOOKING_DETAIL, next(Action.CONTINUE));
        assertEquals(State.EXPIRING_BOOKING_DETAIL, next(Action.CONTINUE));
        assertEquals(State.EXPIRING_BOOKING_DETAIL, machine.getCurrentState());
    }

    @Test
    public void backWalksThePathAndStopsAtNone() {
        machine.start(StateMachineFlowType.Purchases);
        next(Action.CONTINUE);
        // Back pops the path to BOOKING_LIST; once the path is empty it returns NONE, and stays at
        // NONE on further backs.
        assertEquals(State.BOOKING_LIST, machine.back());
        assertEquals(State.NONE, machine.back());
        assertEquals(State.NONE, machine.back());
    }

    @Test
    public void savedPathIsRestored() {
        machine.start(StateMachineFlowType.Purchases);
        next(Action.CONTINUE);
        // Writes the current state and path into the shared storage, which the second machine
        // reads on restoreState.
        machine.saveState();

        StateMachineImpl restored = new StateMachineImpl(new Configurations(),
                new ConfigurableDeferredManager(new SameThreadExecutorService()), storage);
        restored.restoreState();
        assertEquals(State.BOOKING_DETAIL, restored.getCurrentState());
        assertTrue(restored.getPathClone().contains(State.BOOKING_LIST));
        assertEquals(State.BOOKING_LIST, restored.back());
    }
}
