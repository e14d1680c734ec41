/*
 * Checks LocationUtils with Robolectric's LocationManager. The manager is seeded with a GPS fix,
 * and the permission answer decides what start returns. start and update must not lose a fix
 * already obtained. getLocationInfo then turns the fix into an Address built from a place record
 * on the server.
 */
package com.weltetra.wslib

import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.net.waitFor
import com.weltetra.wslib.server.WslibServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class LocationUtilsTest {
    @Test
    fun aFixAndItsAddress() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The GPS provider is enabled and given a last known fix, so an allowed request has
        // something to return.
        val manager = activity.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9087; longitude = 116.3975; accuracy = 20f
        })
        // Refused: the caller gets the (0, 0) placeholder, and the next call asks again.
        var fix: Location? = null
        LocationUtils.start { fix = it }
        answerPermissions(activity, false)
        // After a refusal the callback still runs, with a latitude of 0.0, which is the (0, 0)
        // placeholder.
        assertEquals(0.0, fix!!.latitude, 0.0)
        // A second start raises the permission dialog again; answerPermissions would fail if no
        // request had been made.
        LocationUtils.start { fix = it }
        answerPermissions(activity, true)
        assertEquals(39.9087, fix!!.latitude, 1e-6)
        // Updates asked for while no provider has a fix yet keep the fix already got.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        LocationUtils.update { }
        LocationUtils.start { fix = it }
        assertEquals(39.9087, fix!!.latitude, 1e-6)

        // A place record a few ten-thousandths of a degree from the fix, with country, two
        // administrative levels, district, street and name.
        WslibServer.places += WslibServer.Place(116.3972, 39.9090, "中国", "北京市", "北京市", "东城区", "东长安街", "天安门")
        var address: Address? = null
        // The fix just obtained and a key string are sent to the server, which answers with the
        // matching place.
        LocationUtils.getLocationInfo("map-key", fix!!) { address = it }
        waitFor("the address") { address != null }
        assertEquals("东城区", address!!.subAdminArea)
        assertEquals("天安门", address!!.featureName)
        // The first address line joins every field after the country, in order and without
        // separators: 北京市 + 北京市 + 东城区 + 东长安街 + 天安门.
        assertEquals("北京市北京市东城区东长安街天安门", address!!.getAddressLine(0))

    }
}
