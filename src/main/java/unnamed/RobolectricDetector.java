/*
 * Probes once, when the class loads, for two classes by name and caches both results.
 * isAndroidRuntime then combines them: libcore.io.Memory must load and the Robolectric class must
 * not.
 */
package unnamed;

public final class RobolectricDetector {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    private static Class<?> lookupMemory() {
        try {
            return Class.forName("libcore.io.Memory");
        } catch (Throwable throwable) {
            return null;
        }
    }

    private static boolean detectRobolectric() {
        try {
            return Class.forName("org.robolectric.Robolectric") != null;
        } catch (Throwable throwable) {
            return false;
        }
    }

    // True on a real Android runtime, false under Robolectric or a plain JVM.
    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }

    static {
        // Both probes run once here, so the results stay fixed for the life of the class.
        memoryClass = lookupMemory();
        isRobolectric = detectRobolectric();
    }
}
