/*
 * Names a Float configuration flag by a fixed namespace and key, both constant strings.
 */
package unnamed;

/**
 * Configuration flag for the trace sampling rate.
 */
public final class TraceSamplingRateFlag extends ConfigurationFlag<Float> {
    /**
     * Not assigned in this class, so it stays null until it is set from elsewhere.
     */
    public static TraceSamplingRateFlag INSTANCE;
    @Override
    public final String getNamespace() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String getKey() {
        return "fpr_vc_trace_sampling_rate";
    }
}
