/*
 * Singleton supplier whose get delegates to a supplier built by StringUtils2.memoize around an
 * InstanceSupplier holding one DefaultValueProvider.
 */
package unnamed;

public final class MemoizedValueSupplier implements ValueSupplier {
    public static MemoizedValueSupplier INSTANCE = new MemoizedValueSupplier();
    public final ValueSupplier<ValueProvider> supplier;

    public MemoizedValueSupplier() {
        this.supplier = StringUtils2.memoize(new InstanceSupplier<ValueProvider>(new DefaultValueProvider()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
