/*
 * Supplies TLS building blocks. getSSLSocketFactory creates a TLS SSLContext from the trust
 * managers of getTrustManager plus a new SecureRandom. getHostnameVerifier exposes verifyHostname,
 * which rejects empty names before deferring to HttpsURLConnection's default verifier.
 * getSSLSocketFactory and getTrustManager rethrow failures as RuntimeException.
 */
package com.weltetra.wslib.net;

import android.text.TextUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SSLSocketClient {
    /**
     * Filled by addHost, which appends on every call, so a repeated host appears more than once.
     */
    private final static List<String> VERIFY_HOST_NAME_ARRAY = new ArrayList<>();

    /**
     * 获取这个SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented; only server trust is
            // configured.
            sslContext.init(null, getTrustManager(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取TrustManager
     */
    public static TrustManager[] getTrustManager() {
        // Validates server certificates against the platform's default trust store.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return isHostAllowed(hostname, session);
    }

    public static void addHost(String host) {
        VERIFY_HOST_NAME_ARRAY.add(host);
    }

    private static boolean isHostAllowed(String hostname, SSLSession session) {
        // TextUtils.isEmpty is true for both null and "", so either returns false without
        // consulting the default verifier.
        if (TextUtils.isEmpty(hostname)) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Verifies through verifyHostname here.
     */
    public static HostnameVerifier getHostnameVerifier() {
        return SSLSocketClient::verifyHostname;
    }
}
