/*
 * Gets a device location and turns coordinates into addresses, sharing state through the fields of
 * one singleton object. start checks that a location provider is on and can send the user to
 * system settings first. It then calls doStart, which requests fine and coarse location permission
 * and takes the most accurate last-known fix from gpsLocation, falling back to a 0,0 placeholder.
 * update makes the same permission request and also registers a one-shot LocationManager listener
 * for a fresh fix. The getAddress overloads use the system Geocoder, while getLocationInfo and
 * search call a remote API through RetrofitUtils, and getLocationInfo falls back to the Geocoder
 * on error.
 */
package com.weltetra.wslib

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresPermission
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import com.weltetra.wslib.ui.popup.Alert
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.permission.PermissionLists
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.util.Locale

object LocationUtils {

    /**
     * Set to true by doStart only when a real last-known fix was found; while it is true, start
     * hands back the cached location without checking providers or permissions.
     */
    private var isLastLocation = false
    /**
     * Blocks update from registering a second listener while one is pending; only the one-shot
     * listener's first callback sets it back to false.
     */
    private var isStartUpdate = false
    /**
     * The latest fix, shared by update, doStart and getDefLocation. getDefLocation fills it with a
     * placeholder when it is null, so after any start or denied update it stays non-null.
     */
    private var location: Location? = null

    /**
     * 获取管理者
     */
    private val manager by lazy {
        // Created on first use from the application context; every provider check and query in
        // this object goes through it.
        Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * 地址解析
     */
    private val geocoder by lazy {
        // Built once from the application context with the device's default locale.
        Geocoder(Utils.getApp())
    }

    /**
     * 开启监听获取地址信息
     */
    fun update(listener: LocationListener) {
        // A second call while an update is pending returns here without ever calling its own
        // listener.
        if (isStartUpdate) return
        // Falls back to the application context when no activity is on top.
        PermissionTools.get(ActivityUtils.getTopActivity() ?: Utils.getApp()).apply {
            permission(PermissionLists.getAccessFineLocationPermission())
            permission(PermissionLists.getAccessCoarseLocationPermission())
            // Continues only when no permission was denied; a partial grant takes the else branch.
            request { grantedList, deniedList ->
                if (deniedList.isEmpty()) {
                    // Forwards the first fresh fix, caches it, unregisters itself and clears the
                    // flag, so update can be called again.
                    val locationListener = object : LocationListener {
                        override fun onLocationChanged(loc: Location) {
                            listener.onLocationChanged(loc)
                            location = loc
                            manager.removeUpdates(this)
                            isStartUpdate = false
                        }
                    }
                    // The listener can be called twice: once right away with a cached last-known
                    // fix and again with the fresh fix. Updates come from GPS when it is enabled,
                    // otherwise from the network provider, with a minimum of 1000 ms and 10 m
                    // between updates.
                    isStartUpdate = true
                    //Return an appropriate Location
                    gpsLocation()?.let {
                        location = it
                        listener.onLocationChanged(it)
                    }
                    //After specifying this parameter, when the position has change to a certain extent, the next action will be performed
                    //The parameters are the Provider, while the interval, the position changes the minimum distance (unit: meters), the callback
                    manager.requestLocationUpdates(
                        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER
                        else LocationManager.NETWORK_PROVIDER,
                        1000,
                        10F,
                        locationListener
                    )
                } else {
                    // getDefLocation returns any location already cached and only builds the 0,0
                    // placeholder when nothing is cached. isStartUpdate is left unchanged here.
                    listener.onLocationChanged(getDefLocation())
                }
            }
        }
    }

    /**
     * 开启监听获取地址信息
     */
    fun start(listener: (Location) -> Unit) {
        if (isLastLocation) {
            // isLastLocation is never reset in this object, so once doStart has got a fix with the
            // permission granted, every later call returns the cached fix without asking again.
            listener(location!!)
        } else {
            // Only when both GPS and network are disabled does the dialog appear; otherwise
            // doStart runs at once.
            val isGps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGps && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                // The buttons are relabelled refuse and open, and which == 1 is the open button.
                // On refuse, the listener is never called.
                Alert.show(
                    ActivityUtils.getTopActivity() ?: Utils.getApp(),
                    message = "检测到定位权限未开启，是否打开！",
                    popupListener = { _, vb ->
                        vb.cancel.text = "拒绝"
                        vb.confirm.text = "打开"
                    }) { which ->
                    // Confirmed: open the location settings and retry once the user comes back
                    if (which == 1) {
                        // With a LifecycleOwner on top, the retry waits for the activity to resume
                        // after the user returns from settings; otherwise it falls back to a fixed
                        // delay.
                        if (ActivityUtils.getTopActivity() is LifecycleOwner) {
                            (ActivityUtils.getTopActivity() as LifecycleOwner).lifecycle.addObserver(
                                object : DefaultLifecycleObserver {
                                    // Removes the observer if the activity is destroyed before the
                                    // providers were turned on.
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        super.onDestroy(owner)
                                        owner.lifecycle.removeObserver(this)
                                    }

                                    // Because a newly added observer is brought up to the owner's
                                    // current state, this also runs right after addObserver while
                                    // the activity is resumed. It then runs on every later resume
                                    // until a provider is on.
                                    override fun onResume(owner: LifecycleOwner) {
                                        super.onResume(owner)
                                        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                                            !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                                        ) {
                                            "定位权限未开启~".toast()
                                            // Stays registered, so the next resume checks again.
                                            return
                                        }
                                        // The observer is removed before doStart, so the listener
                                        // runs at most once for this prompt.
                                        owner.lifecycle.removeObserver(this)
                                        doStart(listener)
                                    }
                                })
                        } else {
                            // Retries after 4000 ms whether or not the user turned anything on;
                            // doStart then reports the fix or the placeholder.
                            ThreadUtils.runOnUiThreadDelayed({ doStart(listener) }, 4000L)
                        }
                        // Settings are opened only after the retry is scheduled, so the return
                        // from settings is not missed.
                        ActivityUtils.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }
            else doStart(listener)
        }
    }

    /**
     * Reports a location to the callback on every path through the permission request: either a
     * real fix or the placeholder.
     */
    private fun doStart(function: (Location) -> Unit) {
        PermissionTools.get(ActivityUtils.getTopActivity() ?: Utils.getApp()).apply {
            permission(PermissionLists.getAccessFineLocationPermission())
            permission(PermissionLists.getAccessCoarseLocationPermission())
            request { _, deniedList ->
                if (deniedList.isEmpty()) {
                    // Example: no provider has a cached fix, so fix is null and isLastLocation
                    // stays false. location then keeps any earlier value or becomes 0,0, and the
                    // next start runs the whole check again.
                    val fix = gpsLocation()
                    isLastLocation = fix != null
                    location = fix ?: getDefLocation()
                    function(location!!)
                } else {
                    // A denial leaves isLastLocation unchanged.
                    location = getDefLocation()
                    function(location!!)
                }
            }
        }
    }

    /**
     * 默认位置信息
     */
    fun getDefLocation(): Location {
        // The provider name "unknown" with 0,0 coordinates marks the placeholder. The placeholder
        // is only created when nothing is cached, so after a real fix this returns that fix.
        if (location == null) location = Location("unknown").apply {
            latitude = 0.0
            longitude = 0.0
        }
        return location!!
    }

    /**
     * 获取经纬度位置信息
     */
    @RequiresPermission(
        allOf = [
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ]
    )
    /**
     * Reads only cached fixes and never asks for a new one, so it returns null on a device with no
     * recent fix from any provider.
     */
    fun gpsLocation(): Location? {
        var loc: Location? = null
        for (provider in manager.getProviders(true)) {
            // Providers without a cached fix are skipped.
            val lastKnown = manager.getLastKnownLocation(provider) ?: continue
            // The accuracy value is a radius in metres, so smaller is better: a 5 m fix replaces a
            // 30 m one. On a tie the earlier provider is kept.
            if (loc == null || lastKnown.accuracy < loc.accuracy) {
                loc = lastKnown
            }
        }
        // The criteria fallback runs only when no enabled provider had a cached fix.
        // getBestProvider is limited to enabled providers by its true argument.
        if (loc == null) {
            val criteria = Criteria()
            //Set the lowest precision
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = true
            criteria.powerRequirement = Criteria.POWER_LOW

            //Returns the local most suitable position information provider
            val provider = manager.getBestProvider(criteria, true)
            // Handles a null provider as well as an empty one before the non-null assertion below.
            if (!StringUtils.isEmpty(provider)) {
                //The location information the parameters for the Provider
                loc = manager.getLastKnownLocation(provider!!)
            }
        }
        return loc
    }

    /**
     * 获取最后一次已知位置信息
     */
    @RequiresPermission(
        allOf = [
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ]
    )
    /**
     * Uses the same most-accurate choice as the first loop of gpsLocation, but without the
     * criteria fallback, so it can return null where gpsLocation finds a fix.
     */
    fun lastLocation(): Location? {
        var loc: Location? = null
        for (it in manager.getProviders(true)) {
            val lastKnown = manager.getLastKnownLocation(it)
            if (lastKnown != null && (loc == null || loc.accuracy > lastKnown.accuracy)) {
                loc = lastKnown
            }
        }
        return loc
    }

    /**
     * 地址解析 -- 获得一个给定的经度和纬度的位置（不精确，要精确需要启用google地图）
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param maxResult 返回位置信息最大个数
     * @param listener  数据回调
     */
    fun getAddress(
        latitude: Double,
        longitude: Double,
        maxResult: Int = 1, // 返回结果的最大数目
        listener: (List<Address>) -> Unit
    ) {
        // API 33 and later use the listener overload of the Geocoder. Older versions run the
        // blocking call on the io scheduler and deliver the result on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, maxResult) {
                listener(it)
            }
        } else {
            // Emits a single list and turns a null result into an empty one. Any exception from
            // the blocking call reaches the error handler, which also passes an empty list.
            Observable.create<List<Address>> { emitter ->
                emitter.onNext(geocoder.getFromLocation(latitude, longitude, maxResult) ?: emptyList())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener(it) }, { listener(emptyList()) })
        }
    }

    /**
     * 地址解析 -- 获得一个给定的经度和纬度的位置（不精确，要精确需要启用google地图）
     *
     * @param location  地址位置信息
     * @param maxResult 返回位置信息最大个数
     * @param listener  数据回调
     */
    fun getAddress(
        location: Location,
        maxResult: Int = 10, // 返回结果的最大数目
        listener: (List<Address>) -> Unit = {}
    ) {
        // Same split as the coordinate overload, using the Location's own latitude and longitude,
        // with up to 10 results and a no-op listener by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(location.latitude, location.longitude, maxResult) {
                listener(it)
            }
        } else {
            Observable.create<List<Address>> { emitter ->
                emitter.onNext(
                    geocoder.getFromLocation(location.latitude, location.longitude, maxResult) ?: emptyList()
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener(it) }, { listener(emptyList()) })
        }
    }

    /**
     * 地址解析 -- 通过一个给定的位置名取得在地理上相对应的经度或纬度
     *
     * @param name      位置名
     * @param maxResult 返回位置信息最大个数
     * @param listener  数据回调
     */
    fun getAddress(
        name: String,
        maxResult: Int = 20, // 返回结果的最大数目
        listener: (List<Address>) -> Unit = {}
    ) {
        // Forward geocoding from a place name to up to 20 matches, with the same version split and
        // the same empty-list handling of errors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, maxResult) {
                listener(it)
            }
        } else {
            Observable.create<List<Address>> { emitter ->
                emitter.onNext(geocoder.getFromLocationName(name, maxResult) ?: emptyList())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener(it) }, { listener(emptyList()) })
        }
    }

    /**
     * 根据经纬度获取地址信息
     */
    fun getLocationInfo(tk: String, location: Location, block: (Address) -> Unit) {
        // Longitude comes first in this single-quoted string. For example, lon 116.4 and lat 39.9
        // give {'lon':116.4,'lat':39.9,'ver':1}.
        val coordinate =
            "{'lon':%s,'lat':%s,'ver':1}".format(location.longitude, location.latitude)
        // On a failed request the Geocoder overload with 10 results is used and only the first
        // result reaches block; if that list is empty, block is never called.
        RetrofitUtils.api(Api::class.java).address(coordinate, tk).get(onError = { _ ->
            // Fall back to the system geocoder when the request fails
            getAddress(location) { list ->
                list?.firstOrNull()?.let { block(it) }
            }
        }) { json: String ->
            // Map the JSON response onto an Address
            val obj = JSONObject(json)
            // Each field is read by a key path through JUtils.parse, which re-parses the JSON
            // string on each call; a missing key leaves the field null.
            val address = Address(Locale.getDefault())
            address.featureName =
                JUtils.parse(obj.toString(), String::class.java, "addressComponent", "poi")
            address.setAddressLine(0, JUtils.parse(obj.toString(), String::class.java, "formatted_address"))
            address.adminArea =
                JUtils.parse(obj.toString(), String::class.java, "addressComponent", "province")
            address.subAdminArea =
                JUtils.parse(obj.toString(), String::class.java, "addressComponent", "county")
            // When the response has no location object, the latitude and longitude fall back to
            // the coordinates that were sent.
            address.latitude =
                JUtils.parse(obj.toString(), Double::class.javaObjectType, "location", "lat")
                    ?: location.latitude
            address.longitude =
                JUtils.parse(obj.toString(), Double::class.javaObjectType, "location", "lon")
                    ?: location.longitude
            address.countryName =
                JUtils.parse(obj.toString(), String::class.java, "addressComponent", "nation")
            address.thoroughfare =
                JUtils.parse(obj.toString(), String::class.java, "addressComponent", "road")
            address.locality =
                JUtils.parse(obj.toString(), String::class.java, "addressComponent", "city")
            block(address)
        }
    }

    /**
     * 根据关键字获取地址列表
     */
    fun search(key: String, location: Location, tk: String, block: (List<PoiAddress>) -> Unit) {
        // The keyword is inserted as it stands, and the query asks for up to 30 results within
        // 5000 m. For example, key "cafe" at lon 116.4 and lat 39.9 gives
        // 'pointLonlat':'116.4,39.9'.
        val point: String =
            "{'keyWord':'%s','level':12,'queryRadius':5000,'pointLonlat':'%s,%s','queryType':3,'start':0,'count':30}".format(
                key,
                location.longitude, location.latitude
            )
        // The list is parsed into PoiAddress through the TypeToken, and errors yield an empty
        // list, so block is called once on both success and failure.
        RetrofitUtils.api(Api::class.java).search(point, tk).get(
            type = object : TypeToken<List<PoiAddress>>() {}.type,
            onError = {
                block(emptyList())
            }) { list: List<PoiAddress> ->
            block(list)
        }
    }

    /*实体类*/
    data class PoiAddress(
        val address: String,
        val distance: String,
        val hotPointID: String,
        val lonlat: String,
        val name: String,
        val phone: String,
        val poiType: String,
        val source: String
    )
}
