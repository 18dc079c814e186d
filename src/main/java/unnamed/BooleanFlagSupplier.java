/*
 * Shared supplier of a FeatureFlags object built from DefaultFeatureFlags; the static isEnabled
 * reads it through the single static instance, so every caller goes through one delegate.
 */
package unnamed;

public final class BooleanFlagSupplier implements ValueSupplier {
  public static BooleanFlagSupplier instance = new BooleanFlagSupplier();
  
  public final ValueSupplier<FeatureFlags> delegate;
  
  public BooleanFlagSupplier() {
    DefaultFeatureFlags defaultFlags = new DefaultFeatureFlags();
    InstanceSupplier<FeatureFlags> flagsSupplier = new InstanceSupplier<FeatureFlags>(defaultFlags);
    // The delegate comes from Helpers.memoize and is created once for each supplier object.
    this.delegate = Helpers.memoize(flagsSupplier);
  }
  
  public static boolean isEnabled() {
    return ((FeatureFlags)instance.get()).isEnabled();
  }
  
  public final Object get() {
    return (FeatureFlags)this.delegate.get();
  }
}
