/*
 * Exposes two boolean configuration flags through static ConfigFlag constants, which are created
 * once when the class loads. Each getter reads and unboxes the flag's value on every call.
 */
package unnamed;

public final class MeasurementFlags implements EngagementFlags {
  public static final ConfigFlag<Boolean> EFFICIENT_ENGAGEMENT_REPORTING_ENABLED;
  
  public static final ConfigFlag<Boolean> REDUNDANT_ENGAGEMENT_REMOVAL_ENABLED;
  
  static {
    // The flags come from one factory bound to a package URI; efficient reporting defaults to true
    // and redundant removal defaults to false.
    FlagFactory flagFactory = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"));
    EFFICIENT_ENGAGEMENT_REPORTING_ENABLED = flagFactory.createBoolean("measurement.collection.efficient_engagement_reporting_enabled_2", true);
    REDUNDANT_ENGAGEMENT_REMOVAL_ENABLED = flagFactory.createBoolean("measurement.collection.redundant_engagement_removal_enabled", false);
    flagFactory.createLong("measurement.id.collection.redundant_engagement_removal_enabled", 0L);
  }
  
  public final boolean isRedundantEngagementRemovalEnabled() {
    return ((Boolean)REDUNDANT_ENGAGEMENT_REMOVAL_ENABLED.get()).booleanValue();
  }
  
  public final boolean isEfficientEngagementReportingEnabled() {
    return ((Boolean)EFFICIENT_ENGAGEMENT_REPORTING_ENABLED.get()).booleanValue();
  }
}
