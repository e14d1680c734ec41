/*
 * Stores ANR records in a single-table SQLite database so that each record can be retired once
 * every SDK has reported it. insertTimestamp adds a row, and markAsSent strikes one SDK off that
 * row's comma-separated pending list. Both post their work to AnrExecutors.executor and return at
 * once, so callers never wait on disk and never see an error. When a list runs empty, markAsSent
 * passes the timestamp to the caller's callback.
 */
package velvafen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import logging.LogSwitch;

import java.util.ArrayList;
import java.util.function.LongConsumer;

/**
 * One row per ANR: its timestamp (also the name of its stack dump), the SDKs that still have to
 * report it (comma list) and where it was seen. Writes run on the ANR thread, in call order.
 */
public final class AnrDatabaseHelper extends SQLiteOpenHelper {

    public AnrDatabaseHelper(Context context) {
        // Version 1 with the default cursor factory. The file is only opened, and created if
        // needed, by the first getWritableDatabase.
        super(context, "anr_timestamps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or uniqueness constraint, so inserting the same timestamp twice
        // gives two rows.
        db.execSQL("CREATE TABLE anr_timestamps (timestamp INTEGER, pending_sdks TEXT, source TEXT)");
    }

    /**
     * Left empty, so raising the version in the constructor would keep the existing table exactly
     * as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adds one row per ANR event. Any failure, including opening the database, is swallowed and
     * logged only when the debug flag is set.
     */
    public void insertTimestamp(long timestamp, String pendingSdks, String source) {
        // The lambda captures the arguments. A markAsSent posted after this call queues behind it
        // on the same executor and so can see the new row.
        AnrExecutors.executor.execute(() -> {
            try {
                SQLiteDatabase writableDatabase = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("timestamp", timestamp);
                contentValues.put("pending_sdks", pendingSdks);
                contentValues.put("source", source);
                writableDatabase.insert("anr_timestamps", null, contentValues);
                if (LogSwitch.enabled) {
                    Log.d("AnrTimestampDbHelper", "ANR timestamp inserted, source: " + source + ", pending SDKs: " + pendingSdks);
                }
            } catch (Throwable th) {
                if (LogSwitch.enabled) {
                    Log.e("AnrTimestampDbHelper", "insertTimestamp failed", th);
                }
            }
        });
    }

    /**
     * Removes the reported SDK from the row's pending list inside one transaction, so the read and
     * the write see the same value. When the list becomes empty, onDelete gets the timestamp.
     */
    public void markAsSent(long timestamp, String reportedSdk, LongConsumer onDelete) {
        // The whole read-modify-write is posted as one task, so the read and the update run back
        // to back on the executor thread.
        AnrExecutors.executor.execute(() -> {
            try {
                SQLiteDatabase writableDatabase = getWritableDatabase();
                writableDatabase.beginTransaction();
                try {
                    // Only the first matching row's list is read. The update below then writes to
                    // every row with this timestamp.
                    String pending;
                    // The timestamp is bound as text. SQLite applies the column's INTEGER affinity
                    // when comparing, so "12345" matches a stored 12345.
                    try (Cursor rawQuery = writableDatabase.rawQuery("SELECT pending_sdks FROM anr_timestamps WHERE timestamp=?", new String[]{String.valueOf(timestamp)})) {
                        // A NULL stored list also reads back as null and is handled like a missing
                        // row.
                        pending = rawQuery.moveToFirst() ? rawQuery.getString(0) : null;
                    }
                    // A missing row or an empty list commits without changes and never fires
                    // onDelete. Once a list has been emptied, later calls for that timestamp do
                    // nothing.
                    if (pending == null || pending.isEmpty()) {
                        writableDatabase.setTransactionSuccessful();
                    } else {
                        // Every entry equal to reportedSdk is dropped, duplicates included.
                        // Example: "a,b,b,c" with "b" gives "a,c", and "b" with "b" gives "".
                        ArrayList<String> arrayList = new ArrayList<>();
                        // split drops trailing empty strings, so "a,b," gives a and b. An inner
                        // empty entry, as in "a,,b", is kept and written back.
                        for (String sdk : pending.split(",")) {
                            // The match is exact and case-sensitive. A null reportedSdk removes
                            // nothing, because equals(null) is false.
                            if (!sdk.equals(reportedSdk)) {
                                arrayList.add(sdk);
                            }
                        }
                        ContentValues contentValues = new ContentValues();
                        // Joining the kept entries restores the comma format. A list with every
                        // entry removed becomes the empty string, not NULL, and that is what later
                        // calls treat as finished.
                        contentValues.put("pending_sdks", TextUtils.join(",", arrayList));
                        writableDatabase.update("anr_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(timestamp)});
                        writableDatabase.setTransactionSuccessful();
                        // onDelete runs before endTransaction; its failures are caught, so they
                        // cannot undo the commit.
                        if (arrayList.isEmpty()) {
                            if (LogSwitch.enabled) {
                                Log.d("AnrTimestampDbHelper", "All SDKs reported, triggering file delete callback");
                            }
                            try {
                                onDelete.accept(timestamp);
                            } catch (Throwable th) {
                                if (LogSwitch.enabled) {
                                    Log.e("AnrTimestampDbHelper", "onDelete callback failed", th);
                                }
                            }
                        }
                    }
                } finally {
                    // If setTransactionSuccessful was not reached, the changes roll back.
                    writableDatabase.endTransaction();
                }
            } catch (Throwable th) {
                // Failures from opening the database or from the query end up here, and the task
                // simply ends.
                if (LogSwitch.enabled) {
                    Log.e("AnrTimestampDbHelper", "markAsSent failed", th);
                }
            }
        });
    }
}
