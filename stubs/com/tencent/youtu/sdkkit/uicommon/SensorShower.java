// Stand-in for the Youtu SDK kit light meter: reports the light sensor's lux values while started.
package com.tencent.youtu.sdkkit.uicommon;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorShower implements SensorEventListener {
    public interface OnGetValue {
        void onGetValue(float value);
    }

    private static final SensorShower sInstance = new SensorShower();
    private SensorManager sensorManager;
    private OnGetValue callback;

    public static SensorShower getInstance() {
        return sInstance;
    }

    public void start(Context context, OnGetValue callback) {
        stop();
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        callback = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (callback != null && event.values.length > 0) {
            callback.onGetValue(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
