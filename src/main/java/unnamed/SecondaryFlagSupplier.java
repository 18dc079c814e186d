package unnamed;

import java.util.List;

public final class SecondaryFlagSupplier implements Supplier {
    public static final Supplier INSTANCE = new SecondaryFlagSupplier();

    @Override
    public final Object get() {
        // The flag list is read but unused; the value comes from the secondary holder.
        List list = FlagRegistry.flags;
        return ((SecondaryFlagValues) SecondaryFlagHolder.supplier.get()).secondaryValue();
    }
}
