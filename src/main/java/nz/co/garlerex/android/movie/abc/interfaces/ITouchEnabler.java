/*
 * A single setter taking the enabled flag; implementers decide how touches are blocked.
 */
package nz.co.garlerex.android.movie.abc.interfaces;

/** An activity that can stop taking touches while work is in progress. */
public interface ITouchEnabler {
    void setTouchEnabled(boolean enabled);
}
