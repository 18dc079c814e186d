package unnamed

/**
 * A function from a value to the key it is compared or written by.
 */
typealias KeySelector<T, R> = (T) -> R
