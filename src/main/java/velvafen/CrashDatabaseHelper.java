package velvafen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import logging.JvmClassMapper;

import java.util.ArrayList;
import java.util.function.LongConsumer;

/**
 * Crash counterpart of AnrDatabaseHelper: one row per crash, its timestamp and the SDKs that still
 * have to report it (comma list).
 */
public final class CrashDatabaseHelper extends SQLiteOpenHelper {

    public CrashDatabaseHelper(Context context) {
        super(context, "crash_timestamps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE crash_timestamps (timestamp INTEGER, pending_sdks TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The pending list of the first row with this timestamp, or null when there is none. */
    public String getPendingSdks(long timestamp) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT pending_sdks FROM crash_timestamps WHERE timestamp=?", new String[]{String.valueOf(timestamp)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Crash counterpart of AnrDatabaseHelper.markAsSent, without a transaction: the pending list
     * comes from getPendingSdks and is written by a separate update call.
     */
    public void markAsSent(long timestamp, String reportedSdk, LongConsumer onDelete) {
        AnrExecutors.executor.execute(() -> {
            try {
                String pending = getPendingSdks(timestamp);
                // A null or empty list returns without an update or a callback.
                if (pending == null || pending.isEmpty()) {
                    return;
                }
                ArrayList<String> arrayList = new ArrayList<>();
                for (String sdk : pending.split(",")) {
                    if (!sdk.equals(reportedSdk)) {
                        arrayList.add(sdk);
                    }
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("pending_sdks", TextUtils.join(",", arrayList));
                // An empty result is stored as "" and fires onDelete; later calls then stop above.
                getWritableDatabase().update("crash_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(timestamp)});
                if (arrayList.isEmpty()) {
                    if (JvmClassMapper.enabled) {
                        Log.d("CrashTimestampDbHelper", "All Crash SDKs reported, triggering file delete callback");
                    }
                    try {
                        onDelete.accept(timestamp);
                    } catch (Throwable th) {
                        if (JvmClassMapper.enabled) {
                            Log.e("CrashTimestampDbHelper", "onDelete callback failed", th);
                        }
                    }
                }
            } catch (Throwable th) {
                // Any failure while reading, filtering or updating is swallowed.
                if (JvmClassMapper.enabled) {
                    Log.e("CrashTimestampDbHelper", "markAsSent failed", th);
                }
            }
        });
    }
}
