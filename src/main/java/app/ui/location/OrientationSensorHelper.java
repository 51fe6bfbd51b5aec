/*
 * Turns accelerometer and magnetic field readings into a compass heading. After startListening
 * registers both sensors, each event updates the matching smoothed vector. The rotation matrix is
 * then rebuilt from both vectors, and its azimuth, in degrees from 0 up to but not including 360,
 * goes to the listener. stopListening unregisters both sensors.
 */
package app.ui.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 描述: 方向传感器
 */
public class OrientationSensorHelper implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor accelSensor;
    public Sensor magneticSensor;
    /**
     * Both vectors start at zero and approach real readings gradually, so getRotationMatrix
     * returns false for the earliest events and no heading is reported then.
     */
    public float[] accelValues = new float[3];
    public float[] magneticValues = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];
    public OrientationListener orientationListener;

    public OrientationSensorHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // getDefaultSensor returns null when the device has no such sensor.
            accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);  // 获取加速度传感器
            magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);  // 获取地磁场传感器
        }
    }

    public void startListening() {
        // SENSOR_DELAY_GAME requests a fairly fast event rate, which keeps the heading smooth
        // while turning.
        sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopListening() {
        // Unregistering with only the listener removes it from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Locking on this instance keeps events from interleaving their updates to the shared
        // arrays.
        synchronized (this) {
            switch (sensorEvent.sensor.getType()) {
                // Each axis becomes 97% of its old value plus 3% of the new reading, an
                // exponential low-pass filter. From 0 with a steady 9.8 the first event gives
                // about 0.294, and after about 100 events the value is within 5% of 9.8.
                case Sensor.TYPE_ACCELEROMETER:
                    // 进行低通滤波
                    accelValues[0] = accelValues[0] * 0.97f + sensorEvent.values[0] * (1 - 0.97f);
                    accelValues[1] = accelValues[1] * 0.97f + sensorEvent.values[1] * (1 - 0.97f);
                    accelValues[2] = accelValues[2] * 0.97f + sensorEvent.values[2] * (1 - 0.97f);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    // 进行低通滤波
                    magneticValues[0] = magneticValues[0] * 0.97f + sensorEvent.values[0] * (1 - 0.97f);
                    magneticValues[1] = magneticValues[1] * 0.97f + sensorEvent.values[1] * (1 - 0.97f);
                    magneticValues[2] = magneticValues[2] * 0.97f + sensorEvent.values[2] * (1 - 0.97f);
                    break;
                default:
                    break;
            }
            // This runs after either sensor's update and uses whatever the other vector last held.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelValues, magneticValues)) {
                // getOrientation writes azimuth, pitch and roll in radians; only index 0 is used.
                float[] values = new float[3];
                SensorManager.getOrientation(rotationMatrix, values);
                // The azimuth in [-π, π] becomes degrees. The next step maps -90 to 270 % 360 =
                // 270 and 90 to 450 % 360 = 90.
                float azimuth = (float) Math.toDegrees(values[0]);
                // 将[-180,180]的范围 转换到[0,360)之间
                azimuth = (azimuth + 360) % 360;
                // With no listener set, headings are computed and dropped while the sensors stay
                // registered.
                if (orientationListener != null) {
                    orientationListener.onOrientationChanged(azimuth);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // 传感器精度改变时调用
    }

    public void setOrientationListener(OrientationListener listener) {
        this.orientationListener = listener;
    }

    /**
     * The azimuth is in degrees, with 0 when the device points to magnetic north and values rising
     * toward east.
     */
    public interface OrientationListener {
        void onOrientationChanged(float azimuth);
    }
}
