/*
 * Provides one shared ValueFactory instance and adds no members beyond it.
 */
package unnamed;

public final class DefaultFactory implements ValueFactory {

    public static final ValueFactory INSTANCE = new DefaultFactory();
}
