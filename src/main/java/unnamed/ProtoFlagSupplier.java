package unnamed;

import java.util.List;

public final class ProtoFlagSupplier implements Supplier {
    public static final Supplier INSTANCE = new ProtoFlagSupplier();

    @Override
    public final Object get() {
        // The flag list is read but not used.
        List list = FlagRegistry.flags;
        return ((ProtoFlagValue) ProtoFlagHolder.supplier.get()).protoValue();
    }
}
