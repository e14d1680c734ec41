/*
 * Builds the text that heads ANR files from static Build fields and the app's own package info. It
 * also holds a once-only flag and the result, where other threads can read them; volatile makes
 * the finished string visible to those threads.
 */
package velvafen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * يجمع معلومات النظام مرة واحدة لرأس ملفات ANR.
 */
public final class SystemInfoCollector {
    /** Set by the first initialize, so the header is collected once per process. */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /** Head of every stack dump: device, system and app lines; "" when collecting failed. */
    public static volatile String header;

    /** One "key: value" line each for the device, the system and the app of context. */
    public static String buildHeader(Context context) throws Exception {
        // getPackageInfo throws NameNotFoundException when the package cannot be found, and
        // buildHeader passes that exception on to its caller.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // Every line ends with a newline. The ABI line lists the supported ABIs in the system's
        // preference order, for example "ABI: arm64-v8a,armeabi-v7a".
        return "Brand: " + Build.BRAND + "\n"
                + "Model: " + Build.MODEL + "\n"
                + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                + "ABI: " + String.join(",", Build.SUPPORTED_ABIS) + "\n"
                + "Package: " + context.getPackageName() + "\n"
                + "Version: " + info.versionName + " (" + info.getLongVersionCode() + ")\n";
    }
}
