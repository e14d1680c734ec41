/*
 * Builds the shared OkHttp client, Retrofit instance and JSON request bodies for the networking
 * layer. api() creates services from a Retrofit built lazily on first use, which pairs okHttp()'s
 * client with the base URL from NetConfig. json() adds the common identity fields from NetConfig
 * and the device to a map or JSONObject, then hands it to jsonBody() for Gson serialization.
 * NetConfig must be ready before the first api() call, because the default Retrofit captures its
 * URL only once.
 */
package com.weltetra.wslib.net

import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Collections
import javax.net.ssl.X509TrustManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Retrofit 封装，方便调用。
 * RetrofitUtils.api() 直接法获取api
 * RetrofitUtils.json() 包装请求json
 * */
object RetrofitUtils {


    var isEncrypt = true
    var allowAccessToTheAgent = false//是否允许访问代理服务器
    /**
     * Read from the "DoPreTask" preference once, when this object is first initialized; later
     * writes to that preference are not seen unless this var is reassigned.
     */
    var allowPrivacy = SPUtils.getInstance().getBoolean("DoPreTask",false)

    private val defRetrofit by lazy { retrofit(NetConfig.getInstance()?.url() ?: "", okHttp()) }
    /**
     * 获取api
     * create api retrofit service with default client and url
     * */
    fun <T> api(service: Class<T>) = defRetrofit.create(service)


    /**
     * Returns true only when the JVM properties give a non-empty http.proxyHost and a port other
     * than -1; a missing port defaults to -1, and a non-numeric port makes parseInt throw.
     */
    private fun checkWifiProxy(): Boolean {
        val host = System.getProperty("http.proxyHost")
        val port = Integer.parseInt(System.getProperty("http.proxyPort") ?: "-1")
        if (!TextUtils.isEmpty(host) && port != -1) {
            return true
        }
        return false
    }

    /**
     * 包装成json
     * 默认包含appid deviceCode plateformId channelId userId(如果存在)
     * RequestBody
     */
    fun json(element: Any): RequestBody {
        // The map or JSONObject is changed in place, so the caller's own object gains these keys,
        // and any other type is serialized unchanged. The casts to Any need non-null config
        // values, so a null value throws instead of being stored.
        if (element is MutableMap<*, *>) (element as MutableMap<String, Any>).apply {
            this["appId"] = NetConfig.getInstance()?.appId() as Any
            this["deviceCode"] = DeviceUtils.getUniqueDeviceId() as Any
            this["plateformId"] = NetConfig.getInstance()?.platformId() as Any
            this["channelId"] = NetConfig.getInstance()?.channelId() as Any
            if (!StringUtils.isEmpty(NetConfig.getInstance()?.userId())) {
                this["userId"] = NetConfig.getInstance()?.userId() as Any
            }
        } else if (element is JSONObject) element.apply {
            // For JSONObject, put with a null value removes the key, so a missing config value
            // leaves that field absent.
            put("appId", NetConfig.getInstance()?.appId())
            put("deviceCode", DeviceUtils.getUniqueDeviceId())
            put("plateformId", NetConfig.getInstance()?.platformId())
            put("channelId", NetConfig.getInstance()?.channelId())
            if (!StringUtils.isEmpty(NetConfig.getInstance()?.userId())) {
                put("userId", NetConfig.getInstance()?.userId())
            }
        }
        return jsonBody(element)
    }

    /**
     * 把对象序列化为json
     *
     * RequestBody
     */
    fun jsonBody(element: Any): RequestBody {
        return JUtils.exposeGson().toJson(element)
            .toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /** okhttp */
    fun okHttp(okhttpListener :((OkHttpClient.Builder)->Unit)? = null): OkHttpClient {
        // Application interceptors run in the order they are added: HostInterceptor, then
        // WsInterceptor, then the debug logger, so the log shows each request after both have
        // changed it.
        val builder = OkHttpClient.Builder()
            .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
            .addInterceptor(HostInterceptor())
            .addInterceptor(WsInterceptor())
            .sslSocketFactory(
                SSLSocketClient.getSSLSocketFactory(),
                SSLSocketClient.getTrustManager()[0] as X509TrustManager
            )
            .retryOnConnectionFailure(true)
        // Outside debug builds, both the fixed proxy and the selector return NO_PROXY, so every
        // connection goes direct and system or Wi-Fi proxy settings are ignored.
        if (!Logs.debug) {
            builder.proxy(Proxy.NO_PROXY)
                .proxySelector(object : ProxySelector() {
                    override fun select(uri: URI?): MutableList<Proxy> {
                        return Collections.singletonList(Proxy.NO_PROXY)
                    }

                    override fun connectFailed(
                        uri: URI?,
                        sa: SocketAddress?,
                        ioe: IOException?
                    ) {
                    }
                })
        }
        if (Logs.debug) {
            // 输出 URL 解码后的请求日志
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                try {
                    Logs.d("Http", URLDecoder.decode(message, "utf-8"))
                } catch (e: Exception) {
                    Logs.e("Http", e.message + " " + message)
                }
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }
        // The caller's hook runs after all the defaults, so it can add interceptors or override
        // any setting before build().
        okhttpListener?.invoke(builder)
        return builder.build()
    }

    /** retrofit */
    fun retrofit(url: String, client: OkHttpClient): Retrofit{
        // Call adapters are tried in registration order, so RxJava3 return types are handled first
        // and Deferred types fall to the coroutine factory. Retrofit rejects a base URL that does
        // not end in a slash.
        return  Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(WsConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

}
