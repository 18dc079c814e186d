/*
 * Supplies the current AppConfig value by casting the object held by AppConfigHolder.provider to
 * AppConfig and calling its get().
 */
package unnamed;

import java.util.List;

public final class AppConfigSupplier implements Supplier {

    public static final Supplier instance = new AppConfigSupplier();

    @Override
    public final Object get() {
        List flagList = FlagRegistry.flagList;
        return ((AppConfig) AppConfigHolder.provider.get()).get();
    }
}
