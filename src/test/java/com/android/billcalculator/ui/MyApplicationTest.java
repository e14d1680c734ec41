/*
 * Starts the manifest Application under Robolectric with GarveRaServer running beside it. It
 * checks the static accessors and the platform in the app profile, then waits for reviewAppStatus
 * to appear in SPUtils. The server is started once for the class and stopped after all its tests.
 */
package com.android.billcalculator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.garvera.GarveRa;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GarveRaServer;

/** The Application from the manifest starts, sets up the maker's SDK and asks its server. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private static GarveRaServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // @BeforeClass runs before Robolectric creates the Application for the test, so the server
        // is already up when onCreate runs.
        server = GarveRaServer.start(0).useForApp();
        server.setReviewStatus(1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void applicationFromTheManifestRunsOnCreateToItsEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, MyApplication.getApp());
        assertSame(app, MyApplication.getContext());
        assertEquals("official", GarveRa.getInstance().getAppProfile().getPlatform());

        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s; getBoolean reads false until the key is written, and fail throws,
        // which ends the loop.
        while (!SPUtils.getInstance().getBoolean("reviewAppStatus")) {
            if (System.currentTimeMillis() > end) {
                fail("the review state never came");
            }
            // Robolectric's main looper runs queued work only when idled, so each pass idles it
            // and then sleeps 5 ms to let other threads make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
