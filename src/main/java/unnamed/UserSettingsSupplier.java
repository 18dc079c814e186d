/*
 * Supplies the current flag values by casting the object held by FlagProviderHolder.provider to
 * FlagValues and returning getValues().
 */
package unnamed;

import java.util.List;

public final class UserSettingsSupplier implements Supplier {

    public static final Supplier instance = new UserSettingsSupplier();

    @Override
    public final Object get() {
        List flagList = FlagRegistry.flagList;
        return ((FlagValues) FlagProviderHolder.provider.get()).getValues();
    }
}
