/*
 * Thread-local flag whose value starts as false in every thread.
 */
package unnamed;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
