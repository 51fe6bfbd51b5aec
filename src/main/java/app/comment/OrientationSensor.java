/*
 * Computes the compass azimuth in degrees by combining the latest accelerometer and magnetometer
 * readings on every sensor event. start must run before register or unregister, since it is what
 * sets sensorManager and the two sensors. getAzimuth returns the value from the most recent event.
 */
package app.comment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.netease.nim.demo.MyApplication;

import app.util.AppUtils;

/**
 * 方向传感器
 *
 */
public class OrientationSensor implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    public float azimuth;

    public float getAzimuth() {
        return azimuth;
    }

    public void start() {
        sensorManager = (SensorManager) MyApplication.getInstance().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        } else {
            AppUtils.showToast((CharSequence) "方向获取失败");
        }
    }

    // 注册监听器
    public void register() {
        // The accelerometer is registered at the faster game rate and the magnetometer at the UI
        // rate.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    // 注销监听器
    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 获取加速度传感器的数据
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Keeps the event's array itself; the other sensor's last array is reused unchanged
            // for the calculation below.
            gravity = event.values;
        }

        // 获取地磁场传感器的数据
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values;
        }

        float[] orientation = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, gravity, geomagnetic);
        // getOrientation puts the azimuth in radians, within [-π, π], into orientation[0], so the
        // degrees fall in [-180, 180]; e.g. π/2 gives 90.
        SensorManager.getOrientation(R, orientation);

        // 计算方位角
        azimuth = (float) Math.toDegrees(orientation[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
