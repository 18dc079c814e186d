/*
 * Holds shared static battery state: a filter for battery-changed broadcasts, a level value and
 * the time it was last updated.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

public final class BatteryState {

    public static final IntentFilter batteryChangedFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

    /**
     * Starts as NaN, which no real level equals, so an unset level stays distinct.
     */
    public static float batteryLevel = Float.NaN;
    public static long lastUpdateTime;
}
