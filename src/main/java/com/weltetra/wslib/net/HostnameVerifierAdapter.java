/*
 * Lets either of two static hostname checks be supplied where a HostnameVerifier instance is
 * needed; the check used is fixed by kind at construction, and the boolean result is returned
 * unchanged.
 */
package com.weltetra.wslib.net;

import com.garvera.zszmHttp.ZszmHttpWrapper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class HostnameVerifierAdapter implements HostnameVerifier {
    public final int kind;

    public HostnameVerifierAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        // kind 0 uses SSLSocketClient's host check; any other kind delegates to ZszmHttpWrapper's.
        switch(kind) {
            case 0:
                return SSLSocketClient.verifyHostname(str, sSLSession);
            default:
                return ZszmHttpWrapper.verifyHostname(str, sSLSession);
        }
    }
}
