package unnamed;

import java.util.List;

/**
 * Lazily yields the client config value from its flag provider.
 */
public final class ClientConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new ClientConfigSupplier();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialised.
        List flags = FlagRegistry.FLAGS;
        // Cast fails unless the supplier returns ClientConfigFlags.
        return ((ClientConfigFlags) ClientConfigProviderHolder.supplier.get()).clientConfig();
    }
}
