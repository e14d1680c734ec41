/*
 * Holds one camera manager and the id of a flash-capable camera as static fields shared by the
 * whole process. init must run before anything reads them, because both stay null until it finds
 * such a camera. turnOff returns early while either field is null.
 */
package flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * The torch through camera2: init finds the first camera with a flash unit; the flashlight switch
 * turns it on with cameraManager.setTorchMode(cameraId, true) and off with turnOff.
 */
public final class FlashlightUtils {
    /** Null until init. */
    public static CameraManager cameraManager;
    /** Null until init has found a camera with a flash unit. */
    public static String cameraId;

    private FlashlightUtils() {
    }

    /**
     * Scans camera ids in the order the system lists them and keeps the first one that reports a
     * flash. If none does, cameraId keeps whatever value it already had, which is null on a first
     * call.
     */
    public static void init(Context context) {
        // The application's manager, so no activity is held here.
        cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) return;
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Boolean.TRUE.equals treats a missing characteristic (null) as no flash instead
                // of failing on unboxing.
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            // An access failure ends the scan, and the log line is the only trace it leaves.
            Log.e("FlashlightUtils", "查找摄像头失败: " + e.getMessage());
        }
    }

    /** Does nothing when the torch was never set up. */
    public static void turnOff(Context context) {
        if (cameraManager == null || cameraId == null) return;
        try {
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
            Log.e("FlashlightUtils", "关闭手电筒失败: " + e.getMessage());
        }
    }
}
