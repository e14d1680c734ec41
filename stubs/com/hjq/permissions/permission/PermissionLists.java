// Stand-in for XXPermissions' PermissionLists (com.github.getActivity:XXPermissions 26.5, not
// served on Maven Central): the permissions the app asks for. Media reads fall back to
// READ_EXTERNAL_STORAGE before Android 13 (partial photo access to READ_MEDIA_IMAGES before 14);
// WRITE_EXTERNAL_STORAGE restricts nothing after Android 10.
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Only nine of XXPermissions' PermissionLists getters exist here, and every other permission the
 * library offers is absent. Each getter builds a new RuntimePermission tied to a fixed SDK range.
 */
public final class PermissionLists {
    private static final int ANY = Integer.MAX_VALUE;

    private PermissionLists() {
    }

    private static IPermission readExternalStorage() {
        return new RuntimePermission(Manifest.permission.READ_EXTERNAL_STORAGE, 16, ANY, null);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_IMAGES, 33, ANY, readExternalStorage());
    }

    public static IPermission getReadMediaVideoPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_VIDEO, 33, ANY, readExternalStorage());
    }

    public static IPermission getReadMediaAudioPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_AUDIO, 33, ANY, readExternalStorage());
    }

    public static IPermission getReadMediaVisualUserSelectedPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, 34, ANY, getReadMediaImagesPermission());
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new RuntimePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, 29, null);
    }

    public static IPermission getCameraPermission() {
        return new RuntimePermission(Manifest.permission.CAMERA, 1, ANY, null);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new RuntimePermission(Manifest.permission.ACCESS_FINE_LOCATION, 1, ANY, null);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new RuntimePermission(Manifest.permission.ACCESS_COARSE_LOCATION, 1, ANY, null);
    }

    public static IPermission getRecordAudioPermission() {
        return new RuntimePermission(Manifest.permission.RECORD_AUDIO, 1, ANY, null);
    }
}
