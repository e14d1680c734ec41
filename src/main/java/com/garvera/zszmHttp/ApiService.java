/*
 * Retrofit interface: @Url lets each call pass the whole address instead of a path, and @FieldMap
 * sends each map entry as a form field.
 */
package com.garvera.zszmHttp;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    /** Form POST of the signed parameters (appKey, timestamp, sign[, myParams]) to a full URL. */
    @FormUrlEncoded
    @POST
    Call<ZszmHttpPostResultData> sendHttpPost(@Url String url, @FieldMap Map<String, Object> params);
}
