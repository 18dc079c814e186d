/*
 * Shared Supplier whose get() returns the value of the FlagValues currently held by
 * FlagProviderHolder.provider.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider implements Supplier {
    public static final Supplier INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        return ((FlagValues) FlagProviderHolder.provider.get()).getValue();
    }
}
