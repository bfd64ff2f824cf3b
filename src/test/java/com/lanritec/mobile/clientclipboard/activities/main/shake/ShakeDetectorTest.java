/*
 * Checks that shake detection needs the accelerometer and counts one shake only when strong
 * readings come close together in time. The test feeds nine timed readings through the sensor
 * manager's listeners and expects the callback to have run once. It then checks that stopping
 * unregisters the detector.
 */
package com.lanritec.mobile.clientclipboard.activities.main.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * A shake is three readings above the sensitivity within half a second.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    private int shakes;

    @Test
    public void onlyStrongReadingsCloseTogetherAreAShake() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The callback only counts, so the shakes field holds the number of shakes reported.
        ShakeDetector detector = new ShakeDetector(() -> shakes++);
        detector.setSensitivity(15);
        // No accelerometer has been added to the sensor manager yet, so start reports false.
        assertFalse(detector.start(manager));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(manager).addSensor(accelerometer);
        detector.start(manager);

        // Strong has magnitude sqrt(12² + 12²) ≈ 16.97, above the sensitivity of 15. Weak has
        // magnitude 14.9, just below it.
        float[] strong = {12f, 0f, 12f};
        float[] weak = {0f, 0f, 14.9f};
        // Times in milliseconds. Strong readings at 0 and 200 are only two before 900 arrives, 900
        // ms after the first. Those at 900, 1100 and 1300 are three within 400 ms, which is the
        // one shake. The test expects the strong readings at 1350 and 1400 to add no second shake.
        long[] times = {0, 100, 200, 300, 900, 1100, 1300, 1350, 1400};
        float[][] values = {strong, weak, strong, weak, strong, strong, strong, strong, strong};
        for (int i = 0; i < times.length; i++) {
            // Sensor timestamps are nanoseconds, so each millisecond time is multiplied by
            // 1,000,000.
            shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(values[i]).setTimestamp(times[i] * 1000000L).build());
        }
        assertEquals(1, shakes);

        detector.stop();
        assertFalse(shadowOf(manager).hasListener(detector));
    }
}
