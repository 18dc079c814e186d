package unnamed

/**
 * A declaration container backed by a Java class.
 */
interface tr2 {
    /** The Java class that backs this container. */
    fun a(): Class<*>
}
