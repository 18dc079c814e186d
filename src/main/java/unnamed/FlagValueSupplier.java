/*
 * Singleton Supplier that returns flagValue() from the FlagValues object currently supplied by
 * FlagProviderHolder.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier implements Supplier {
    public static final Supplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return ((FlagValues) FlagProviderHolder.supplier.get()).flagValue();
    }
}
