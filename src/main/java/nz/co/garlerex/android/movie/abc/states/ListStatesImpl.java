/*
 * A plain field behind the interface. It reads 0 until something is set, and any int, including a
 * negative one, is stored as given.
 */
package nz.co.garlerex.android.movie.abc.states;

/** Keeps the list positions in memory for as long as the app runs. */
public class ListStatesImpl implements ListStates {

    private int cinemaListLastItemSelectedPosition;

    @Override
    public int getCinemaListLastItemSelectedPosition() {
        return cinemaListLastItemSelectedPosition;
    }

    @Override
    public void setCinemaListLastItemSelectedPosition(int position) {
        cinemaListLastItemSelectedPosition = position;
    }
}
