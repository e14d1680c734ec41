/*
 * Caches strings, or objects turned into JSON, in an in-memory map and in the "url_cache" MMKV
 * store, with an optional deadline kept under key + "_time". The time argument of put() decides
 * which tiers are written. get() checks memory first, then the persisted deadline, then MMKV, and
 * parses the stored JSON into the requested type.
 */
package com.weltetra.wslib.net

import androidx.collection.ArrayMap
import com.weltetra.wslib.net.JUtils.parse
import com.weltetra.wslib.net.MMKVUtils.put
import com.weltetra.wslib.net.MMKVUtils.putJson
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

/**
 * 字符串缓存：内存 + MMKV
 * <br/> @LIVE 仅内存缓存
 * <br/> @LIVEORFOREVER 内存缓存，同时持久化到 MMKV
 * <br/> @HOUR 一小时有效期
 * <br/> @DAY 一天有效期
 * */
object StringCache {

    const val LIVE = -2L
    const val LIVEORFOREVER = -3L
    const val HOUR = 3600000L//1h
    const val DAY = 24*60*60*1000L//1天

    private val cache = ArrayMap<String, String>()

    fun mmkv(): MMKV {
        return MMKV.mmkvWithID("url_cache")
    }

    /**
     * LIVE writes to memory only, and LIVEORFOREVER writes to memory and MMKV with no deadline. A
     * positive time stores an absolute deadline: HOUR at now = 1,000 ms stores 3,601,000. Any
     * other value persists with no deadline and clears an old one.
     */
    fun put(key: String, value: Any, time: Long = -1) {//时间为毫秒
        if (time == LIVE) {
            cache[key] = if (value is String) value else JUtils.GSON().toJson(value)
            return
        } else
            if (time == LIVEORFOREVER) {
                cache[key] = if (value is String) value else JUtils.GSON().toJson(value)
            }
        if (value is String) {
            mmkv().put(key, value)
        } else {
            mmkv().putJson(key, value)
        }
        if (time > 0) {
            mmkv().put("${key}_time", TimeUtils.getNowMills() + time)
        } else {
            mmkv().remove("${key}_time")
        }
    }

    /**
     * 获取缓存 <br/>
     * 先查内存缓存，再查 MMKV；已过期或不存在时返回 null
     * */
    inline fun <reified T : Any?> get(key: String): T {
        return get<T>(key, object : TypeToken<T>() {}.type) as T
    }

    fun <T : Any?> get(key: String, type: Class<T>): T? = get<T>(key, type as Type)

    fun <T : Any?> get(key: String, type: Type): T? {
        try {
            // Memory entries never expire and are returned before MMKV is checked, so they shadow
            // any persisted value for the same key until remove().
            if (cache.containsKey(key)) {
                return cache[key]?.parse(type)
            }
            val time = mmkv().getLong("${key}_time", -1)
            // Once the deadline has passed, the value is deleted and null is returned; parse
            // errors are also printed and turned into null.
            if (time != -1L && time < TimeUtils.getNowMills()) {
                mmkv().remove(key)
                return null
            }
            val decode = mmkv().decodeString(key)
            return if (decode.isNullOrEmpty()) null else decode.parse(type)
        }catch (e : Exception){
            e.printStackTrace()
        }
        return null
    }

    fun <T : Any?> get(key: String, type: Type, data:(Boolean,T?) -> Unit) {
        try {
            if (cache.containsKey(key)) {
                // The Boolean is true only when the value came from memory; if an exception is
                // thrown, the callback is never called.
                data(true,cache[key]?.parse(type))
                return
            }
            val time = mmkv().getLong("${key}_time", -1)
            if (time != -1L && time < TimeUtils.getNowMills()) {
                mmkv().remove(key)
                data(false,null)
                return
            }
            val decode = mmkv().decodeString(key)
            data(false, if (decode.isNullOrEmpty()) null else decode.parse(type))
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun remove(key: String) {
        cache.remove(key)
        mmkv().remove(key)
        mmkv().remove("${key}_time")
    }


}
