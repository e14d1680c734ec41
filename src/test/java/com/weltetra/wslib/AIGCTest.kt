/*
 * Checks that AIGC marks generated content. Text keeps its words and gains a trailing mark, which
 * extractWatermark reads back as JSON labelled AIGC. A JPEG gets an EXIF image description that
 * begins with AIGC{. Marking the same file a second time must leave that description unchanged.
 */
package com.weltetra.wslib

import androidx.exifinterface.media.ExifInterface
import com.weltetra.wslib.net.NetTestApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class AIGCTest {
    @Test
    fun generatedTextAndPicturesCarryTheirLabel() {
        val marked = AIGC.text("一段生成的文字")
        assertTrue(marked.startsWith("一段生成的文字") && marked.length > "一段生成的文字".length)
        assertTrue(AIGC.extractWatermark(marked)!!.contains("\"label\":\"AIGC\""))

        val jpeg = File(RuntimeEnvironment.getApplication().cacheDir, "gen.jpg")
        // An 8×8 black RGB picture written through javax.imageio, so the file is a real JPEG that
        // ExifInterface can open and rewrite in place.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
        AIGC.image(jpeg)
        val label = ExifInterface(jpeg.absolutePath).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)!!
        assertTrue(label.startsWith("AIGC{") && label.contains("\"Label\":1"))
        // An image already labelled keeps its label.
        AIGC.image(jpeg)
        assertEquals(label, ExifInterface(jpeg.absolutePath).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION))
    }
}
