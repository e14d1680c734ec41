/*
 * Declares the app's Retrofit service, where each method maps to one HTTP call and returns either
 * an RxJava Observable or, for downloadFile, a suspending Response. Most fixed-path calls send a
 * literal header named host with value json or tianditu, so every request carries that tag for
 * whatever code handles it. Many parameters have Kotlin defaults that read device, network, app or
 * configuration state; they are computed at each call where the caller omits them, and Retrofit
 * only sees the resulting values.
 */
package com.weltetra.wslib.net.api

import android.webkit.WebSettings
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.ResponseWrapper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    @Headers("host:json")
    @POST("rest/loginType")
    fun loginType(): Observable<ResponseWrapper>

    @POST("aiapi/getApp")
    @Headers("host:json")
    fun appInfo(): Observable<ResponseWrapper>

    /**
     * 游客模式下创建用户
     */
    @FormUrlEncoded
    @Headers("host:json")
    @POST("init/visitors")
    fun visitorsLogin(
        @Field("userIp") userIp: String = NetworkUtils.getIPAddress(true),
        @Field("deviceCode") deviceCode: String = DeviceUtils.getUniqueDeviceId(),
        @Field("appVersion") appVersion: String = AppUtils.getAppVersionName(),
    ): Observable<ResponseWrapper>

    @FormUrlEncoded
    @Headers("host:json")
    @POST("rest/loginBySms")
    fun loginBySms(
        @Field("phoneNumber") phoneNumber: String,
        @Field("code") code: String,
    ): Observable<ResponseWrapper>

    @FormUrlEncoded
    @Headers("host:json")
    @POST("rest/OneClickLogin")
    fun onKeyLogin(
        @Field("token") token: String,
        @Field("carrier") carrier: String,
        @Field("terminalType") terminalType: String = "android",
    ): Observable<ResponseWrapper>

    @Headers("host:json")
    @POST("product/productPayMethod")
    fun getPayMethod(): Observable<ResponseWrapper>

    @FormUrlEncoded
    @Headers("host:json")
    @POST("rest/sendCode")
    fun sendCode(@Field("phoneNumber") phoneNumber: String): Observable<ResponseWrapper>

    @FormUrlEncoded
    @Headers("host:json")
    @POST("userInfo/feedback")
    fun feedback(
        @Field("userPhone") userPhone: String,
        @Field("feedbackContent") feedbackContent: String,
    ): Observable<ResponseWrapper>

    @FormUrlEncoded
    @Headers("host:json")
    @POST("userInfo/getUserInfo")
    fun getUserInfo(@Field("appVersion") appVersion: String = AppUtils.getAppVersionName()): Observable<ResponseWrapper>

    /**
     * The Kotlin defaults build the device fields from DeviceUtils. deviceModel joins manufacturer
     * and model with no separator, and osType is "Android" followed by the SDK version name. ext
     * falls back to an empty string when NetConfig has no instance.
     */
    @FormUrlEncoded
    @Headers("host:json")
    @POST("userInfo/initVisitLog")
    fun logs(
        @Field("eventType") eventType: String,
        @Field("ext") ext: String = NetConfig.instance?.ext() ?: "",
        @Field("deviceModel") deviceModel: String = "${DeviceUtils.getManufacturer()}${DeviceUtils.getModel()}",
        @Field("osType") osType: String = "Android${DeviceUtils.getSDKVersionName()}",
        @Field("networkType") networkType: String = NetworkUtils.getNetworkType().toString(),
    ): Observable<ResponseWrapper>

    /**
     * The Kotlin parameter eventType goes out as the eventActionType field. If NetConfig has no
     * instance, mobileOaid is null, and Retrofit then leaves that field out of the form. The user
     * agent comes from WebSettings, which needs the application context from Utils.
     */
    @FormUrlEncoded
    @POST("promotionPlate/up")
    @Headers("host:json")
    fun adLogs(
        @Field("eventActionType") eventType: String,
        @Field("mobileOaid") mobileOaid: String? = NetConfig.instance?.oaid(),
        @Field("mobileImei") mobileImei: String? = "",
        @Field("clientIp") clientIp: String = NetworkUtils.getIPAddress(true),
        @Field("getClientUA") getClientUA: String = WebSettings.getDefaultUserAgent(Utils.getApp()),
    ): Observable<ResponseWrapper>

    /**
     * Both date fields are formatted separately at call time as year-month-day, so they carry no
     * time of day. The defaults report behaviorType 0 and loginStatus 1.
     */
    @FormUrlEncoded
    @Headers("host:json")
    @POST("app/userBehavior/initLog")
    fun loginLog(
        @Field("os") os: String = DeviceUtils.getSDKVersionName(),
        @Field("behaviorType") behaviorType: Int = 0,
        @Field("loginStatus") loginStatus: Int = 1,
        @Field("loginIp") loginIp: String = NetworkUtils.getIPAddress(true),
        @Field("behaviorTime") behaviorTime: String = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
        @Field("loginDate") loginDate: String = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
    ): Observable<ResponseWrapper>


    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     * Because this returns Response, a non-2xx status does not throw; callers must check
     * isSuccessful before reading body().
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    @FormUrlEncoded
    @Headers("host:json")
    @POST("userInfo/decrOrdinaryFreeCount")
    fun freeUse(@Field("type") type: String): Observable<ResponseWrapper>

    /** Spends a VIP's points on a function (data: vipUsePoint, freePoint left). */
    @FormUrlEncoded
    @Headers("host:json")
    @POST("userInfo/vipPointUse")
    fun vipPointUse(@Field("functionCode") code: String): Observable<ResponseWrapper>

    /** Spends a free user's points on a function (data: vipUsePoint, freePoint left). */
    @FormUrlEncoded
    @Headers("host:json")
    @POST("userInfo/freePointUse")
    fun freePointUse(@Field("functionCode") code: String): Observable<ResponseWrapper>

    @GET
    fun get(@Url url: String, @QueryMap map: Map<String, Any>): Observable<ResponseWrapper>

    @GET
    fun get(@Url url: String): Observable<ResponseWrapper>

    /**
     * Sends the map as a form-encoded body; this overload cannot take an empty map without a
     * field.
     */
    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @FieldMap map: Map<String, Any>): Observable<ResponseWrapper>

    @POST
    fun post(@Url url: String): Observable<ResponseWrapper>

    @Multipart
    @POST
    fun upload(@Url url: String, @Part body: MultipartBody.Part): Observable<ResponseWrapper>

    @Multipart
    @POST
    fun upload(@Url url: String, @Part parts: List<MultipartBody.Part>): Observable<ResponseWrapper>

    @POST
    fun upload(@Url url: String, @Body body: RequestBody): Observable<ResponseWrapper>

    /**
     * Unlike the other fixed-path calls, this one adds no host header and sends a caller-built
     * body as is.
     */
    @POST("init/device")
    fun deviceInfo(@Body body: RequestBody): Observable<ResponseWrapper>

    /**
     * Both fields default to null, and Retrofit omits null fields. Calling with no arguments
     * therefore posts an empty form.
     */
    @Headers("host:json")
    @FormUrlEncoded
    @POST("product/list")
    fun vipList(
        @Field("productType") productType: String? = null,
        @Field("plateformId") plateformId: String? = null,
    ): Observable<ResponseWrapper>


    @FormUrlEncoded
    @Headers("host:json")
    @POST("rest/initOrder")
    fun createOrder(
        @Field("productId") productId: String,
        @Field("payType") payType: String,
    ): Observable<ResponseWrapper>


    /**
     * The value passed as productId is sent under the orderId field name.
     */
    @FormUrlEncoded
    @Headers("host:json")
    @POST("rest/checkOrder")
    fun checkOrder(
        @Field("orderId") productId: String,
    ): Observable<ResponseWrapper>

    @FormUrlEncoded
    @Headers("host:json")
    @POST("rest/appWxLogin")
    fun wechatLogin(@Field("code") code: String): Observable<ResponseWrapper>

    /**
     * Sends query parameters, not a form, and tags the request with host tianditu. The tk value
     * travels in the URL; type defaults to geocode here and to query in search below.
     */
    @GET("geocoder")
    @Headers("host:tianditu")
    fun address(
        @Query("postStr") postStr: String,
        @Query("tk") tk: String,
        @Query("type") type: String = "geocode",
    ): Observable<ResponseWrapper>

    @GET("v2/search")
    @Headers("host:tianditu")
    fun search(
        @Query("postStr") postStr: String,
        @Query("tk") tk: String,
        @Query("type") type: String = "query",
    ): Observable<ResponseWrapper>
}
