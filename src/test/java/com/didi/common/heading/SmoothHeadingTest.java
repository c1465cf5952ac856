/*
 * Feeds orientation sensor events through Robolectric's sensor manager into the
 * HeadingSensorManager singleton and checks the headings its listeners receive. The manager
 * registers with the sensor service only while it has listeners, smooths readings against a
 * baseline and adds an offset from the screen rotation. stop unregisters it, and after stop a
 * listener added through getInstance registers it again.
 */
package com.didi.common.heading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SmoothHeadingTest {
    @Test
    public void smoothsTheSensorHeadingAndSendsItToListeners() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // Without a registered orientation sensor there would be nothing for the manager to listen
        // to.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        List<Float> headings = new ArrayList<>();
        HeadingListener listener = (heading, pitch, roll) -> headings.add(heading);

        HeadingSensorManager manager = HeadingSensorManager.getInstance(app);
        manager.addListener(listener);
        // Adding the first listener registers the manager itself as the sensor listener.
        assertTrue(sensors.hasListener(manager));

        // Values are heading, pitch and roll, and only the heading is recorded; in this run a
        // reading within 30 of the baseline comes out as their midpoint, (100 + 110) / 2 = 105 and
        // (200 + 190) / 2 = 195.
        for (float heading : new float[]{100, 0, 110, 200, 190}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(orientation).setValues(new float[]{heading, 1, 2}).build());
        }
        // 100 and 200 jump by more than 30 and only set the baseline; 0 is dropped.
        assertEquals(List.of(105f, 195f), headings);

        // Landscape qualifiers plus a reported rotation of 90 make the manager add a rotation
        // offset to later headings.
        RuntimeEnvironment.setQualifiers("+land");
        manager.onOrientationChanged(90);
        // 205 first averages with the last output 195 to give 200, and the offset is applied to
        // that.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{205, 1, 2}).build());
        assertEquals(110f, headings.get(2), 0f); // (200 + 270) % 360

        manager.removeListener(listener);
        // Removing the last listener unregisters the manager.
        assertFalse(sensors.hasListener(manager));

        manager.addListener(listener);
        // stop unregisters even while a listener is still attached.
        manager.stop();
        assertFalse(sensors.hasListener(manager));
        HeadingSensorManager again = HeadingSensorManager.getInstance(app);
        again.addListener(listener);
        assertTrue(sensors.hasListener(again));
        // Stopping again leaves no sensor listener behind for other tests that share the
        // singleton.
        again.stop();
    }
}
