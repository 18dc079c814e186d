/*
 * Singleton supplier whose get delegates to a supplier built by StringUtils2.memoize around an
 * InstanceSupplier holding one DefaultFlagProvider.
 */
package unnamed;

public final class MemoizedFlagSupplier implements ValueSupplier {
    public static MemoizedFlagSupplier INSTANCE = new MemoizedFlagSupplier();
    public final ValueSupplier<FlagProvider> supplier;

    public MemoizedFlagSupplier() {
        this.supplier = StringUtils2.memoize(new InstanceSupplier<FlagProvider>(new DefaultFlagProvider()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
