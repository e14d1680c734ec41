/*
 * Retrofit converter factory that sends bodies declared exactly as ResponseWrapper to the shared
 * WsResponseConverter and defers every other type to the base factory.
 */
package com.weltetra.wslib.net

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class WsConverterFactory : Converter.Factory() {
    companion object {
        private val factory = WsConverterFactory()

        fun create(): WsConverterFactory {
            return factory
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = when (type) {
        // Only the exact class matches; any other type gets the base result, null, so Retrofit
        // asks the next registered factory.
        ResponseWrapper::class.java -> WsResponseConverter.newInstance()
        else -> super.responseBodyConverter(type, annotations, retrofit)
    }
}
