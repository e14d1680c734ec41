/*
 * Holds the shared lock, the native-load flag and the handler used to start ANR monitoring.
 * AnrTask type 0 loads the native library and calls initialize under the lock. initialize creates
 * the handler once and picks a dump directory. It starts one background thread that builds the
 * system info header, then runs the two native init steps. Any nonzero native code is thrown, so
 * the task marks the manager not ready.
 */
package velvafen;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aegis.velvafen.VelvaFenHandler;

import java.io.File;
import java.io.IOException;

/**
 * مكتبة نظام ANR
 *
 */
public final class VelvaFenManager {
    /**
     * Serializes native library loading and initialize calls made by AnrTask.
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
     * Any exception thrown here propagates to AnrTask, which reports it as failure code 0.
     */
    public static void initialize(VelvaFenManager manager, VelvaFenConfig config) throws IOException {
        // Reuse handle
        if (null == manager.handler)
            manager.handler = VelvaFenHandler.instance = new VelvaFenHandler();
        manager.handler.config = config;

        // Check dump path
        Context context = config.context;
        File parent = TextUtils.isEmpty(config.path) ? null : new File(config.path);
        // A non-empty path that names an existing file is rejected, while a missing directory is
        // created below.
        if (parent != null && parent.isFile()) {
            throw new IllegalArgumentException(parent.getCanonicalPath() + " is a file, need a dir.");
        }
        if (null == parent) {
            // An empty path falls back to the tktp_anr subdirectory of the app cache.
            parent = context != null ? new File(context.getCacheDir(),"tktp_anr") : null;
        }
        if (!parent.exists()) {
            parent.mkdirs();
        }
        manager.handler.dumpDir = parent;


        // Collect system info once on a background thread.
        if (SystemInfoCollector.started.compareAndSet(false, true)) {
            // The compareAndSet lets only the first initialize in the process build the header.
            // The application context is preferred, and the given one is used if that lookup fails
            // or returns null.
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
            Context collectorContext = applicationContext != null ? applicationContext : context;
            Thread thread = new Thread(() -> {
                try {
                    String headerData = SystemInfoCollector.buildHeader(collectorContext);
                    // header ends up empty rather than null when the build returns null or fails.
                    SystemInfoCollector.header = headerData != null ? headerData : "";
                    Log.i("SystemInfoCollector", "initStaticHeader() >>> ok, length=" + SystemInfoCollector.header.length());
                } catch (Throwable th) {
                    Log.e("SystemInfoCollector", "initStaticHeader() >>> failed", th);
                    SystemInfoCollector.header = "";
                }
            }, "VelvaFen-SysInfo");
            try {
                thread.setDaemon(true);
                // Priority 1 is Thread.MIN_PRIORITY, which keeps collection off the critical path.
                thread.setPriority(1);
                thread.start();
            } catch (Throwable e) {
                try {
                    Log.e("SystemInfoCollector", "initStaticHeader() >>> start thread failed", e);
                } catch (Throwable ignored) {}
                SystemInfoCollector.header = "";
            }
        }


        // Initialize AnrHandler
        int code = VelvaFenHandler.initDumpStack(manager.handler.dumpDir.getCanonicalPath(), "");
        // A nonzero code here aborts before the verb monitor starts.
        if (code != 0) {
            Log.e("VelvaFenHandler", "init() >>> Init dump stack fail: " + code);
            throw new IllegalStateException("Init dump stack fail: " + code);
        }

        // 初始化 verb anr 监控
        Log.i("VelvaFenHandler", "init() >>> start verb anr...");
        code = VelvaFenHandler.initVerb();
        if(0 != code) {
            Log.e("VelvaFenHandler", "init() >>> verb anr fail: " + code);
            throw new IllegalStateException("Init verb fail: " + code);
        }
        Log.i("VelvaFenHandler", "init() >>> verb anr monitoring started. stackCollection=" + (config.stackCollection ? "ON"  : "OFF"));
    }


}
