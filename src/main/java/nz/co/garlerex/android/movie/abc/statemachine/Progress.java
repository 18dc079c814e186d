/*
 * The private constructor stops instances being made, so only the type is used.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

/** The progress type of the state machine's promises; no progress is reported. */
public final class Progress {

    private Progress() {
    }
}
