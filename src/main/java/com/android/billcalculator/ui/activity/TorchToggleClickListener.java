/*
 * Handles the flashlight switch on ShouDianTongActivity. With camera permission, each tap flips
 * activity.switchOn and swaps the switch icon between sok and sno. It then turns the torch on
 * through the CameraManager that FlashlightUtils holds, or off through FlashlightUtils.turnOff.
 * Without permission it opens PermissionRequest2Activity instead. switchOn on the activity holds
 * the state between taps, so the listener keeps no state of its own.
 */
package com.android.billcalculator.ui.activity;

import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.billcalculator.R;
import com.android.billcalculator.ui.MyApplication;

import flashlight.FlashlightUtils;

/**
 * Mode 0 toggles the torch on a ShouDianTongActivity; other modes do nothing.
 */
public final class TorchToggleClickListener implements View.OnClickListener {
    /**
     * Only 0 has any behaviour in onClick.
     */
    public final int mode;
    public final ShouDianTongActivity target;

    public TorchToggleClickListener(ShouDianTongActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ShouDianTongActivity shouDianTongActivity = this.target;
        switch (this.mode) {
            case 0:
                // 0 is PackageManager.PERMISSION_GRANTED. Without camera permission, the
                // permission screen opens and the switch state is left unchanged.
                if (ContextCompat.checkSelfPermission(MyApplication.getContext(), "android.permission.CAMERA") == 0) {
                    // wasOn is read once, so the flip and the branch below agree. For example,
                    // false flips to true and takes the switch-on path.
                    boolean wasOn = shouDianTongActivity.switchOn;
                    // The flag and icon flip before the torch call, so on failure they still show
                    // on.
                    shouDianTongActivity.switchOn = !wasOn;
                    if (!wasOn) {
                        shouDianTongActivity.binding.switchImg.setImageDrawable(shouDianTongActivity.getDrawable(R.drawable.sok));
                        // Initialised lazily on the first switch-on.
                        if (FlashlightUtils.cameraManager == null) {
                            FlashlightUtils.init(shouDianTongActivity);
                        }
                        // If cameraManager or cameraId is still null after init, the nested checks
                        // fall through to the log below.
                        CameraManager cameraManager = FlashlightUtils.cameraManager;
                        if (cameraManager != null) {
                            String cameraId = FlashlightUtils.cameraId;
                            if (cameraId != null) {
                                try {
                                    cameraManager.setTorchMode(cameraId, true);
                                    // Returning here means the not-found log runs only when no
                                    // usable manager and camera ID were available.
                                    return;
                                } catch (CameraAccessException e) {
                                    Log.e("FlashlightUtils", "打开手电筒失败: " + e.getMessage());
                                    return;
                                }
                            }
                        }
                        Log.e("FlashlightUtils", "无法打开手电筒：未找到摄像头");
                    } else {
                        shouDianTongActivity.binding.switchImg.setImageDrawable(shouDianTongActivity.getDrawable(R.drawable.sno));
                        // Turning off goes through FlashlightUtils, which is given the activity
                        // rather than the camera ID.
                        FlashlightUtils.turnOff(shouDianTongActivity);
                    }
                } else {
                    shouDianTongActivity.startActivity(new Intent(shouDianTongActivity, PermissionRequest2Activity.class));
                }
                return;
        }
    }
}
