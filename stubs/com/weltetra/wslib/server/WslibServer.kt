/*
 * Stand-in for the wslib server (the in-house library's own backend; its address, keys and code
 * are not to be had). Plain HTTP on 127.0.0.1 at a free port, started in-process by tests and by
 * the start command with WslibServer.start(context); it sets the system property wslib.url, the
 * setting AppNetConfig reads for the server address. Every request must carry the sign headers
 * HostInterceptor makes (sign = upper-hex MD5 of header prefix + timestamp + nonce + version, with
 * the app's settings); answers use the {code, msg, data} envelope with data AES/CBC/PKCS5-encrypted
 * (Base64), as WsResponseConverter reads it. Answers come from what it stores: users by token
 * (visitors, SMS and WeChat logins), visit/device/behaviour/ad logs, feedback, products, orders.
 */
package com.weltetra.wslib.server

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.weltetra.wslib.R
import com.weltetra.wslib.net.AppNetConfig
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

object WslibServer {
    /** The protocol version the library signs with (NetConfig.version()). */
    const val VERSION = "1.0"

    private class Fail(val code: Int, msg: String) : Exception(msg)

    private var server: HttpServer? = null
    private lateinit var prefix: String
    private lateinit var aesKey: String
    private lateinit var aesIv: String
    var baseUrl = ""
        private set

    /** The app's record, answered by aiapi/getApp. */
    val app = JsonObject()
    val visitLogs = CopyOnWriteArrayList<JsonObject>()
    val devices = CopyOnWriteArrayList<JsonObject>()
    val behaviourLogs = CopyOnWriteArrayList<JsonObject>()
    val adLogs = CopyOnWriteArrayList<JsonObject>()
    val feedbacks = CopyOnWriteArrayList<JsonObject>()
    val loginTypes = CopyOnWriteArrayList<JsonObject>()
    val payMethods = CopyOnWriteArrayList<JsonObject>()
    val products = CopyOnWriteArrayList<JsonObject>()
    /** Users by their appUserToken. */
    val users = ConcurrentHashMap<String, JsonObject>()
    /** The last code sent to each phone (what the user would read in the SMS). */
    val smsCodes = ConcurrentHashMap<String, String>()
    /** WeChat login codes by code: the openId WeChat's server would give for each (a code serves once). */
    val wxCodes = ConcurrentHashMap<String, String>()
    val orders = ConcurrentHashMap<String, JsonObject>()
    /** Uploaded files by name, served back under files/. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** Starts the server once (later calls return the same address) with the app's settings. */
    @Synchronized
    fun start(context: Context): String {
        if (server != null) return baseUrl
        prefix = context.getString(R.string.wslib_header_prefix)
        aesKey = context.getString(R.string.wslib_aes_key)
        aesIv = context.getString(R.string.wslib_aes_iv)
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { handle(it) }
        http.createContext("/geocoder") { geocoder(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "wslib-server").apply { isDaemon = true } }
        http.start()
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        val pkg = context.packageManager.getPackageInfo(context.packageName, 0)
        app.addProperty("appId", context.resources.getInteger(R.integer.wslib_app_id))
        app.addProperty("appName", context.applicationInfo.loadLabel(context.packageManager).toString())
        app.addProperty("appVersion", pkg.versionName)
        app.addProperty("updatePolicy", 0)
        for (key in listOf("wxAppId", "txAppId", "umengKey", "umengSecretKey")) app.addProperty(key, "")
        app.addProperty("freeCount", "{}")
        app.addProperty("freePoint", 0)
        app.add("pointConfig", JsonArray())
        System.setProperty(AppNetConfig.URL_PROPERTY, baseUrl)
        System.setProperty("wslib.tianditu.url", baseUrl)
        server = http
        return baseUrl
    }

    /** A payment the user made outside the app (what the pay provider would report) . */
    fun markPaid(orderId: String) {
        orders[orderId]?.addProperty("paid", true)
    }

    private fun handle(ex: HttpExchange) {
        val raw = ex.requestBody.readBytes()
        val text = raw.toString(Charsets.UTF_8)
        val path = ex.requestURI.path.trim('/')
        val file = files[path.removePrefix("files/")]
        if (path.startsWith("files/") && file != null) {
            ex.sendResponseHeaders(200, file.size.toLong())
            ex.responseBody.use { it.write(file) }
            return
        }
        val answer = JsonObject()
        try {
            checkSign(ex.requestHeaders)
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = if (text.trimStart().startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
            val data = if (type.startsWith("multipart/")) upload(raw, type.substringAfter("boundary=").trim('"'))
                else route(path, body, ex.requestHeaders.getFirst("appUserToken"))
            answer.addProperty("code", 200)
            answer.addProperty("msg", "ok")
            answer.addProperty("data", encrypt(data.toString()))
        } catch (f: Fail) {
            answer.addProperty("code", f.code)
            answer.addProperty("msg", f.message)
        } catch (e: Exception) {
            answer.addProperty("code", 500)
            answer.addProperty("msg", e.toString())
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun checkSign(h: Headers) {
        val timestamp = h.getFirst("timestamp")
        val nonce = h.getFirst("nonce")
        val sign = h.getFirst("sign")
        if (timestamp == null || nonce == null || sign == null) throw Fail(401, "缺少签名")
        val expected = MessageDigest.getInstance("MD5").digest((prefix + timestamp + nonce + VERSION).toByteArray())
            .joinToString("") { "%02X".format(it) }
        if (sign != expected) throw Fail(401, "签名错误")
    }

    private fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey.toByteArray(), "AES"), IvParameterSpec(aesIv.toByteArray()))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    private fun route(path: String, b: JsonObject, token: String?): JsonElement = when (path) {
        "userInfo/initVisitLog" -> record(visitLogs, b, token, "eventType")
        "init/device" -> record(devices, b, token, "deviceCode")
        "app/userBehavior/initLog" -> record(behaviourLogs, b, token, "behaviorType")
        "promotionPlate/up" -> record(adLogs, b, token, "eventActionType")
        "userInfo/feedback" -> record(feedbacks, b, token, "feedbackContent")
        "aiapi/getApp" -> app
        "rest/loginType" -> JsonArray().apply { loginTypes.forEach { add(it) } }
        "init/visitors" -> visitor(b)
        "rest/sendCode" -> JsonObject().also { smsCodes[str(b, "phoneNumber")] = "%06d".format(Random.nextInt(1000000)) }
        "rest/loginBySms" -> smsLogin(b)
        "rest/appWxLogin" -> wxLogin(b)
        "userInfo/getUserInfo" -> user(token)
        "userInfo/decrOrdinaryFreeCount" -> useFree(user(token), str(b, "type"))
        "product/productPayMethod" -> JsonArray().apply { payMethods.forEach { add(it) } }
        "product/list" -> JsonArray().apply {
            products.filter { b["productType"] == null || it["productType"] == b["productType"] }.forEach { add(it) }
        }
        "userInfo/vipPointUse" -> usePoints(user(token), str(b, "functionCode"), "vipUsePoint")
        "userInfo/freePointUse" -> usePoints(user(token), str(b, "functionCode"), "freePoint")
        "rest/initOrder" -> order(user(token), b)
        "rest/checkOrder" -> checkOrder(user(token), str(b, "orderId"))
        else -> throw Fail(404, "没有这个接口: $path")
    }

    private fun str(b: JsonObject, key: String): String =
        b[key]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "缺少参数 $key")

    private fun record(into: MutableList<JsonObject>, b: JsonObject, token: String?, required: String): JsonObject {
        str(b, required)
        token?.let { users[it] }?.let { b.add("userId", it["userId"]) }
        b.addProperty("receivedAt", System.currentTimeMillis())
        into.add(b)
        return JsonObject().apply { addProperty("id", into.size) }
    }

    private fun user(token: String?): JsonObject {
        if (token.isNullOrEmpty()) throw Fail(401, "请先登录")
        return users[token] ?: throw Fail(9973, "登录已失效，请重新登录")
    }

    private fun newUser(b: JsonObject, name: String): JsonObject = JsonObject().apply {
        addProperty("userId", "${users.size + 1}${Random.nextInt(1000, 9999)}")
        add("appId", b["appId"] ?: app["appId"])
        add("channelId", b["channelId"])
        add("plateFormId", b["plateformId"])
        add("deviceCode", b["deviceCode"])
        addProperty("nickName", name)
        addProperty("nickname", name)
        addProperty("headImgUrl", "")
        addProperty("vipUseCount", 0)
        add("freeCount", app["freeCount"])
        add("freePoint", app["freePoint"])
        add("pointConfig", app["pointConfig"].deepCopy())
        addProperty("vipUsePoint", 0)
        addProperty("auditflag", 0)
    }

    /** Gives [user] a fresh token (the old one stops working). */
    private fun signIn(user: JsonObject): JsonObject {
        user["appUserToken"]?.let { users.remove(it.asString) }
        val token = UUID.randomUUID().toString().replace("-", "")
        user.addProperty("appUserToken", token)
        users[token] = user
        return user
    }

    private fun visitor(b: JsonObject): JsonObject {
        val device = str(b, "deviceCode")
        users.values.firstOrNull { it["phone"] == null && it["openId"] == null && it["deviceCode"]?.takeUnless { d -> d.isJsonNull }?.asString == device }?.let { return it }
        return signIn(newUser(b, "游客${device.takeLast(4)}"))
    }

    private fun smsLogin(b: JsonObject): JsonObject {
        val phone = str(b, "phoneNumber")
        if (smsCodes[phone] == null || smsCodes[phone] != str(b, "code")) throw Fail(400, "验证码错误")
        smsCodes.remove(phone)
        val user = users.values.firstOrNull { it["phone"]?.asString == phone }
            ?: newUser(b, "用户${phone.takeLast(4)}").apply { addProperty("phone", phone) }
        return signIn(user)
    }

    private fun wxLogin(b: JsonObject): JsonObject {
        // A code is removed on first use but never expires here; WeChat's own login codes also
        // lapse after five minutes unused.
        val openId = wxCodes.remove(str(b, "code")) ?: throw Fail(400, "微信授权失败")
        val user = users.values.firstOrNull { it["openId"]?.asString == openId }
            ?: newUser(b, "微信用户").apply { addProperty("openId", openId) }
        return signIn(user)
    }

    private fun useFree(user: JsonObject, type: String): JsonObject {
        val counts = JsonParser.parseString(user["freeCount"]?.asString ?: "{}").asJsonObject
        val left = counts[type]?.asInt ?: 0
        if (left <= 0) throw Fail(400, "免费次数已用完")
        counts.addProperty(type, left - 1)
        user.addProperty("freeCount", counts.toString())
        return JsonObject().apply { addProperty("freeCount", counts.toString()) }
    }

    private fun usePoints(user: JsonObject, code: String, kind: String): JsonObject {
        val point = user["pointConfig"]?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { it["functionCode"]?.asString == code }?.get("point")?.asInt ?: throw Fail(400, "没有这个功能: $code")
        val left = user[kind]?.asInt ?: 0
        if (left < point) throw Fail(400, "积分不足")
        user.addProperty(kind, left - point)
        return JsonObject().apply { add("vipUsePoint", user["vipUsePoint"]); add("freePoint", user["freePoint"]) }
    }

    /** Keeps each file part of a multipart body and answers their addresses under files/. */
    private fun upload(raw: ByteArray, boundary: String): JsonObject {
        val urls = JsonArray()
        for (part in String(raw, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val key = "${UUID.randomUUID().toString().take(8)}-$name"
            files[key] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            urls.add("${baseUrl}files/$key")
        }
        if (urls.isEmpty) throw Fail(400, "没有文件")
        return JsonObject().apply { add("uploadFile", urls) }
    }

    private fun order(user: JsonObject, b: JsonObject): JsonObject {
        val productId = str(b, "productId")
        val product = products.firstOrNull { it["productId"]?.asString == productId } ?: throw Fail(400, "商品不存在")
        val orderId = UUID.randomUUID().toString().replace("-", "")
        orders[orderId] = JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("productId", productId)
            addProperty("payType", str(b, "payType"))
            add("userId", user["userId"])
            addProperty("paid", false)
        }
        // Nothing in this answer is signed: there is no partner id, nonce, timestamp or sign for
        // the WeChat SDK, and the order string has no app_id or sign, so neither pay SDK would
        // accept it as a real payment order.
        return JsonObject().apply {
            addProperty("orderId", orderId)
            add("appId", app["wxAppId"])
            addProperty("prepayId", orderId)
            addProperty("packageValue", "Sign=WXPay")
            addProperty("zfbOrderString", "out_trade_no=$orderId&total_amount=${product["vipPrice"]?.asString}")
        }
    }

    private fun checkOrder(user: JsonObject, orderId: String): JsonObject {
        val order = orders[orderId] ?: throw Fail(400, "订单不存在")
        if (order["paid"]?.asBoolean != true) throw Fail(400, "订单未支付")
        products.firstOrNull { it["productId"] == order["productId"] }?.let { user.add("membershipLevel", it["vipLevel"]) }
        user.addProperty("status", 0)
        return order
    }

    /** A place the geocoder knows (what the map service's data would hold). */
    class Place(val lon: Double, val lat: Double, val nation: String, val province: String, val city: String,
                val county: String, val road: String, val poi: String)

    val places = CopyOnWriteArrayList<Place>()

    private fun geocoder(ex: HttpExchange) {
        val q = ex.requestURI.rawQuery.orEmpty().split("&").associate {
            it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val answer = JsonObject()
        val point = q["postStr"]?.let { JsonParser.parseString(it).asJsonObject }
        val lon = point?.get("lon")?.asDouble ?: 0.0
        val lat = point?.get("lat")?.asDouble ?: 0.0
        val km = { p: Place -> Math.hypot((p.lon - lon) * 111.32 * Math.cos(Math.toRadians(lat)), (p.lat - lat) * 110.57) }
        /**
         * Only a stored place within 5 km of the point (on a flat approximation, degrees scaled by
         * 111.32 km of longitude times cos(lat) and 110.57 km of latitude) can answer; farther
         * points get status 404, and the key in tk is only checked for being non-empty, where the
         * map service checks it against its issued keys.
         */
        val place = places.filter { km(it) <= 5.0 }.minByOrNull(km)
        if (q["tk"].isNullOrEmpty() || point == null) {
            answer.addProperty("status", "1"); answer.addProperty("msg", "参数错误")
        } else if (place == null) {
            answer.addProperty("status", "404"); answer.addProperty("msg", "无结果")
        } else {
            answer.addProperty("status", "0"); answer.addProperty("msg", "ok")
            answer.add("result", JsonObject().apply {
                addProperty("formatted_address", place.province + place.city + place.county + place.road + place.poi)
                add("location", JsonObject().apply { addProperty("lon", lon); addProperty("lat", lat) })
                add("addressComponent", JsonObject().apply {
                    addProperty("nation", place.nation); addProperty("province", place.province)
                    addProperty("city", place.city); addProperty("county", place.county)
                    addProperty("road", place.road); addProperty("poi", place.poi)
                })
            })
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
