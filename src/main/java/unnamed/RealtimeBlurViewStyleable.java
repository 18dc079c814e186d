/*
 * The constants 0, 1 and 2 are slots in the RealtimeBlurView int array, one for each named value.
 */
package unnamed;

public final class RealtimeBlurViewStyleable {
    public static final int RealtimeBlurView_realtimeBlurRadius = 0;
    public static final int RealtimeBlurView_realtimeDownsampleFactor = 1;
    public static final int RealtimeBlurView_realtimeOverlayColor = 2;
    public static final int[] RealtimeBlurView = new int[]{2130969320, 2130969321, 2130969322};
}
