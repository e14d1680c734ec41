/*
 * Rewrites every outgoing OkHttp request according to an optional "host" header holding
 * comma-separated tags, and adds a versionCode header to all of them. Untagged requests keep their
 * URL and body. They get signing and token headers only when their URL contains the configured
 * base url. For tagged requests the header is stripped. A first tag found in HOST_URL moves the
 * request to that address, and any other first tag gets signing headers instead. GET and DELETE
 * then carry the common parameters in the query, while POST and PUT have their body rebuilt as
 * form or JSON. Every common value is read from NetConfig.instance on each call, and deviceCode
 * only when RetrofitUtils.allowPrivacy is set.
 */
package com.weltetra.wslib.net

import android.util.ArrayMap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.weltetra.wslib.R
import java.util.Locale
import kotlin.random.Random
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

class HostInterceptor : Interceptor {
    companion object {
        /**
         * Request header carrying the routing tags; it is removed before a tagged request is sent.
         */
        const val HOST = "host"

        // tianditu: the map service (api.tianditu.gov.cn), a setting that points at this machine;
        // the stand-in there sets the system property wslib.tianditu.url.
        val HOST_URL = ArrayMap<String, () -> String>().apply {
            // A lambda, so the address is looked up on every request; the system property wins
            // over the string resource, and a value that does not parse as a URL makes the request
            // fall back to default-address handling.
            this["tianditu"] = { System.getProperty("wslib.tianditu.url") ?: Utils.getApp().getString(R.string.wslib_tianditu_url) }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        // header() replaces any versionCode already present; method and body are carried over
        // unchanged.
        val requestBuilder = oldRequest.newBuilder()
            .header("versionCode", AppUtils.getAppVersionCode().toString())
            .method(oldRequest.method, oldRequest.body)
        //多地址
        var hostValue = oldRequest.headers(HOST)
        // With no NetConfig the base url is "", and contains("") is true, so every untagged
        // request then gets the signing headers.
        if (hostValue.isEmpty()) {
            if (oldRequest.url.toString()
                    .contains(NetConfig.instance?.url() ?: "")
            ) {
                //如果没有配置host就使用默认地址,并且添加用户信息
                addPublicHeader(requestBuilder)
            }
            return chain.proceed(requestBuilder.build())
        }
        // Only the first header value is read and tags are not trimmed, so "json, original" yields
        // " original", which matches no tag.
        val hosts = hostValue[0].split(",")
        // Download requests skip signing and parameter handling entirely.
        if (hosts.contains("download")) {
            requestBuilder.removeHeader(HOST)
            return chain.proceed(requestBuilder.build())
        }

        val oldUrl = oldRequest.url
        requestBuilder.removeHeader(HOST)
        if (hosts.isEmpty()) {
            if (oldUrl.pathSegments[0] == "com") {
                //如果是默认地址，就添加签名等用户信息
                addPublicHeader(requestBuilder)
            }
            return chain.proceed(oldRequest)
        }
        // Only the first tag selects a special address, e.g. "tianditu,json" switches to the map
        // address and still converts the body to JSON.
        val specialUrl = if (HOST_URL.containsKey(hosts[0])) {
            HOST_URL[hosts[0]]?.invoke()?.toHttpUrlOrNull()
        } else null
        // Signing and token headers belong to the default server, so a switched request goes
        // without them.
        if (specialUrl == null) {
            //如果没有特殊地址,就添加签名等用户信息
            addPublicHeader(requestBuilder)
        }

        // Methods other than these four proceed with only the header changes made above.
        when (oldRequest.method.lowercase(Locale.getDefault()).trim()) {
            "get", "delete" -> {
                if (specialUrl != null) {
                    //如果有特殊地址就切换
                    val builder = oldUrl.newBuilder()
                        .scheme(specialUrl.scheme)
                        .host(specialUrl.host)
                        .port(specialUrl.port)
                    // Paths under "com" lose their first three segments, e.g. /com/a/b/tile
                    // becomes /tile, which needs at least three segments to be present.
                    if (oldUrl.pathSegments[0] == "com")
                        repeat(3) { builder.removePathSegment(0) }
                    requestBuilder.url(builder.build())
                } else {
                    //没有特殊就拼接用户信息
                    requestBuilder.url(addPublicValue(oldUrl, oldUrl.encodedQuery))
                }
                return chain.proceed(requestBuilder.build())
            }

            "post", "put" -> {
                if (specialUrl != null) {
                    //如果有特殊地址就切换
                    val builder = oldUrl.newBuilder()
                        .scheme(specialUrl.scheme)
                        .host(specialUrl.host)
                        .port(specialUrl.port)
                    if (oldUrl.pathSegments[0] == "com")
                        repeat(3) { builder.removePathSegment(0) }
                    requestBuilder.url(builder.build())
                }
                val oldBody = oldRequest.body
                // "original_json" is checked before "json": it converts a form body to JSON
                // without common values, and a missing body becomes an empty one; "json" does the
                // same plus common values; otherwise the body stays a form, with common values
                // unless tagged "original".
                val newBody: RequestBody = if (hosts.contains("original_json")) {
                    oldBody?.let { toJsonBody(it, canAddPublicValue = false) } ?: baseBody(false)
                } else if (hosts.contains("json")) {
                    //json添加公参
                    oldBody?.let { toJsonBody(it) } ?: baseBody()
                } else {
                    //默认body添加公参
                    addPublicValue(oldBody, !hosts.contains("original"))
                }
                // The rebuilt body is reattached with the original verb.
                if (oldRequest.method.lowercase(Locale.getDefault()).trim() == "put")
                    requestBuilder.put(newBody)
                else
                    requestBuilder.post(newBody)
                return chain.proceed(requestBuilder.build())
            }

            else -> return chain.proceed(requestBuilder.build())
        }
    }

    /**
     * 给header添加公参
     */
    private fun addPublicHeader(builder: Request.Builder) {
        // The signature is the MD5 of prefix, timestamp, nonce and version concatenated, so the
        // server can recompute it from the headers; a missing NetConfig contributes "" for the
        // prefix and "null" for the version.
        val timestamp = TimeUtils.getNowMills()
        //100000000-999999999
        val nonce = (Random.nextLong(900000000L) + 100000000).toString()
        builder.addHeader("Content-Type", "application/json")
            .addHeader("timestamp", timestamp.toString())
            .addHeader("nonce", nonce)
            .addHeader(
                "sign",
                EncryptUtils.encryptMD5ToString(
                    (NetConfig.instance?.headerPrefix()
                        ?: "") + timestamp + nonce + NetConfig.instance?.version()
                )
            )
        // The user token is preferred, and the interim token is sent only when the user token is
        // empty.
        if (!StringUtils.isEmpty(NetConfig.instance?.token())) {
            builder.addHeader("appUserToken", NetConfig.instance?.token() ?: "")
        } else if (!StringUtils.isEmpty(NetConfig.instance?.interimToken())) {
            builder.addHeader("appUserToken", NetConfig.instance?.interimToken() ?: "")
        }
    }

    /**
     * 给body添加公参
     */
    private fun addPublicValue(oldBody: RequestBody?, addPublicValue: Boolean): RequestBody {
        val builder = FormBody.Builder()
        // Fields are copied in encoded form and common values appended after them, so a field
        // already present is sent twice; a null body becomes a form holding only the common
        // values, and non-form bodies pass through untouched.
        if (oldBody == null || oldBody is FormBody) {
            (oldBody as? FormBody)?.apply {
                for (i in 0 until this.size) {
                    builder.addEncoded(this.encodedName(i), this.encodedValue(i))
                }
            }
            if (addPublicValue) {
                // toString() turns a missing appId into the text "null".
                builder.addEncoded("appId", NetConfig.instance?.appId().toString())
                if (RetrofitUtils.allowPrivacy)
                    builder.addEncoded("deviceCode", DeviceUtils.getUniqueDeviceId())
                builder.addEncoded("plateformId", NetConfig.instance?.platformId() ?: "")
                builder.addEncoded("channelId", NetConfig.instance?.channelId() ?: "")
                if (!StringUtils.isEmpty(NetConfig.instance?.userId())) {
                    builder.addEncoded("userId", NetConfig.instance?.userId() ?: "")
                }
            }
            return builder.build()
        } else {
            return oldBody
        }
    }

    /**
     * get url添加公参
     */
    private fun addPublicValue(oldUrl: HttpUrl, oldParamsValue: String?): HttpUrl {
        var baseUrl = "${oldUrl.scheme}://${oldUrl.host}:${oldUrl.port}".trim()

        //拼接成http://host:port/path?query
        var paramsValue = oldParamsValue ?: ""
        // Without NetConfig the check is against "*", so parameters are only added when the base
        // address matches the configured url.
        if (baseUrl.contains(NetConfig.instance?.url() ?: "*")) {
            paramsValue = addParams(paramsValue, "appId", NetConfig.instance?.appId()?.toString())
            if (RetrofitUtils.allowPrivacy)
                paramsValue = addParams(paramsValue, "deviceCode", DeviceUtils.getUniqueDeviceId())
            paramsValue =
                addParams(paramsValue, "plateformId", NetConfig.instance?.platformId())
            paramsValue =
                addParams(paramsValue, "channelId", NetConfig.instance?.channelId())

            if (!StringUtils.isEmpty(NetConfig.instance?.userId())) {
                paramsValue = addParams(paramsValue, "userId", NetConfig.instance?.userId())
            }
        }
        // The URL is rebuilt from scheme, host, port and path. Whatever paramsValue holds becomes
        // the query.
        baseUrl = "$baseUrl${oldUrl.encodedPath}?$paramsValue"
        return baseUrl.toHttpUrl()
    }

    /**
     * 给原有的参数添加
     */
    private fun addParams(oldValue: String, name: String, value: String?): String {
        // Always prefixes "&", so a null query gives "&appId=7&..." and "a=1" gives "a=1&appId=7";
        // a null value becomes an empty one such as "userId=".
        return "$oldValue&$name=${value ?: ""}"
    }

    /**
     * 基础公共body
     */
    private fun baseBody(canAddPublicValue: Boolean = true): JsonBody {
        // With canAddPublicValue false the map stays empty.
        val map = ArrayMap<String, Any?>()
        if (canAddPublicValue) {
            map["appId"] = NetConfig.instance?.appId()
            if (RetrofitUtils.allowPrivacy)
                map["deviceCode"] = DeviceUtils.getUniqueDeviceId()
            map["plateformId"] = NetConfig.instance?.platformId()
            map["channelId"] = NetConfig.instance?.channelId()

            if (!StringUtils.isEmpty(NetConfig.instance?.userId())) {
                map["userId"] = NetConfig.instance?.userId()
            }
        }
        return JsonBody.Builder(map).build()
    }

    private fun toJsonBody(oldBody: RequestBody, canAddPublicValue: Boolean = true): RequestBody {
        // Form fields are decoded into a map; values already sent by the caller win for appId,
        // deviceCode, plateformId and channelId, but userId is always replaced when configured.
        if (oldBody is FormBody) {
            val body = ArrayMap<String, Any?>()
            for (i in 0 until oldBody.size) {
                body[oldBody.name(i)] = oldBody.value(i)
            }
            if (canAddPublicValue) {
                if (!body.containsKey("appId"))
                    body["appId"] = NetConfig.instance?.appId()

                if (RetrofitUtils.allowPrivacy && !body.containsKey("deviceCode"))
                    body["deviceCode"] = DeviceUtils.getUniqueDeviceId()
                if (!body.containsKey("plateformId"))
                    body["plateformId"] = NetConfig.instance?.platformId()
                if (!body.containsKey("channelId"))
                    body["channelId"] = NetConfig.instance?.channelId()

                if (!StringUtils.isEmpty(NetConfig.instance?.userId())) {
                    body["userId"] = NetConfig.instance?.userId()
                }
            }
            return JsonBody.Builder(body).build()
        }
        // An empty body of any other type is replaced by the common-value body; an unknown length
        // (-1) does not count as empty.
        if (oldBody.contentLength() == 0L) {
            return baseBody()
        }

        if (oldBody is JsonBody) {
            return if (StringUtils.isEmpty(oldBody.json)) {
                baseBody()
            } else {
                // The stored text is parsed as a JSON object, and the common values are written
                // into it through JUtils.puts before it is serialized again.
                val json = JSONObject(oldBody.json)
                if (canAddPublicValue) {
                    JUtils.puts(json, arrayOf("appId"), NetConfig.instance?.appId())
                    if (RetrofitUtils.allowPrivacy)
                        JUtils.puts(
                            json,
                            arrayOf("deviceCode"),
                            DeviceUtils.getUniqueDeviceId()
                        )
                    JUtils.puts(
                        json,
                        arrayOf("plateformId"),
                        NetConfig.instance?.platformId()
                    )
                    JUtils.puts(json, arrayOf("channelId"), NetConfig.instance?.channelId())

                    if (!StringUtils.isEmpty(NetConfig.instance?.userId())) {
                        JUtils.puts(json, arrayOf("userId"), NetConfig.instance?.userId())
                    }
                }
                JsonBody.Builder(json.toString()).build()
            }
        }
        // Bodies of any other type are sent as they are.
        return oldBody
    }
}
