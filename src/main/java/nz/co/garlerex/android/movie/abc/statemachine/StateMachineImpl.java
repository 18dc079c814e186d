/*
 * Runs one flow at a time as a back stack of states. start picks a configuration by flow type and
 * seeds the path, next pushes the state an action leads to, and back pops it. Each move notifies
 * the registered listeners after the path has changed. next resolves at once when the current
 * state has a fixed successor; otherwise it evaluates every candidate transition for the action
 * asynchronously and resolves with the one that allows. config is set only by start or
 * restoreState, so one of them must run before next.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.statemachine.transitions.Transition;

import org.jdeferred.Deferred;
import org.jdeferred.DeferredManager;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import unnamed.DeferredFailureHandler;
import com.google.inject.Inject;

public class StateMachineImpl implements IStateMachine {
    /**
     * Back stack of visited states, oldest first. pushState, popState and the resets set
     * currentState to its last element.
     */
    private final LinkedList<State> path;
    private final LinkedList<StateChangeListener> listeners;
    private final IStateMachineConfigurationFactory stateMachineConfigurationFactory;
    private State currentState;
    /**
     * Per-state rules of the active flow; null until start or restoreState runs.
     */
    private Map<State, StateConfiguration> config;
    private StateMachineFlowType stateMachineFlowType;
    private DeferredManager deferredManager;
    private StateMachineStorage stateMachineStorage;

    @Inject
    public StateMachineImpl(IStateMachineConfigurationFactory stateMachineConfigurationFactory,
                            DeferredManager deferredManager,
                            StateMachineStorage stateMachineStorage) {
        this.stateMachineConfigurationFactory = stateMachineConfigurationFactory;
        this.deferredManager = deferredManager;
        this.stateMachineStorage = stateMachineStorage;
        this.path = new LinkedList<>();
        this.listeners = new LinkedList<>();
        // The path starts as [NONE], so back() on a fresh machine returns NONE without popping.
        pushState(State.NONE);
    }

    private void pushState(State state) {
        currentState = state;
        path.add(state);
    }

    /**
     * This returns the removed state, and the new last element becomes current. It assumes at
     * least two entries, which back() ensures by stopping at NONE or at a lone entry.
     */
    private State popState() {
        State currentState = path.removeLast();
        this.currentState = path.getLast();
        return currentState;
    }

    @Override
    public void addListener(@NonNull StateChangeListener listener) {
        // A listener that is already registered is not added again, so it is told each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    @NonNull
    public State back() {
        // NONE and a lone entry are never popped, so the path never becomes empty.
        if (currentState == State.NONE) {
            return State.NONE;
        }
        // A reset to a single state other than NONE leaves a one-entry path; that state is
        // returned and no listener is called.
        if (path.size() <= 1) {
            return this.currentState;
        }
        // Example: the path [NONE, CINEMA_LIST_CONCESSIONS, CONCESSION_GRID] pops the grid, and
        // listeners get onBack(CONCESSION_GRID, CINEMA_LIST_CONCESSIONS).
        State previousState = popState();
        State currentState = this.currentState;

        if (listeners != null) {
            for (StateChangeListener listener : listeners) {
                listener.onBack(previousState, currentState);
            }
        }
        return this.currentState;
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return this.currentState;
    }

    @Override
    public StateMachineFlowType getFlowType() {
        return stateMachineFlowType;
    }

    /**
     * Unlike getPathClone, hands out the live stack, so changes made by a caller alter the
     * machine's history.
     */
    public LinkedList<State> getPath() {
        return path;
    }

    @Override
    public LinkedList<State> getPathClone() {
        // A shallow copy, so a caller can change the returned list without touching the stack.
        return (LinkedList<State>) path.clone();
    }

    @NonNull
    @Override
    public Promise<State, String, Progress> next(@NonNull Action action) {
        // The current state needs an entry in the active configuration. For example, NONE has one
        // in the food-and-drink flow but not in the purchases flow.
        StateConfiguration stateConfiguration = config.get(currentState);
        Deferred<State, String, Progress> deferred = new DeferredObject<>();
        State nextState;
        // A fixed successor wins whatever the action: the state is pushed and the promise resolves
        // before it is returned.
        if ((nextState = stateConfiguration.nextState) != null) {
            actionTo(action, nextState);
            deferred.resolve(nextState);
        } else {
            // column(action) maps each target state to its transition for this action only. For
            // example, CONTINUE from CONCESSION_GRID yields the four checked targets.
            Map<State, Transition> transitions = stateConfiguration.transitions.column(action);
            return transition(transitions, action, deferred);
        }
        return deferred.promise();
    }

    @NonNull
    private Promise<State, String, Progress> transition(Map<State, Transition> transitions, final Action action, final Deferred<State, String, Progress> deferred) {
        // Every candidate is evaluated rather than stopping at the first that allows, so that a
        // second allowing target can be detected.
        List<Promise> allows = new ArrayList<>();
        for (final State state : transitions.keySet()) {
            Transition transition = transitions.get(state);
            if (transition != null) {
                // The first check to resolve true pushes its state and resolves the shared
                // deferred. Results arrive in whatever order the checks complete, not in table
                // order.
                allows.add(transition.isAllowed().then(allowed -> {
                    if (allowed) {
                        if (deferred.isPending()) {
                            actionTo(action, state);
                            deferred.resolve(state);
                        } else {
                            // A later true result finds the deferred already resolved and throws
                            // inside the callback, so the rows for one action have to be mutually
                            // exclusive.
                            throw new IllegalStateException("More than one transitions is allowed from " + currentState.name());
                        }
                    }
                }));
            }
        }
        // A failure of the combined promise goes to a DeferredFailureHandler built on the
        // deferred. If every check resolves false and none fails, no code here resolves the
        // deferred, and its promise stays pending.
        deferredManager.when(allows.toArray(new Promise[allows.size()])).fail(new DeferredFailureHandler(deferred));

        return deferred.promise();
    }

    private void actionTo(@NonNull Action action, @NonNull State state) {
        State previousState = this.currentState;
        // The path changes before listeners run, so a listener that reads getCurrentState already
        // sees the new state.
        pushState(state);
        if (listeners != null) {
            for (StateChangeListener listener : listeners) {
                listener.onNext(previousState, action, state);
            }
        }
    }

    @Override
    public void removeListener(@NonNull StateChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void reset(@NonNull State state) {
        // All history is dropped. Afterwards back() returns this lone state without popping it.
        path.clear();
        pushState(state);
        if (listeners != null) {
            for (StateChangeListener listener : listeners) {
                listener.onReset(state);
            }
        }
    }

    @Override
    public void restoreState() {
        final StateMachineFlowType stateMachineFlowType = stateMachineStorage.getStateMachineFlowType();
        final LinkedList<State> savedPath = stateMachineStorage.getSavedPath();
        final State currentState = stateMachineStorage.getCurrentState();
        // An incomplete save leaves the machine untouched, so a restore with nothing saved does
        // nothing.
        if (stateMachineFlowType == null || savedPath.isEmpty() || currentState == null) {
            return;
        }

        this.stateMachineFlowType = stateMachineFlowType;
        IStateMachineConfiguration stateMachineConfiguration =
                stateMachineConfigurationFactory.getConfigurationForFlow(stateMachineFlowType);
        // The configuration is loaded before the path, so next works straight after a restore.
        config = stateMachineConfiguration.getConfiguration();

        reset(savedPath);
        // The saved current state overrides the last path entry set by reset. Listeners were told
        // that entry, not this value.
        this.currentState = currentState;
    }

    @Override
    public void saveState() {
        // The live path is handed to storage. The flow type is null if start has not run, and
        // restoreState treats a null flow type as nothing saved.
        stateMachineStorage.savePath(getPath());
        stateMachineStorage.saveStateMachineFlowType(stateMachineFlowType);
        stateMachineStorage.saveCurrentState(currentState);
    }

    @Override
    public State start(StateMachineFlowType stateMachineFlowType) {
        // Uses the flow's default state: FoodAndDrink starts at CINEMA_LIST_CONCESSIONS and
        // Purchases at BOOKING_LIST.
        return start(stateMachineFlowType, stateMachineConfigurationFactory.getDefaultInitialStateForFlow(stateMachineFlowType));
    }

    @Override
    public State start(StateMachineFlowType stateMachineFlowType, State initialState) {
        return start(stateMachineFlowType, initialState, null);
    }

    @NonNull
    @Override
    public State start(StateMachineFlowType stateMachineFlowType, State initialState, @Nullable State restorationState) {
        this.stateMachineFlowType = stateMachineFlowType;
        IStateMachineConfiguration stateMachineConfiguration =
                stateMachineConfigurationFactory.getConfigurationForFlow(stateMachineFlowType);
        config = stateMachineConfiguration.getConfiguration();

        // reset() first tells listeners onReset(NONE), then the path is rebuilt on top of NONE.
        reset();
        if (restorationState != null) {
            // The optional restoration state sits under the initial one, so a back step from the
            // initial state lands on it instead of NONE. Example: start(FoodAndDrink,
            // CONCESSION_GRID, FILM_SESSION_SELECTION) gives [NONE, FILM_SESSION_SELECTION,
            // CONCESSION_GRID].
            pushState(restorationState);
        }
        pushState(initialState);

        if (listeners != null) {
            // Iterates over a copy, so a listener may add or remove listeners in onStart without a
            // ConcurrentModificationException. The other notify loops iterate the live list.
            for (StateChangeListener listener : new ArrayList<>(listeners)) {
                listener.onStart(stateMachineFlowType, initialState);
            }
        }
        return initialState;
    }

    @Override
    public void reset(@NonNull LinkedList<State> path) {
        // An empty list is rejected, and a one-entry list is handled like reset(State). Longer
        // lists are copied in order, and the last entry becomes current.
        if (path.isEmpty()) {
            throw new IllegalStateException("Trying to populate path with empty List<State>");
        } else if (path.size() == 1) {
            reset(path.get(0));
            return;
        }
        this.path.clear();
        this.path.addAll(path);
        // Listeners are told only the new last state, not the whole replaced history.
        State currentState = this.currentState = path.get(path.size() - 1);

        if (listeners != null) {
            for (StateChangeListener listener : listeners) {
                listener.onReset(currentState);
            }
        }
    }

    @Override
    public void reset() {
        // A bare reset leaves the path as [NONE] but keeps the flow type and configuration of the
        // last start.
        reset(State.NONE);
    }
}
