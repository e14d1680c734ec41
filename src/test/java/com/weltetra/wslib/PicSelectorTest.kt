/*
 * Checks that a picture picked through PicSelector's gallery reaches the caller both as media and
 * as an uploaded url. The test launches PictureSelector's activity and grants its permission. It
 * then selects a real JPEG and confirms. Finally it checks the listener's media list, the file the
 * server stored and the selector's own selResult.
 */
package com.weltetra.wslib

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.net.waitFor
import com.weltetra.wslib.server.WslibServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class PicSelectorTest {
    @Test
    fun aPickedPictureReachesTheCallerUploaded() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A real 64×48 JPEG, so the picker and the upload both work with a readable image.
        val photo = File(host.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // PictureSelector ignores a launch within 600 ms of the clock's start (its double-tap guard).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        var url: String? = null
        var medias: ArrayList<LocalMedia>? = null
        // isUpload is set before gallery opens the picker, so the confirmed picture is also
        // uploaded and setUrlListener receives its url.
        val selector = PicSelector(host).apply { isUpload = true }
            .setUrlListener { u, list -> url = u; medias = list }
            .gallery(1)
        // The picker opens; the user lets it read the pictures, ticks one and confirms.
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Grants the picker's storage request; the list does not continue without it.
        answerPermissions(picker, true)
        val list = picker.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().first()
        // Adds the photo to the selection as if the user had ticked it.
        list.confirmSelect(LocalMedia.generateLocalMedia(picker, photo.path), false)
        // Pressing the confirm button hands the selection back to PicSelector.
        picker.findViewById<android.view.View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        waitFor("the picked picture") { medias != null }
        assertEquals(1, medias!!.size)
        // The path handed to the caller points to a file that exists.
        assertTrue(File(medias!![0].availablePath).exists())
        // Uploaded to the wslib server, which serves it back.
        val name = url!!.substringAfterLast('/')
        assertTrue(WslibServer.files.containsKey(name))
        // selResult keeps the original file path as realPath, whatever path was uploaded.
        assertEquals(listOf(photo.path), selector.selResult!!.map { it.realPath })
    }
}
