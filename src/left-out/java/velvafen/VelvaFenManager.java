package velvafen;

import android.content.Context;
import android.text.TextUtils;

import androidx.activity.c_2;

import com.aegis.velvafen.VelvaFenHandler;
import com.android.billcalculator.ui.activity.BackgroundTask;

import java.io.File;
import java.io.IOException;

import kotlin.collections.u;

/**
 * مكتبة نظام ANR
 *
 */
public final class VelvaFenManager {
    /**
     * Guards library loading and initialize in AnrTask type 0.
     */
    public static final Object lock = new Object();
    public static volatile VelvaFenManager instance;

    public VelvaFenHandler handler;
    /**
     * تم تحميل المكتبة الأصلية.
     */
    public volatile boolean libraryLoaded;
    /**
     * يصبح false عند فشل التهيئة.
     */
    public volatile boolean ready;

    /**
     * Runs under lock. An existing handler is reused, so a second call replaces its config and
     * dump dir. Throws when the path is a file or when either native init returns non-zero.
     */
    public static void initialize(VelvaFenManager manager, VelvaFenConfig config) throws IOException {
        // Reuse handle
        if (null == manager.handler)
            manager.handler = VelvaFenHandler.instance = new VelvaFenHandler();
        manager.handler.config = config;

        // Check dump path
        Context context = config.context;
        File parent = TextUtils.isEmpty(config.path) ? null : new File(config.path);
        if (parent != null && parent.isFile()) {
            throw new IllegalArgumentException(parent.getCanonicalPath() + " is a file, need a dir.");
        }
        if (null == parent) {
            // With no path given, dumps go to tktp_anr under the cache dir.
            parent = context != null ? new File(context.getCacheDir(),"tktp_anr") : null;
        }
        if (!parent.exists()) {
            parent.mkdirs();
        }
        manager.handler.dumpDir = parent;


        // Collect system info once on a background thread.
        if (SystemInfoCollector.started.compareAndSet(false, true)) {
            Context applicationContext;
            if (context != null) {
                try {
                    applicationContext = context.getApplicationContext();
                } catch (Throwable e) {
                    applicationContext = null;
                }
            } else {
                applicationContext = null;
            }
            // The application context is preferred so the long-lived thread does not hold on to an
            // Activity.
            Context collectorContext = applicationContext != null ? applicationContext : context;
            Thread thread = new Thread(new BackgroundTask(collectorContext, 2), "VelvaFen-SysInfo");
            try {
                thread.setDaemon(true);
                // Priority 1 is the lowest, so collection yields to app threads.
                thread.setPriority(1);
                thread.start();
            } catch (Throwable e) {
                try {
                    u.e("SystemInfoCollector", "initStaticHeader() >>> start thread failed", e);
                } catch (Throwable ignored) {}
                // If the thread cannot start, the header is set empty instead of being collected.
                SystemInfoCollector.staticHeader = "";
            }
        }


        // Initialize AnrHandler
        int code = VelvaFenHandler.initDumpStack(manager.handler.dumpDir.getCanonicalPath(), "");
        // A non-zero native code aborts startup, and the code is carried in the exception message.
        if (code != 0) {
            u.e("VelvaFenHandler", "init() >>> Init dump stack fail: %d", null, code);
            throw new IllegalStateException(c_2.f(code, "Init dump stack fail: "));
        }

        // 初始化 verb anr 监控
        u.f("VelvaFenHandler", "init() >>> start verb anr...");
        code = VelvaFenHandler.initVerb();
        if(0 != code) {
            u.e("VelvaFenHandler", "init() >>> verb anr fail: %s", null, code);
            throw new IllegalStateException(c_2.f(code,"Init verb fail: "));
        }
        u.j("init() >>> verb anr monitoring started. stackCollection=%s", config.stackCollection ? "ON"  : "OFF");
    }


}
