package unnamed;

import java.util.List;

/**
 * Lazily yields the core config value from the flag provider.
 */
public final class CoreConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new CoreConfigSupplier();
    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialised.
        List flags = FlagRegistry.FLAGS;
        // The cast fails if the provider's supplier returns anything other than CoreConfigFlags.
        return ((CoreConfigFlags) FlagProviderHolder.supplier.get()).coreConfig();
    }
}
