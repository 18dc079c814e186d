/*
 * Shared Supplier whose get returns the value of the FlagValues held by
 * FlagProviderHolder.supplier.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return ((FlagValues) FlagProviderHolder.supplier.get()).getValue();
    }
}
