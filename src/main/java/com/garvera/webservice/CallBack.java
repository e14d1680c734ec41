/*
 * Abstract class, so every subclass must implement both answer methods.
 */
package com.garvera.webservice;

/**
 * Answer of a CustomerWebService call.
 */
public abstract class CallBack<T> {
    public abstract void onCallBack(T data);

    public abstract void onFailure(int code, String message);
}
