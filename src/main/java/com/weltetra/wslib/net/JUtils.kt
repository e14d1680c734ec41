/*
 * A Kotlin object, so its two Gson instances are shared, and each is built on first use. The
 * readers wrap org.json's opt calls so that missing keys give defaults instead of exceptions.
 * parse walks a key path and then hands the value to Gson; both parse overloads, String.parse and
 * getClass all end in that one function. puts is its writing counterpart.
 */
package com.weltetra.wslib.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** JSON helpers of the library: Gson instances, tolerant field reads, path parsing. */
object JUtils {
    private val gson by lazy { Gson() }
    private val exposeGson by lazy { GsonBuilder().excludeFieldsWithoutExposeAnnotation().create() }

    fun GSON(): Gson = gson

    /** Gson that writes only @Expose fields (maps and plain values are written whole). */
    fun exposeGson(): Gson = exposeGson

    /** The number under [key], or -1 when it is absent or not a number. */
    fun getJNum(obj: JSONObject, key: String): Int = obj.optInt(key, -1)

    /** The value under [key] as text, "" when absent or null. */
    fun getJStr(obj: JSONObject, key: String): String =
        if (obj.isNull(key)) "" else obj.opt(key).toString()

    /** The object or array under [key], null for anything else. */
    fun getJJson(obj: JSONObject, key: String): Any? =
        obj.opt(key).takeIf { it is JSONObject || it is JSONArray }

    /**
     * Null when the key is missing or holds something other than an array.
     */
    fun getJJsonArr(obj: JSONObject, key: String): JSONArray? = obj.optJSONArray(key)

    /**
     * Class is a Type, so this only selects the other overload; the result is the same.
     */
    fun <T> parse(json: String, clazz: Class<T>, vararg path: String): T? = parse(json, clazz as Type, *path)

    /**
     * Follows [path] through nested objects of [json] and reads what is there as [type]; a String
     * type gets the text as it stands. Null when a key is missing or the value doesn't fit.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> parse(json: String, type: Type, vararg path: String): T? = try {
        // Without a path the text is not tokenised, so a String type gets the input back unchanged
        // even if it isn't JSON. With a path, a top level that isn't an object ends the walk with
        // null.
        var value: Any? = if (path.isEmpty()) json else JSONTokener(json).nextValue()
        // A value that isn't an object midway makes the rest of the path null. For {"a":{"b":3}},
        // the path a, b reaches 3 and a String type returns "3", while the path a, b, c returns
        // null.
        for (key in path) value = (value as? JSONObject)?.opt(key)
        when {
            // A JSON null counts as absent.
            value == null || value == JSONObject.NULL -> null
            type == String::class.java -> value.toString() as T
            else -> gson.fromJson<T>(value.toString(), type)
        }
    } catch (e: Exception) {
        // Every failure, a Gson type mismatch included, is logged through Logs.w, which logs even
        // when debug is off, and ends in null.
        Logs.w("JUtils", "parse $type: ${e.message}")
        null
    }

    fun <T> String.parse(type: Type): T? = parse(this, type)

    fun <T> getClass(json: String, type: Type): T? = parse(json, type)

    /** Puts [value] at [path] in [obj], creating the objects on the way. */
    fun puts(obj: JSONObject, path: Array<String>, value: Any?) {
        var node = obj
        for (key in path.dropLast(1)) {
            // optJSONObject gives null for a missing key or a value that isn't an object, so an
            // existing number or string at a middle key is replaced by a new object.
            node = node.optJSONObject(key) ?: JSONObject().also { node.put(key, it) }
        }
        // path must not be empty, since last() throws NoSuchElementException.
        node.put(path.last(), value)
    }

    /**
     * Null, blank or unparsable text gives 0: " 2.5 " becomes 2.5 and "abc" becomes 0.
     */
    fun toFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f

    fun toNumber(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0
}
