/*
 * Holds two extension schemas: LITE is always constructed, while FULL is created by reflection
 * from a class name and stays null when that class cannot be found or instantiated.
 */
package unnamed;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> FULL;
    public static final ExtensionSchema<?> LITE = new LiteExtensionSchema();

    static {
        ExtensionSchema<?> extensionSchema = null;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            extensionSchema = (ExtensionSchema) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // full extension schema not available
        }
        FULL = extensionSchema;
    }
}
