/*
 * Tells the shared configuration builder which of the two flows to build.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

/** The list that a ticketing flow starts from. */
public enum StateMachineStartingPage {
    CINEMA_FIRST,
    FILM_FIRST
}
