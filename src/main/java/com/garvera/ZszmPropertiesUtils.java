/*
 * Static helpers that read install values from the package manager, the secure settings and a
 * private preferences file. getDeviceId builds on getMobileAndroidID and stores its result under
 * zszm_properties, so later calls read the stored id back instead of working it out again.
 */
package com.garvera;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Values of this install: manifest meta-data, the device id the maker's server knows the device
 * by, and the Android id.
 */
public class ZszmPropertiesUtils {
    private static final String SP_NAME = "zszm_properties";
    private static final String KEY_DEVICE_ID = "deviceId";

    /** The manifest's application meta-data value under key, or null. */
    public static String getAppMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; a value that isn't a string, such
            // as an integer, also yields null, since Bundle.getString returns only strings.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getMobileAndroidID(Context context) {
        // Settings.Secure.getString returns null when no Android id is set, and getDeviceId treats
        // that like an empty id.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Made once per install and kept: from the Android id when there is one, else random.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String deviceId = sp.getString(KEY_DEVICE_ID, null);
        // An empty stored value counts as missing, so it is replaced rather than returned.
        if (TextUtils.isEmpty(deviceId)) {
            String androidId = getMobileAndroidID(context);
            // The name-based UUID is derived from the Android id plus the package name, so the
            // same device and package always give the same id, even after the preferences are
            // cleared; the random fallback gives a new id whenever the stored one is lost.
            deviceId = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString()
                    : UUID.nameUUIDFromBytes((androidId + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
            // apply() writes in the background; the value is returned at once, whether or not the
            // write has finished.
            sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
