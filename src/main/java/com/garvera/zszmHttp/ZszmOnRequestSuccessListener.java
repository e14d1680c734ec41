/*
 * onSuccess receives the whole envelope; onFail gets a text code and message.
 */
package com.garvera.zszmHttp;

public interface ZszmOnRequestSuccessListener {
    void onSuccess(ZszmHttpPostResultData data);

    void onFail(String code, String message);
}
