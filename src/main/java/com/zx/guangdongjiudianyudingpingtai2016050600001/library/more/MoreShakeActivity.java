/*
 * Waits for the phone to be shaken while this screen is showing, then asks the server for one item
 * of the current subsite. It returns that item's title and summary, joined by a newline, as the
 * activity result and then finishes. listen registers the accelerometer listener in onResume, and
 * onPause removes it, so no events arrive while the screen is hidden. A detected shake also
 * removes the listener, and only a failed request calls listen again.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;

import unnamed.ToastUtils;

/**
 * Shake the phone: the server picks an item, whose text goes back under "result" with RESULT_OK.
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {
    /** Acceleration beyond gravity, in m/s², that counts as a shake. */
    private static final float SHAKE_THRESHOLD = 8f;

    private SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_shake);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        listen();
    }

    private void listen() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The check uses the length of the acceleration vector minus standard gravity. At rest,
        // (0, 0, 9.8) gives about 9.8 − 9.81 ≈ 0, which is ignored. The value (25, 3, 9.8) gives
        // √730.04 ≈ 27.0, minus 9.81 ≈ 17.2, which is at least 8 and so counts as a shake.
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH < SHAKE_THRESHOLD) {
            return;
        }
        // One shake, one request: the listener comes back only if the request fails.
        sensorManager.unregisterListener(this);
        ApiClient.get("act=shake&subsiteCode=" + AppContext.getInstance().subsiteCode, new ApiClient.Callback() {
            public void onResult(String body) {
                // Any answer that does not yield an object gives a toast and re-arms the listener,
                // so the user can simply shake again.
                JsonObject item = ApiClient.object(body);
                if (item == null) {
                    ToastUtils.show(MoreShakeActivity.this, "没有摇到，请再试一次");
                    listen();
                    return;
                }
                // The caller reads the text under the "result" extra. The part before the first
                // newline is the title.
                setResult(RESULT_OK, new Intent().putExtra("result",
                        item.get("title").getAsString() + "\n" + item.get("summary").getAsString()));
                finish();
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
