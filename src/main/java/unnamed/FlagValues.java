/*
 * Three boolean queries that an implementation answers; the interface holds no state.
 */
package unnamed;

public interface FlagValues {
    boolean isEnabled();

    boolean shouldLog();

    boolean isReady();

}
