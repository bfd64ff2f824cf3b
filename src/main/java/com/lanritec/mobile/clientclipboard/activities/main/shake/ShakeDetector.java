package com.lanritec.mobile.clientclipboard.activities.main.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Hears a shake from the accelerometer: a few readings stronger than the sensitivity (in m/s²,
 * gravity included) within a short window.
 */
public class ShakeDetector implements SensorEventListener {

    /**
     * Called on the sensor's thread (the UI thread) when a shake is heard.
     */
    public interface Listener {
        void hearShake();
    }

    /**
     * Half a second: three strong readings must fall within 0.5 s of the first of them to count as
     * one shake.
     */
    private static final long WINDOW_NANOS = 500000000L;
    private static final int READINGS_FOR_SHAKE = 3;

    private final Listener listener;
    /**
     * Compared squared against a reading's squared length. The default 13 gives 169, which is
     * above gravity alone (about 9.81 squared, 96), so a device at rest does not count.
     */
    private int sensitivity = 13;
    private SensorManager sensorManager;
    private long windowStart;
    private int strongReadings;

    public ShakeDetector(Listener listener) {
        this.listener = listener;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    /**
     * Starts listening, unless it already does.
     *
     * @return false when the device has no accelerometer
     */
    public boolean start(SensorManager sensorManager) {
        // A second start keeps the first manager and ignores the one passed in.
        if (this.sensorManager != null) {
            return true;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return false;
        }
        this.sensorManager = sensorManager;
        // Drops a count left from before a stop, so old readings cannot join a new shake.
        strongReadings = 0;
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        return true;
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Comparing squared lengths avoids a square root.
        if (x * x + y * y + z * z <= sensitivity * sensitivity) {
            return;
        }
        // A strong reading outside the current window opens a new one.
        if (strongReadings == 0 || event.timestamp - windowStart > WINDOW_NANOS) {
            windowStart = event.timestamp;
            strongReadings = 0;
        }
        if (++strongReadings >= READINGS_FOR_SHAKE) {
            // Reset before notifying, so the next shake needs three new strong readings.
            strongReadings = 0;
            listener.hearShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
