/*
 * Singleton Supplier that casts numericValue() from FlagProviderHolder's FlagValues to int and
 * returns it boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class IntFlagSupplier implements Supplier {
    public static final Supplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return Integer.valueOf((int) ((FlagValues) FlagProviderHolder.supplier.get()).numericValue());
    }
}
