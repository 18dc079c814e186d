package nz.co.garlerex.android.movie.abc.statemachine.transitions;

/**
 * Logic operators for combining transition objects into a single transition object
 */
public class Logic {

    /**
     * Unary operator for creating a transition whose guard is always allowed
     * @return ConstantTransition that permits the transition
     */
    public static Transition allow() {
        // Handy as a fixed branch, or as a default child inside and() or or().
        return new ConstantTransition(true);
    }

    /**
     * Unary NOT operator for creating a transition which negates the effect of the child transition
     * @param transition Transition to negate
     * @return NegateTransition with result flipped
     */
    public static Transition not(Transition transition) {
        return new NegateTransition(transition);
    }

    /**
     * AND operator for creating a transition which combines the effects of N child transitions
     * @param transitions Multiple transition objects
     * @return AndTransition in which children effects are combined with && operator
     */
    public static Transition and(Transition... transitions) {
        // Throws at once when called with no arguments, so each call needs at least one
        // transition.
        return new AndTransition(transitions);
    }

    /**
     * OR operator for creating a transition which combines the effects of N child transitions
     * @param transitions Multiple transition objects
     * @return OrTransition in which children effects are combined with || operator
     */
    public static Transition or(Transition... transitions) {
        // Like and(), an empty argument list throws when the transition is built, not when it is
        // evaluated.
        return new OrTransition(transitions);
    }
}
