/*
 * Watches sensor readings and, once total acceleration exceeds 2.3 g while the listener's config
 * and a global flag are both enabled, runs one ShakeTask with the listener's token on Hub's
 * executor, guarded by a shared static flag.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashSet;

public class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
    }

    public ShakeListener shakeListener;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (shakeListener != null) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];

            // Dividing by standard gravity gives each axis in g; e.g. z = 24.5 m/s² with x = y = 0
            // gives about 2.5 g, above the 2.3 threshold.
            double gX = x / SensorManager.GRAVITY_EARTH;
            double gY = y / SensorManager.GRAVITY_EARTH;
            double gZ = z / SensorManager.GRAVITY_EARTH;

            // total acceleration in units of g; about 1.0 while the device rests
            double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            if (gForce > 2.3f) {
                // The listener must be a ShakeSettings; any other implementation fails this cast.
                ShakeSettings settings = (ShakeSettings) shakeListener;
                SensorConfig config = settings.config;
                boolean enabled = config != null && config.enabled;
                HashSet<Subscriber> subscribers = Hub.subscribers;
                Sensors.init();
                boolean flagEnabled = Sensors.flag.isEnabled();
                if (enabled && flagEnabled) {
                    String token = settings.token;
                    if (!ShakeState.shakeHandled) {
                        ShakeState.shakeHandled = true;
                        Hub.executor().execute(new ShakeTask(token));
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
