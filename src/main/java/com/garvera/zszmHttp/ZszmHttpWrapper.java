/*
 * Holds one shared HTTP client that signs form parameters and posts them to a server, plus AES
 * helpers that use the same configured key and IV. init must run first: it copies the key, IV, app
 * key, secret and base URL from an HttpProfile and builds the OkHttp client and Retrofit instance
 * that every later call relies on. onHttpRequest adds the app key, a millisecond timestamp and a
 * SHA-1 signature to the caller's parameters and posts them. It then turns the reply into a single
 * onSuccess or onFail call on the listener.
 */
package com.garvera.zszmHttp;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.safframework.http.interceptor.AndroidLoggingInterceptor;
import com.garvera.common.HttpProfile;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import helper.StringAppender;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ZszmHttpWrapper {
    /**
     * Null until init runs, and both retrofitCreateService and onHttpRequest depend on it.
     */
    private Retrofit retrofit;
    private String baseServerUrl;
    private String keyString;
    private String ivString;
    private String appKey;
    private String appSecret;
    private static ZszmHttpWrapper instance;
    private static final String KEY_ALGORITHM = "AES";
    /**
     * CBC with PKCS5 padding pads ciphertext to a multiple of 16 bytes, and the IV built from
     * ivString must be exactly 16 bytes or cipher init throws.
     */
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5PADDING";//默认的加密算法

    private ZszmHttpWrapper() {
    }

    /**
     * Used as the OkHttp hostname verifier; the decision is delegated entirely to the platform
     * default verifier of HttpsURLConnection.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return verifyWithDefault(hostname, session);
    }
    private static boolean verifyWithDefault(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Gives two uppercase hex digits per byte, zero-padded: byte -1 becomes 255 and then "FF", and
     * byte 10 becomes "a", padded to "0A"; an empty array gives an empty string.
     */
    public static String byte2hex(byte[] b) { //二行制转十六进制字符串
        StringBuilder sb = new StringBuilder();
        String tmp;
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF stops negative bytes from sign-extending into eight hex digits.
            tmp = (Integer.toHexString(b[n] & 0XFF));
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp.toUpperCase());
        }
        return sb.toString();
    }
    public static ZszmHttpWrapper getInstance() {

        if (null == instance) {
            synchronized (ZszmHttpWrapper.class) {
                // Checked again inside the class lock, so a caller that waited on the lock returns
                // the instance the first caller created.
                if (null == instance) {
                    instance = new ZszmHttpWrapper();
                }
            }
        }
        return instance;
    }
    /**
     * Expects the Base64 text of the ciphertext as bytes, decodes it, AES/CBC-decrypts it with the
     * configured key and IV, and reads the plaintext as UTF-8. Any failure, such as a wrong key,
     * bad padding or init not yet called, is printed and yields null.
     */
    public String decrypt(byte[] encryptBytes) {
        try {
            javax.crypto.Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(this.keyString.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM),
                    new IvParameterSpec(this.ivString.getBytes()));
            byte[] decryptBytes = cipher.doFinal(Base64.decode(encryptBytes, Base64.DEFAULT));
            return new String(decryptBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirrors decrypt: it encrypts, Base64-encodes the result and returns null on any failure.
     */
    public String encrypt(byte[] rawBytes) {
        final String replace = "[\\r\\n]+";
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(this.keyString.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM),
                    new IvParameterSpec(this.ivString.getBytes()));
            byte[] encryptBytes = cipher.doFinal(rawBytes);
            // Base64.DEFAULT wraps output with line breaks every 76 characters, and stripping CR
            // and LF turns the result into a single line.
            return new String(Base64.encode(encryptBytes, Base64.DEFAULT), StandardCharsets.UTF_8).replaceAll(replace, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain concatenation, so the caller's path must carry any separating slash the base URL
     * lacks.
     */
    public String getFullRequestUrl(String url) {
        return this.baseServerUrl + url;
    }

    public Map<String, Object> getRequestFinalParams(Map<String, Object> requestParams) {
        Map<String, Object> finalParams = new HashMap<>();
        // Each call takes a fresh timestamp, so two calls with the same parameters give different
        // signatures.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = "";
        String myParams = null;
        finalParams.put("appKey", this.appKey);
        finalParams.put("timestamp", timestamp);
        if (requestParams == null || requestParams.isEmpty()) {
            // Without parameters the signed text is the secret, "appKey", the key, "timestamp",
            // the timestamp and the secret again, with no separators. byte2hex then hex-encodes
            // the SHA-1 of that text.
            String shaString = this.appSecret + "appKey" + this.appKey + "timestamp" + timestamp + this.appSecret;
            sign = byte2hex(EncryptUtils.encryptSHA1(shaString.getBytes()));
            finalParams.put("sign", sign);
        } else {
            // The parameters travel as one JSON string under myParams, and the same JSON text is
            // signed; its key order follows the iteration order of the caller's map.
            myParams = GsonUtils.toJson(requestParams);
            StringBuilder urlSb = new StringBuilder();
            urlSb.append(this.appSecret);
            urlSb.append("appKey");
            // The text starts with the secret and "appKey", goes through StringAppender with the
            // key, "myParams", the JSON and "timestamp", and then has the timestamp and the secret
            // appended.
            StringAppender.appendStrings(urlSb, this.appKey, "myParams", myParams, "timestamp");
            String shaString = urlSb.append(timestamp).append(this.appSecret).toString();
            sign = byte2hex(EncryptUtils.encryptSHA1(shaString.getBytes()));
            finalParams.put("myParams", myParams);
            finalParams.put("sign", sign);

        }
        return finalParams;
    }

    public <T> T retrofitCreateService(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Must be called before any request or cipher call; calling it again replaces the
     * configuration and builds a new client and Retrofit instance.
     */
    public void init(HttpProfile httpProfile) {
        this.keyString = httpProfile.getKeyString();
        this.ivString = httpProfile.getIvString();
        this.appKey = httpProfile.getAppKey();
        this.appSecret = httpProfile.getAppSecret();
        this.baseServerUrl = httpProfile.getBaseServerUrl();

        final HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        // Ignores any system proxy, logs traffic through the interceptor according to the app's
        // debug flag, and allows up to 60 seconds each to connect, read and write.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder().proxy(java.net.Proxy.NO_PROXY)
                .addInterceptor(AndroidLoggingInterceptor.build(AppUtils.isAppDebug(), true))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)//设置https
                .hostnameVerifier(ZszmHttpWrapper::verifyHostname)
                .build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(httpProfile.getBaseServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Answers reach the listeners on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public void onHttpRequest(@NonNull String url,
                              Map<String, Object> params, final ZszmOnRequestSuccessListener listener) {
        // A new service proxy is created for every request, and it is given the full URL from
        // getFullRequestUrl.
        final Call<ZszmHttpPostResultData> requestCall = retrofitCreateService(ApiService.class)
                .sendHttpPost(
                        this.getFullRequestUrl(url),
                        this.getRequestFinalParams(params));
        requestCall.enqueue(new Callback<ZszmHttpPostResultData>() {
            @Override
            public void onFailure(Call<ZszmHttpPostResultData> call, Throwable t) {
                // Network errors, timeouts and other transport failures all report code "10002"
                // with the throwable's message.
                listener.onFail("10002", t.getMessage());
            }

            @Override
            public void onResponse(Call<ZszmHttpPostResultData> call, Response<ZszmHttpPostResultData> response) {
                try {
                    // Each branch calls the listener once. A non-2xx status also uses "10002" and
                    // an empty body "10004", while a body whose result is false passes on the
                    // server's own resultCode and errorMessage.
                    if (response.isSuccessful()) {
                        ZszmHttpPostResultData zszmPostResult = response.body();
                        if (zszmPostResult == null) {
                            listener.onFail("10004", "服务请求返回为空");
                            return;
                        }
                        if (zszmPostResult.getResult()) {
                            listener.onSuccess(zszmPostResult);
                        } else {
                            // A null resultCode throws here and ends in the catch below.
                            String errorCode = zszmPostResult.getResultCode().toString();
                            listener.onFail(errorCode, zszmPostResult.getErrorMessage());
                        }
                    } else {
                        listener.onFail("10002", "Request failed with code: " + response.code());
                    }
                } catch (Exception e) {
                    // Any exception in this block, including one thrown from listener.onSuccess,
                    // becomes onFail with code "10007" and the exception's message.
                    listener.onFail("10007", e.getMessage());
                }
            }
        });
    }
}
