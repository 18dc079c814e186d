package nz.co.garlerex.android.movie.abc.statemachine

import java.util.LinkedList

/**
 * Used to store the users current state and path through the State Machine
 *
 * This will be used within the IOC Container
 */
interface StateMachineStorage {
    /**
     * Function to save the current state
     */
    fun saveCurrentState(state: State)

    /**
     * Property to get the saved state
     */
    fun getCurrentState(): State?

    /**
     * Function to save the path through the state machine
     */
    fun savePath(path: LinkedList<State>)

    /**
     * Property to get the saved state machine path
     */
    fun getSavedPath(): LinkedList<State>

    /**
     * Function to save the flow type through the state machine
     */
    fun saveStateMachineFlowType(stateMachineFlowType: StateMachineFlowType)

    /**
     * Property to get the saved state machine flow type
     */
    fun getStateMachineFlowType(): StateMachineFlowType?
}
