package unnamed;

import java.util.List;

/**
 * Lazily yields the ad config value from its flag provider.
 */
public final class AdConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new AdConfigSupplier();
    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialised.
        List flags = FlagRegistry.FLAGS;
        // Cast fails unless the provider's supplier returns AdConfigFlags.
        return ((AdConfigFlags) AdConfigProviderHolder.supplier.get()).adConfig();
    }
}
