/*
 * Holds one position, for the cinema list only; any other list would need its own getter and
 * setter.
 */
package nz.co.garlerex.android.movie.abc.states;

/** Remembers where the user was in lists, so a list opened again can scroll back there. */
public interface ListStates {

    int getCinemaListLastItemSelectedPosition();

    void setCinemaListLastItemSelectedPosition(int position);
}
