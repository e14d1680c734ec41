/*
 * Callers implement both callbacks; error codes arrive as text, not numbers.
 */
package com.garvera;

/**
 * Answer of a GarveRa call: the data the maker's server sent, or its error code and message.
 */
public interface GarveRaListener {
    void onSuccess(Object data);

    void onFail(String code, String message);
}
