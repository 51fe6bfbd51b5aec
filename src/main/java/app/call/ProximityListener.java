/*
 * Sensor listener that, while AVEngineKit.j is non-null, calls acquire on the object from
 * AVEngineKit.k when the reading shows something near and release once it no longer does.
 */
package app.call;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import cn.wildfirechat.avenginekit.AVEngineKit;

public class ProximityListener implements SensorEventListener {
    public final AVEngineKit engine;

    public ProximityListener(AVEngineKit engine) {
        this.engine = engine;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (AVEngineKit.j(this.engine) == null) {
            return;
        }
        boolean near = false;
        // A reading counts as near when it is below the sensor's maximum range: with a range of
        // 5.0, a reading of 0.0 is near and 5.0 is not.
        if (event.values[0] < event.sensor.getMaximumRange()) {
            near = true;
        }
        // Exceptions from these calls are caught and printed, so the sensor callback returns
        // normally.
        try {
            if (near && AVEngineKit.k(this.engine) != null && !AVEngineKit.k(this.engine).isHeld()) {
                // The timeout argument works out to 30 × 60 × 1000 = 1,800,000.
                AVEngineKit.k(this.engine).acquire(30 * 60 * 1000L /*30 minutes*/);
            }
            if (!near && AVEngineKit.k(this.engine).isHeld()) {
                AVEngineKit.k(this.engine).setReferenceCounted(false);
                AVEngineKit.k(this.engine).release();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
