/*
 * Exercises the ANR reporting path. A report through VelvaFenHandler.onAnr should leave one row in
 * AnrDatabaseHelper's anr_timestamps table, a log line and an empty dump directory. A dump path
 * that is a regular file should leave the manager not ready, with the failure logged. The first
 * test uses the manager and handler set up when the application started; the second builds its own
 * through start, which replaces VelvaFenManager.instance. Whenever work has been queued on
 * AnrExecutors.executor, the tests submit an empty task and wait on its Future before going on.
 */
package velvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.aegis.velvafen.VelvaFenHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** The ANR reporter as the app's own start (MyApplication: AnrTask(0) on the ANR thread) leaves it. */
@RunWith(RobolectricTestRunner.class)
public class VelvaFenTest {

    private static VelvaFenManager start(String path) throws Exception {
        VelvaFenConfig config = new VelvaFenConfig();
        config.context = ApplicationProvider.getApplicationContext();
        config.path = path;
        VelvaFenManager.instance = new VelvaFenManager();
        AnrExecutors.executor.execute(new AnrTask(0, VelvaFenManager.instance, config));
        // Blocks until the executor has run this empty task, which was queued after AnrTask.
        AnrExecutors.executor.submit(() -> { }).get();
        return VelvaFenManager.instance;
    }

    @Test
    public void anrIsStoredAndReportedThroughTheHandlerTheAppStarted() throws Exception {
        AnrExecutors.executor.submit(() -> { }).get();
        VelvaFenManager manager = VelvaFenManager.instance;
        assertTrue(manager.libraryLoaded);
        assertSame(VelvaFenHandler.instance, manager.handler);
        // Polls up to 100 times at 50 ms, about five seconds, for the header that onAnr puts at
        // the top of the dump. The loop ends quietly if the header never appears.
        for (int i = 0; i < 100 && SystemInfoCollector.header == null; i++) Thread.sleep(50);

        // Calls the handler's ANR entry directly, without any main thread actually blocking.
        manager.handler.onAnr();
        AnrExecutors.executor.submit(() -> { }).get();

        Application app = ApplicationProvider.getApplicationContext();
        try (AnrDatabaseHelper database = new AnrDatabaseHelper(app);
             Cursor row = database.getReadableDatabase().rawQuery("SELECT pending_sdks, source FROM anr_timestamps", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("", row.getString(0));
            assertEquals("verb", row.getString(1));
        }
        assertTrue(ShadowLog.getLogsForTag("VelvaFenHandler").stream().anyMatch(
                log -> log.msg.startsWith("ANR ") && log.msg.contains("Package: com.android.billcalculator")));
        assertEquals(new File(app.getCacheDir(), "tktp_anr"), manager.handler.dumpDir);
        // The test expects the dump file gone, since onAnr deletes it in the callback it hands to
        // markAsSent.
        assertEquals(0, manager.handler.dumpDir.list().length);
    }

    @Test
    public void dumpPathThatIsAFileFailsTheStartAndIsReported() throws Exception {
        // A regular file where a directory is expected; its path becomes config.path.
        File file = File.createTempFile("dump", ".txt");
        VelvaFenManager manager = start(file.getPath());
        // Runs what has been posted to the main looper so far, before ready and the log are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.ready);
        assertTrue(ShadowLog.getLogsForTag("VelvaFenHandler").stream().anyMatch(
                log -> log.msg.startsWith("VelvaFen failed: code=0") && log.msg.contains("is a file, need a dir.")));
        file.delete();
    }
}
