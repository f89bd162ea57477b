/*
 * Detects a shake from accelerometer readings and reports it through ShakeListener. start
 * registers this object and resets the state; onSensorChanged drops readings under 20 ms apart and
 * counts each reading over the per-axis limit whose sign is opposite to the last counted value on
 * that axis. checkTimeout fires the listener once the count reaches threshold times 8 and clears
 * the count after more than 3 seconds without a counted movement. stop unregisters.
 */
package app;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.TimeUnit;

public class ShakeDetector implements SensorEventListener {
    private static final float SHAKE_RESET_TIMEOUT_NS =  TimeUnit.NANOSECONDS.convert(3 , TimeUnit.SECONDS) ;
    private static final long MIN_SAMPLE_INTERVAL_NS = TimeUnit.NANOSECONDS.convert(20, TimeUnit.MILLISECONDS);

    private long lastShakeTimestamp;
    private float lastX;
    private float lastY;
    private float lastZ;
    private int shakeCount;
    private long lastSampleTimestamp;
    private final ShakeListener listener;
    private SensorManager sensorManager;
    private int threshold;

    public interface ShakeListener {
        void onShake();
    }

    public ShakeDetector(ShakeListener listener, int threshold) {
        this.listener = listener;
        this.threshold = threshold;
    }

    public void start(SensorManager sensorManager) {
        ArgumentChecks.checkNotNull(sensorManager);
        Sensor accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accel != null) {
            this.sensorManager = sensorManager;
            // A start value of -1 makes the first reading's delta large enough to pass the 20 ms
            // filter.
            lastSampleTimestamp = -1;
            sensorManager.registerListener(this, accel, SensorManager.SENSOR_DELAY_UI);
            lastShakeTimestamp = 0;
            resetCount();
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    private void resetCount() {
        shakeCount = 0;
        lastX = 0f;
        lastY = 0f;
        lastZ = 0f;
    }

    // A reading above about 1.33 g on one axis counts as a shake movement.
    private static boolean exceedsThreshold(final float val) {
        return(Math.abs(val) > 13.042845f);
    }

    private void recordShake(final long timestamp) {
        lastShakeTimestamp = timestamp;
        shakeCount++;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long delta = event.timestamp - lastSampleTimestamp;

        if (delta < MIN_SAMPLE_INTERVAL_NS) {
            return;
        }

        final float x = event.values[SensorManager.DATA_X];
        final float y = event.values[SensorManager.DATA_Y];
        // Gravity is removed from z only, so a device lying flat reads about 0 there instead of
        // about 9.81.
        final float z = event.values[SensorManager.DATA_Z] - SensorManager.GRAVITY_EARTH;

        lastSampleTimestamp = event.timestamp;

        // The product test counts a movement only if its sign differs from the last counted one on
        // that axis, or that axis was reset to 0, so back-and-forth motion counts repeatedly while
        // a push held one way counts once; the else-if chain counts at most one axis per reading.
        if (exceedsThreshold(x)  && lastX * x <= 0f) {
            recordShake(event.timestamp);
            lastX = x;
        } else if (exceedsThreshold(y) && lastY * y <= 0f) {
            recordShake(event.timestamp);
            lastY = y;
        } else if (exceedsThreshold(z) && lastZ * z <= 0f) {
            recordShake(event.timestamp);
            lastZ = z;
        }

        checkTimeout(event.timestamp);
    }

    private void checkTimeout(final long timestamp) {
        // For example, a threshold of 2 needs 16 counted movements. Firing resets first, so the
        // count starts over.
        if (shakeCount >= threshold * 8) {
            resetCount();
            listener.onShake();
        }

        if ((timestamp - lastShakeTimestamp) > SHAKE_RESET_TIMEOUT_NS) {
            resetCount();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
