package unnamed;

/**
 * Exposes a single stored result through get, extending NativeAdProvider.
 */
public interface ResultHolder extends NativeAdProvider {
    Object get();
}
