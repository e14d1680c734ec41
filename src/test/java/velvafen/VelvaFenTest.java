package velvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** The ANR reporter started as the app starts it: AnrTask(0) on the ANR thread. */
@RunWith(RobolectricTestRunner.class)
// Instrumenting velvafen lets Robolectric skip its System.loadLibrary (libvelvafen.so isn't here).
@Config(application = Application.class, instrumentedPackages = "velvafen")
public class VelvaFenTest {

    private static VelvaFenManager start(String path) throws Exception {
        VelvaFenConfig config = new VelvaFenConfig();
        config.context = ApplicationProvider.getApplicationContext();
        config.path = path;
        VelvaFenManager.instance = new VelvaFenManager();
        AnrExecutors.executor.execute(new AnrTask(0, VelvaFenManager.instance, config));
        AnrExecutors.executor.submit(() -> { }).get();
        return VelvaFenManager.instance;
    }

    @Test
    public void anrIsStoredAndReportedThroughTheHandler() throws Exception {
        VelvaFenManager manager = start(null);
        for (int i = 0; i < 100 && SystemInfoCollector.header == null; i++) Thread.sleep(50);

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
        assertEquals(0, manager.handler.dumpDir.list().length);
    }

    @Test
    public void dumpPathThatIsAFileFailsTheStartAndIsReported() throws Exception {
        File file = File.createTempFile("dump", ".txt");
        VelvaFenManager manager = start(file.getPath());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.ready);
        assertTrue(ShadowLog.getLogsForTag("VelvaFenHandler").stream().anyMatch(
                log -> log.msg.startsWith("VelvaFen failed: code=0") && log.msg.contains("is a file, need a dir.")));
        file.delete();
    }
}
