package unnamed;

import java.util.List;

/**
 * Lazily yields the sync config value from its flag provider.
 */
public final class SyncConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new SyncConfigSupplier();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialised.
        List flags = FlagRegistry.FLAGS;
        // Cast fails unless the supplier returns SyncConfigFlags.
        return ((SyncConfigFlags) SyncConfigProviderHolder.supplier.get()).syncConfig();
    }
}
