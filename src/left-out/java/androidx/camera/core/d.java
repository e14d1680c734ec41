/*
 * Runs one of five background jobs on a Runnable, chosen by a selector that the three constructors
 * set. The two camera constructors fix the selector at 0 or 1 and forward to CameraX.e or
 * DeferrableSurfaces.b. The database constructor takes the selector explicitly. Selector 2 inserts
 * an anr_timestamps row listing which SDKs still have to report a timestamp. Selector 3 removes
 * one SDK from that row's comma-separated list inside a transaction, and any other value does the
 * same on crash_timestamps without one. When the list empties, the owning recorder's onDelete
 * receives the timestamp. Database failures are caught and logged only when JvmClassMapper.debug
 * is set.
 */
package androidx.camera.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.varbto.utils.anr.LoggingAnrRecorder;
import com.varbto.utils.crash.LoggingCrashRecorder;

import logconfig.JvmClassMapper;

import velvafen.AnrDatabaseHelper;
import velvafen.CrashDatabaseHelper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class d implements Runnable {
    /**
     * Selector: the camera constructors set it to 0 or 1, while the database constructor lets the
     * caller pass 2, 3 or any other value.
     */
    public final int b;
    /**
     * Owner object: a CameraX, a ListenableFuture or a database helper, depending on which
     * constructor ran.
     */
    public final Object f;
    /**
     * Holds a time, a timeout or the ANR/crash timestamp. In the database cases it is the key
     * matched by timestamp=?.
     */
    public final long e;
    public final Object c;
    public final Object d;

    /**
     * The helper must be an AnrDatabaseHelper for selectors 2 and 3, and a CrashDatabaseHelper for
     * any other value above 1. Passing 0 or 1 here makes run cast f to CameraX, or the String in c
     * to Executor, and throw ClassCastException.
     */
    public d(SQLiteOpenHelper helper, long timestamp, String sdk, Object extra, int i) {
        this.b = i;
        this.f = helper;
        this.e = timestamp;
        this.c = sdk;
        this.d = extra;
    }

    public d(CameraX cameraX, Executor executor, long time, CallbackToFutureAdapter.Completer completer) {
        this.b = 0;
        this.f = cameraX;
        this.c = executor;
        this.e = time;
        this.d = completer;
    }

    /**
     * The future goes into f and the executor into c; case 1 reads them back from exactly these
     * fields.
     */
    public d(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeout) {
        this.b = 1;
        this.c = executor;
        this.f = future;
        this.d = completer;
        this.e = timeout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                CameraX.e((CameraX) this.f, (Executor) this.c, this.e, (CallbackToFutureAdapter.Completer) this.d);
                return;
            case 1:
                DeferrableSurfaces.b((Executor) this.c, (ListenableFuture) this.f, (CallbackToFutureAdapter.Completer) this.d, this.e);
                return;
            case 2: {
                // Selector 2: c is the comma-separated list of SDKs that still have to report this
                // timestamp, and d is a source label. Both are stored as given.
                AnrDatabaseHelper helper = (AnrDatabaseHelper) this.f;
                long timestamp = this.e;
                String pendingSdks = (String) this.c;
                String source = (String) this.d;
                try {
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("timestamp", Long.valueOf(timestamp));
                    contentValues.put("pending_sdks", pendingSdks);
                    contentValues.put("source", source);
                    // No lookup happens first, so whether a second row with the same timestamp is
                    // accepted depends on the table definition. insert signals failure by
                    // returning -1 rather than throwing, so such a failure never reaches the catch
                    // below.
                    writableDatabase.insert("anr_timestamps", null, contentValues);
                    // Outside debug mode the insert runs without any log output.
                    if (JvmClassMapper.debug) {
                        Log.d("AnrTimestampDbHelper", "ANR timestamp inserted, source: " + source + ", pending SDKs: " + pendingSdks);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    if (JvmClassMapper.debug) {
                        Log.e("AnrTimestampDbHelper", "insertTimestamp failed", th);
                        return;
                    }
                    return;
                }
            }
            case 3: {
                AnrDatabaseHelper helper = (AnrDatabaseHelper) this.f;
                long timestamp = this.e;
                String reportedSdk = (String) this.c;
                androidx.activity.compose.b callback = (androidx.activity.compose.b) this.d;
                try {
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    // The read and the rewrite of pending_sdks share one transaction, so no other
                    // writer can change the row between them.
                    writableDatabase.beginTransaction();
                    try {
                        Cursor rawQuery = writableDatabase.rawQuery("SELECT pending_sdks FROM anr_timestamps WHERE timestamp=?", new String[]{String.valueOf(timestamp)});
                        String pending;
                        try {
                            // If no row has this timestamp, pending stays null.
                            pending = rawQuery.moveToFirst() ? rawQuery.getString(0) : null;
                        } catch (Throwable th) {
                            // On a read error the cursor is closed before rethrowing, with any
                            // close error attached as suppressed. endTransaction in the finally
                            // then rolls back, and the outer catch logs the error.
                            if (rawQuery != null) {
                                try {
                                    rawQuery.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        rawQuery.close();
                        // A missing row or an already empty list commits with no change and no
                        // onDelete, so a repeated report after completion does nothing.
                        if (pending == null || pending.isEmpty()) {
                            writableDatabase.setTransactionSuccessful();
                        } else {
                            ArrayList arrayList = new ArrayList();
                            // Example: pending "a,b,c" reported as "b" keeps a and c and writes
                            // "a,c", while pending "b" leaves an empty list and fires onDelete.
                            // Matching is exact, so " b" with a leading space is kept, and "b,b"
                            // loses both entries.
                            for (String sdk : pending.split(",")) {
                                if (!sdk.equals(reportedSdk)) {
                                    arrayList.add(sdk);
                                }
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("pending_sdks", TextUtils.join(",", arrayList));
                            writableDatabase.update("anr_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(timestamp)});
                            // Marked successful before the callback, and the callback's own errors
                            // are caught. The update therefore commits at endTransaction even if
                            // onDelete fails.
                            writableDatabase.setTransactionSuccessful();
                            if (arrayList.isEmpty()) {
                                if (JvmClassMapper.debug) {
                                    Log.d("AnrTimestampDbHelper", "All SDKs reported, triggering file delete callback");
                                }
                                // callback.b is cast to LoggingAnrRecorder, so the object passed
                                // for selector 3 must hold one. A wrong type throws inside this
                                // try and is only logged.
                                try {
                                    ((LoggingAnrRecorder) callback.b).onDelete(timestamp);
                                } catch (Throwable th) {
                                    if (JvmClassMapper.debug) {
                                        Log.e("AnrTimestampDbHelper", "onDelete callback failed", th);
                                    }
                                }
                            }
                        }
                    } finally {
                        writableDatabase.endTransaction();
                    }
                } catch (Throwable th) {
                    if (JvmClassMapper.debug) {
                        Log.e("AnrTimestampDbHelper", "markAsSent failed", th);
                    }
                }
                return;
            }
            default: {
                // Crash path: the read through getPendingSdks and the later update are separate
                // steps, not wrapped in a transaction here.
                CrashDatabaseHelper helper = (CrashDatabaseHelper) this.f;
                long timestamp = this.e;
                String reportedSdk = (String) this.c;
                androidx.activity.compose.b callback = (androidx.activity.compose.b) this.d;
                try {
                    String pending = helper.getPendingSdks(timestamp);
                    // Same filtering as selector 3: a null or empty list returns without updating
                    // the row or calling onDelete.
                    if (pending != null && !pending.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        for (String sdk : pending.split(",")) {
                            if (!sdk.equals(reportedSdk)) {
                                arrayList.add(sdk);
                            }
                        }
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("pending_sdks", TextUtils.join(",", arrayList));
                        // The affected-row count is ignored, so if the row vanished after the
                        // read, onDelete can still fire once the list filters to empty.
                        writableDatabase.update("crash_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(timestamp)});
                        if (arrayList.isEmpty()) {
                            if (JvmClassMapper.debug) {
                                Log.d("CrashTimestampDbHelper", "All Crash SDKs reported, triggering file delete callback");
                            }
                            // callback.b must be a LoggingCrashRecorder here; failures are caught
                            // and logged under the crash tag.
                            try {
                                ((LoggingCrashRecorder) callback.b).onDelete(timestamp);
                                return;
                            } catch (Throwable th) {
                                if (JvmClassMapper.debug) {
                                    Log.e("CrashTimestampDbHelper", "onDelete callback failed", th);
                                    return;
                                }
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Throwable th) {
                    // Any failure, including getPendingSdks or getWritableDatabase throwing, ends
                    // here and is swallowed, so the caller gets no signal.
                    if (JvmClassMapper.debug) {
                        Log.e("CrashTimestampDbHelper", "markAsSent failed", th);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
