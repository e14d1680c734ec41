/*
 * STAND-IN for com.aegis.velvafen.VelvaFenHandler, the Java face of the maker's native ANR
 * monitor libvelvafen.so (JNI; the library is published nowhere, so it can't be had here).
 * The two native calls become plain Java: initDumpStack checks the dump dir, initVerb starts
 * "monitoring" once dumping is set up. Nothing here watches the main thread: onAnr() is the call
 * the native monitor makes when it finds the main thread blocked; it dumps the main thread's stack
 * into dumpDir/<timestamp>.txt, stores the ANR in velvafen's AnrDatabaseHelper and reports it to
 * the log, after which the dump is deleted. notifyFailed reports a start failure to the log.
 */
package com.aegis.velvafen;

import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import velvafen.AnrDatabaseHelper;
import velvafen.SystemInfoCollector;
import velvafen.VelvaFenConfig;

public class VelvaFenHandler {
    private static final String TAG = "VelvaFenHandler";
    /** The one reporter an ANR record waits for here: the log. */
    private static final String LOG_REPORT = "log";

    public static volatile VelvaFenHandler instance;
    private static volatile String stackDir;

    public VelvaFenConfig config;
    public File dumpDir;
    private AnrDatabaseHelper database;

    /** 0 when dir is a writable directory (dumps go there), -1 otherwise. */
    public static int initDumpStack(String dir, String extra) {
        File file = new File(dir);
        if (!file.isDirectory() || !file.canWrite()) return -1;
        stackDir = dir;
        return 0;
    }

    /** 0 when initDumpStack has succeeded, -2 otherwise. */
    public static int initVerb() {
        return stackDir != null ? 0 : -2;
    }

    public void notifyFailed(int code, String message) {
        Log.e(TAG, "VelvaFen failed: code=" + code + ", msg=" + message);
    }

    /** The native monitor's call on a blocked main thread. */
    public void onAnr() {
        long timestamp = System.currentTimeMillis();
        StringBuilder dump = new StringBuilder(SystemInfoCollector.header != null ? SystemInfoCollector.header : "");
        dump.append("\"main\"\n");
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            dump.append("    at ").append(element).append('\n');
        }
        File file = new File(dumpDir, timestamp + ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(dump.toString());
        } catch (IOException e) {
            notifyFailed(1, e.toString());
            return;
        }
        if (database == null) database = new AnrDatabaseHelper(config.context);
        database.insertTimestamp(timestamp, LOG_REPORT, "verb");
        Log.w(TAG, "ANR " + timestamp + ", dump " + file + "\n" + dump);
        database.markAsSent(timestamp, LOG_REPORT, sent -> file.delete());
    }
}
