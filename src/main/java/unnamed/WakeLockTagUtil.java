/*
 * Builds a wake lock tag from the decimal value of the wake lock's identity hash OR-ed with the
 * process id shifted into the high 32 bits, then appends str when it is non-empty.
 */
package unnamed;

import android.os.PowerManager;
import android.text.TextUtils;

public class WakeLockTagUtil {
    public static String wakeLockTag(PowerManager.WakeLock wakeLock, String str) {
        long myPid = (long) android.os.Process.myPid() << 32;
        // For pid 2 and hash 5, the value is 8589934592 | 5 = 8589934597.
        String tag = String.valueOf(String.valueOf(System.identityHashCode(wakeLock) | myPid));
        String valueOf = String.valueOf(TextUtils.isEmpty(str) ? "" : str);
        return valueOf.length() != 0 ? tag.concat(valueOf) : new String(tag);
    }
}
