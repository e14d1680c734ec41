/*
 * Compass screen that combines the latest accelerometer and magnetometer readings into an azimuth
 * and rotates compassContainer to it with a short animation. Listeners are registered in onResume
 * and removed in onPause, so readings only arrive while the screen is resumed. Each rotation of
 * the dial is matched by the opposite rotation on the four direction labels and on the views in
 * labelViews. currentAzimuth carries the last target angle between events, so each animation
 * starts where the previous one aimed.
 */
package com.android.billcalculator.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.listener.FinishActivityClickListener;

import com.android.billcalculator.databinding.ActivityZnzBinding;

import java.util.ArrayList;

public class ZhiNanZhenActivity extends BaseActivity implements SensorEventListener {
    public ActivityZnzBinding binding;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;

    /**
     * Extra labels that are counter-rotated together with the four direction labels; nothing in
     * this class adds to this list.
     */
    public final ArrayList<TextView> labelViews = new ArrayList<>();
    /**
     * gravity and geomagnetic stay null until their sensor has reported once, and the dial does
     * not move before both are set.
     */
    public float[] gravity;
    public float[] geomagnetic;

    /**
     * This value is not kept within 0..360. It follows the accumulated target, so after several
     * full turns it can move past ±360.
     */
    public float currentAzimuth = 0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZnzBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.viewTop);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        binding.compassContainer.getViewTreeObserver().addOnGlobalLayoutListener(new CompassLabelLayoutListener(this));
        binding.backRl.setOnClickListener(new FinishActivityClickListener(this, 10));
    }

    private void finishFromClick(View view) {
        finish();
    }

    // Called by the back button's click listener
    public static void onBackClick(ZhiNanZhenActivity activity, View view) {
        activity.finishFromClick(view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both sensors report to this one listener at SENSOR_DELAY_UI, so onSensorChanged tells
        // them apart by sensor type.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned because the framework may reuse the event's array after this
            // call returns.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }

        if (gravity != null && geomagnetic != null) {
            float[] R = new float[9];
            float[] I = new float[9];
            // getRotationMatrix returns false for unusable readings, for example in free fall, and
            // the event then changes nothing.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                float azimuthRad = orientation[0];
                float azimuthDeg = (float) Math.toDegrees(azimuthRad);
                // getOrientation gives the azimuth in radians from -π to π. After conversion,
                // negative values are shifted into 0..360, so -90 becomes 270.
                float azimuth = azimuthDeg < 0 ? azimuthDeg + 360 : azimuthDeg;
                // The angle is negated because the dial has to turn opposite to the device
                // heading.
                azimuth = -azimuth;
                // Take the shorter way round
                float delta = azimuth - currentAzimuth;
                // For example, a current angle of -350 and an azimuth of -10 give a delta of 340,
                // which is reduced to -20. The target is then -370 instead of a swing back through
                // 340 degrees.
                if (delta > 180) {
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                float targetDegrees = delta + currentAzimuth;
                // Each event starts a new 300 ms animation from currentAzimuth, the last target,
                // and not from the angle the dial is drawn at.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.compassContainer, "rotation", currentAzimuth, targetDegrees);
                animator.setDuration(300);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
                // The labels are set to the final counter-angle at once rather than animated.
                float counterRotation = -targetDegrees;
                binding.tvNorth.setRotation(counterRotation);
                binding.tvSouth.setRotation(counterRotation);
                binding.tvEast.setRotation(counterRotation);
                binding.tvWest.setRotation(counterRotation);
                for (TextView tv : labelViews) {
                    tv.setRotation(counterRotation);
                }
                // Stored so the next event measures its shortest turn from this target.
                currentAzimuth = targetDegrees;
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
