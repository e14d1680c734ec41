/*
 * OkHttp RequestBody over a kept JSON string; writeTo can run any number of times because it
 * rereads that string. Builder takes ready text, or a map serialised by the shared Gson.
 */
package com.weltetra.wslib.net

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** A JSON request body that keeps its text, so HostInterceptor can add the public values to it. */
class JsonBody(val json: String) : RequestBody() {

    override fun contentType(): MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Counts UTF-8 bytes to match writeUtf8: "é" is two bytes, not one.
     */
    override fun contentLength(): Long = json.toByteArray(Charsets.UTF_8).size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.writeUtf8(json)
    }

    class Builder(private val json: String) {
        constructor(map: Map<String, Any?>) : this(JUtils.GSON().toJson(map))

        fun build() = JsonBody(json)
    }
}
