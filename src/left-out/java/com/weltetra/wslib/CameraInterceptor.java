/*
 * Plugs into the picture selector library's camera hook and routes each camera request to one of
 * three PicSelector launch helpers, passing the stored selector with the library's fragment,
 * camera mode and request code.
 */
package com.weltetra.wslib;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

public final class CameraInterceptor implements OnCameraInterceptListener {
    public final PicSelector selector;
    // Selects which camera launch openCamera() performs.
    public final int mode;
    public CameraInterceptor(PicSelector picSelector, int mode) {
        this.mode = mode;
        this.selector = picSelector;
    }
    @Override
    public final void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        int mode = this.mode;
        PicSelector selector = this.selector;
        // Mode 0 launches the video camera, 1 the camera activity, and any other value, including
        // 2 or a negative number, uses launchCameraWithMode; cameraMode and requestCode pass
        // through unchanged so the later result can be matched to this request.
        switch (mode) {
            case 0:
                PicSelector.launchVideoCamera(selector, fragment, cameraMode, requestCode);
                return;
            case 1:
                PicSelector.launchCameraActivity(selector, fragment, cameraMode, requestCode);
                return;
            default:
                PicSelector.launchCameraWithMode(selector, fragment, cameraMode, requestCode);
                return;
        }
    }
}
