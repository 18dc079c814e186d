package unnamed

/**
 * A declaration container backed by a Java class.
 */
interface ClassBasedDeclarationContainer {
    /** The Java class that backs this container. */
    val jClass: Class<*>
}
