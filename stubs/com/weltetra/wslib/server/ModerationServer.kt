/*
 * Stand-in for the text moderation that WStandardKt's blockSensitive asks: Volcengine Ark's chat
 * completions (https://ark.cn-beijing.volces.com/api/v3/chat/completions, model doubao-seed-*;
 * an outside service that can't be reached here). Plain HTTP on 127.0.0.1 at a free port;
 * start() sets the system property wslib.moderation.url, the setting blockSensitive reads. It
 * takes the request as the library sends it (Authorization "Bearer <key>", JSON messages with
 * text parts, stream false) and answers one completion whose content is the verdict the prompt
 * asks for: "违规" when the description (the last message's whole text after a system message,
 * else the text after the prompt's last "：", or the whole text) holds one of the words in
 * [bannedWords], else "不违规". A wrong key gets 401.
 */
package com.weltetra.wslib.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

object ModerationServer {
    const val URL_PROPERTY = "wslib.moderation.url"

    /** The API key the service accepts. */
    var apiKey = "local-ark-key"
    val bannedWords = CopyOnWriteArraySet<String>()
    /** The descriptions judged, in order. */
    val asked = CopyOnWriteArrayList<String>()
    private var server: HttpServer? = null

    @Synchronized
    fun start(): String {
        server?.let { return System.getProperty(URL_PROPERTY) }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/api/v3/chat/completions") { handle(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "moderation-server").apply { isDaemon = true } }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}/api/v3/chat/completions"
        System.setProperty(URL_PROPERTY, url)
        return url
    }

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val (status, answer) = if (ex.requestMethod != "POST") {
            405 to error("method not allowed")
        } else if (ex.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") {
            401 to error("The API key in the request is missing or invalid.")
        } else {
            val request = JsonParser.parseString(body).asJsonObject
            val messages = request.getAsJsonArray("messages")
            val text = messages.lastOrNull()?.asJsonObject?.get("content")?.let { content ->
                if (content.isJsonArray) content.asJsonArray.joinToString("") { it.asJsonObject.get("text")?.asString ?: "" }
                else content.asString
            } ?: ""
            val instructed = messages.any { it.asJsonObject.get("role")?.asString == "system" }
            val description = if (!instructed && text.contains("：")) text.substringAfterLast("：") else text
            asked += description
            val verdict = if (bannedWords.any { description.contains(it) }) "违规" else "不违规"
            200 to completion(request.get("model")?.asString ?: "", verdict)
        }
        val bytes = (answer.toString() + "\n").toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun completion(model: String, content: String) = JsonObject().apply {
        addProperty("id", "chatcmpl-" + System.nanoTime())
        addProperty("model", model)
        addProperty("created", System.currentTimeMillis() / 1000)
        add("choices", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("index", 0)
                addProperty("finish_reason", "stop")
                add("message", JsonObject().apply {
                    addProperty("role", "assistant")
                    addProperty("content", content)
                })
            })
        })
    }

    private fun error(message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("message", message) })
    }
}
