/*
 * Reports a feature as available only when its configuration is enabled and it has a primary or
 * secondary count above zero, or an enabled fallback.
 */
package unnamed;

public final class ConfigurationAvailability extends AvailabilityCheck {
    public final FeatureConfig configuration;

    public ConfigurationAvailability(FeatureConfig featureConfig) {
        this.configuration = featureConfig;
    }

    @Override // unnamed.AvailabilityCheck
    public final boolean isAvailable() {
        // For example, an enabled configuration with counts 0 and 0 and a disabled fallback gives
        // false.
        return this.configuration.isEnabled() && (this.configuration.getPrimaryCount() > 0 || this.configuration.getSecondaryCount() > 0 || (this.configuration.hasFallback() && this.configuration.getFallback().isEnabled()));
    }
}
