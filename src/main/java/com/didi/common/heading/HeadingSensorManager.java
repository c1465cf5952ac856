/*
 * Turns orientation-sensor readings into a smoothed heading and passes it to registered listeners,
 * correcting for device rotation when the screen is landscape. One shared instance does two jobs.
 * Through its OrientationEventListener base it tracks device rotation, storing the angle that
 * onSensorChanged later reads. As a SensorEventListener it receives the orientation-sensor events.
 * Adding the first listener starts both sources, and removing the last one stops them, so sensor
 * work runs only while someone is listening.
 */
package com.didi.common.heading;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadingSensorManager extends OrientationEventListener implements
        SensorEventListener {

    /**
     * Its size drives start and stop: going from 0 to 1 starts the sources, and going back to 0
     * stops them. The same listener is never added twice.
     */
    private List<HeadingListener> listeners = new ArrayList<HeadingListener>();

    private static HeadingSensorManager instance;

    /**
     * Last smoothed heading in degrees. It starts at 0, so a first reading more than 30 away from
     * it only seeds this value and is not delivered.
     */
    private float smoothedHeading;

    private HeadingSensorManager(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    private Context context = null;

    /**
     * The instance is built lazily from the application context, so the shared instance keeps no
     * reference to the caller's own context.
     */
    public static HeadingSensorManager getInstance(Context context) {
        if (instance == null) {
            instance = new HeadingSensorManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Drops every listener and unregisters both sources at once. Failures are swallowed so
     * teardown never throws. The context is cleared afterwards, and the next getInstance builds a
     * new manager.
     */
    public void stop() {
        listeners.clear();
        try {
            disable();
            // Unregisters only if a TYPE_ORIENTATION sensor exists, matching the check addListener
            // makes before registering. unregisterListener(this) removes this object from every
            // sensor.
            SensorManager sensorManager = (SensorManager) ContextUtils.getService(context, Context.SENSOR_SERVICE);
            List<Sensor> orientationSensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!orientationSensors.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        context = null;
        instance = null;
    }

    public void addListener(HeadingListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // A size of 1 means this is the first listener, so both sources start here. Later
            // listeners reuse the running sources.
            if (listeners.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) ContextUtils.getService(context, Context.SENSOR_SERVICE);
                    List<Sensor> orientationSensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    // With no orientation sensor nothing is registered and onSensorChanged never
                    // fires, although rotation tracking is still enabled.
                    if (!orientationSensors.isEmpty())
                        sensorManager.registerListener(this, orientationSensors.get(0), SensorManager.SENSOR_DELAY_UI);
                } catch (Exception e) {
                }
            }
        }
    }

    public void removeListener(HeadingListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Only the last removal stops the sources. Removing a listener that was never added
            // does nothing.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) ContextUtils.getService(context, Context.SENSOR_SERVICE);
                    List<Sensor> orientationSensors = sensorManager
                            .getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!orientationSensors.isEmpty())
                        sensorManager.unregisterListener(this);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 对角度进行平滑处理
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float heading = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];
            // A heading of exactly 0 is dropped without changing the smoothed value.
            if (heading == 0) {
                return;
            }
            //方向角突变过大时,直接返回,不处理
            if (Math.abs(smoothedHeading - heading) > 30) {
                // Reseeding makes the next reading average against this one. The difference is not
                // wrapped at 360: a smoothed 355 and a reading of 5 differ by 350, so the event is
                // dropped and 5 becomes the base.
                smoothedHeading = heading;
                return;
            }
            // Averages with the previous output: a smoothed 100 and a reading of 110 give 105,
            // which also becomes the new base.
            heading = (heading + smoothedHeading) / 2;
            smoothedHeading = heading;
            boolean landscape = false;
            try {
                // If the configuration can't be read, landscape stays false and no rotation
                // correction is applied.
                landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception ex) {

            }
            // 根据方向调整
            int orientation = this.orientation;
            try {
                if (landscape) {
                    // Rotates by the quadrant of the device angle. With orientation 90, a heading
                    // of 100 becomes (100 + 270) % 360 = 10. Angles up to 45, and from 315 on,
                    // leave the heading unchanged.
                    if (orientation > 45 && orientation <= 135) {
                        heading = (heading + 270) % 360;
                    } else if (orientation > 135 && orientation <= 225) {
                        heading = (heading + 180) % 360;
                    } else if (orientation > 225 && orientation < 315) {
                        heading = (heading + 90) % 360;
                    }
                }
                // Iterates over a copy, so a listener that adds or removes listeners inside its
                // callback does not change the list being looped over.
                List<HeadingListener> listenerList = new ArrayList<>();
                listenerList.addAll(listeners);
                for (HeadingListener headingListener : listenerList) {
                    if (headingListener == null) {
                        continue;
                    }
                    headingListener.onHeadingChanged(heading, pitch, roll);
                }
            } catch (OutOfMemoryError e) {

            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Last known device rotation in degrees, from onOrientationChanged. It stays 0 until the first
     * non-negative report.
     */
    private int orientation;

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values, which OrientationEventListener sends as ORIENTATION_UNKNOWN, are
        // ignored so the last valid angle is kept.
        if (orientation < 0)
            return;
        this.orientation = orientation;
    }
}
