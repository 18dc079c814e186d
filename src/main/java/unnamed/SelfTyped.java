package unnamed;

/**
 * Interface for types that refer to themselves through their own type parameter.
 *
 * @param <T> the implementing type itself
 */
public interface SelfTyped<T extends SelfTyped<T>> {}
