/*
 * Unlike java.util.concurrent.Callable, call takes one parameter and declares no checked
 * exception.
 */
package nz.co.garlerex.android.movie.abc.interfaces;

/** Turns a parameter into a result; listeners and sub-header makers implement it. */
public interface Callable<P, R> {
    R call(P param);
}
