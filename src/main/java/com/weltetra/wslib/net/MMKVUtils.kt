/*
 * Wraps Tencent MMKV key-value storage behind typed put and read helpers, most of them acting on
 * the default store. Touching the object first runs its init block, which initializes MMKV with
 * the application context, so later calls need no setup. Writes dispatch on the runtime type of
 * the value, while reads pick a decode call by method name or by a reified type. The MMKV
 * extension variants let the same helpers run on a separate store obtained from with(id).
 */
package com.weltetra.wslib.net

import android.content.Context
import android.os.Parcelable
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

object MMKVUtils {

    /**
     * Runs once, on first access to the object; calling init again later repeats MMKV.initialize.
     */
    init {
        init(Utils.getApp())
    }

    fun init(context: Context) {
        MMKV.initialize(context)
    }
    private fun defaultStore(): MMKV {
        return MMKV.defaultMMKV()
    }
    fun put(key: String, value: Any): Boolean {
        return defaultStore().put(key, value)
    }

    /**
     * Picks the encode overload from the value's runtime type. Any other type, such as a List or a
     * Set passed as Any, stores nothing and returns false. A Set<String> with its static type
     * reaches the Set overload below instead.
     */
    fun MMKV.put(key: String, value: Any): Boolean {
        if (value is String) {
            return encode(key, value)
        } else if (value is Int) {
            return encode(key, value)
        } else if (value is Boolean) {
            return encode(key, value)
        } else if (value is Long) {
            return encode(key, value)
        } else if (value is Float) {
            return encode(key, value)
        } else if (value is Double) {
            return encode(key, value)
        } else if (value is Parcelable) {
            return encode(key, value)
        } else {
            return false
        }
    }

    // 放入集合类
    fun put(key: String, value: Set<String>): Boolean {
        return defaultStore().encode(key, value)
    }

    // 放入一个json串
    fun putJson(key: String, any: Any) {
        return defaultStore().putJson(key, any)
    }

    // 放入一个json串
    fun MMKV.putJson(key: String, any: Any) {
        // Strings are stored unchanged rather than re-encoded as JSON, so putJson(k, "a") stores
        // a, not a quoted string. Other objects are serialized with Gson first.
        if (any is String) {
            this.put(key, any)
        } else {
            this.put(key, JUtils.GSON().toJson(any))
        }
    }


    // 获取字符
    fun string(key: String): String? {
        return defaultStore().decodeString(key)
    }

    // 获取字符
    fun string(key: String, defaultValue: String): String {
        // The non-null assertion depends on decodeString returning the given non-null default when
        // the key is absent.
        return defaultStore().decodeString(key, defaultValue)!!
    }


    // 获取int，默认0
    fun int(key: String): Int {
        return defaultStore().decodeInt(key)
    }

    // 获取int
    fun intWithDefault(key: String, defaultValue: Int): Int {
        return defaultStore().decodeInt(key, defaultValue)
    }

    // 获取long，默认0
    fun long(key: String): Long {
        return defaultStore().decodeLong(key)
    }

    // 获取long
    fun longWithDefault(key: String, defaultValue: Long): Long {
        return defaultStore().decodeLong(key, defaultValue)
    }

    // 获取float，默认0
    fun float(key: String): Float {
        return defaultStore().decodeFloat(key)
    }

    // 获取float
    fun floatWithDefault(key: String, defaultValue: Float): Float {
        return defaultStore().decodeFloat(key, defaultValue)
    }

    // 获取double，默认0
    fun double(key: String): Double {
        return defaultStore().decodeDouble(key)
    }

    // 获取double
    fun doubleWithDefault(key: String, defaultValue: Double): Double {
        return defaultStore().decodeDouble(key, defaultValue)
    }

    // 获取bool，默认false
    fun bool(key: String): Boolean {
        return defaultStore().decodeBool(key)
    }

    fun bool(key: String, defaultValue: Boolean): Boolean {
        return defaultStore().decodeBool(key, defaultValue)
    }

    // 获取集合
    fun stringSet(key: String): MutableSet<String>? {
        return defaultStore().decodeStringSet(key)
    }

    // 按类型从默认存储读取，不支持的类型返回null
    inline fun <reified T> get(key: String): T? {
        // Compares against boxed classes because a reified T::class.java yields the wrapper class,
        // for example java.lang.Integer for get<Int>. Missing numeric or Boolean keys give MMKV's
        // defaults such as 0 or false, not null; only unsupported types return null.
        if (T::class.java == String::class.java) {
            return MMKV.defaultMMKV().decodeString(key) as? T
        } else if (T::class.java == Boolean::class.javaObjectType) {
            return MMKV.defaultMMKV().decodeBool(key) as? T
        } else if (T::class.java == Int::class.javaObjectType) {
            return MMKV.defaultMMKV().decodeInt(key) as? T
        } else if (T::class.java == Float::class.javaObjectType) {
            return MMKV.defaultMMKV().decodeFloat(key) as? T
        } else if (T::class.java == Long::class.javaObjectType) {
            return MMKV.defaultMMKV().decodeLong(key) as? T
        } else if (T::class.java == Double::class.javaObjectType) {
            return MMKV.defaultMMKV().decodeDouble(key) as? T
        }
        return null
    }

    // 按类型读取，不支持的类型返回null
    inline fun <reified T> MMKV.get(key: String): T? {
        if (T::class.java == String::class.java) {
            return decodeString(key) as? T
        } else if (T::class.java == Boolean::class.javaObjectType) {
            return decodeBool(key) as? T
        } else if (T::class.java == Int::class.javaObjectType) {
            return decodeInt(key) as? T
        } else if (T::class.java == Float::class.javaObjectType) {
            return decodeFloat(key) as? T
        } else if (T::class.java == Long::class.javaObjectType) {
            return decodeLong(key) as? T
        } else if (T::class.java == Double::class.javaObjectType) {
            return decodeDouble(key) as? T
        }
        return null
    }

    inline fun <reified T> MMKV.getJson(key: String): T? {
        // T::class.java drops type arguments, so a generic type such as List<Foo> needs the
        // overload that takes a Gson Type.
        return this.getJson<T>(key, T::class.java)
    }

    // 根据gson类型获取数据
    fun <T> MMKV.getJson(key: String, type: Type): T? {
        // An absent key yields null before any parsing is attempted.
        val json: String? = this.get<String>(key)

        if (json != null) {
            return JUtils.getClass(json, type)
        } else {
            return null
        }
    }


    fun <T: Parcelable> obj(key: String, tClass: Class<T>): Parcelable? {
        return defaultStore().decodeParcelable(key, tClass)
    }

    fun <T: Parcelable> obj(key: String, tClass: Class<T>, defaultValue: T): Parcelable {
        // The assertion relies on the non-null defaultValue being returned when nothing is stored.
        return defaultStore().decodeParcelable(key, tClass, defaultValue)!!
    }

    inline fun <reified T: Parcelable> getObj(key: String): T? {
        return MMKV.defaultMMKV().getObj<T>(key)
    }

    inline fun <reified T: Parcelable> MMKV.getObj(key: String): T? {
        return decodeParcelable(key, T::class.java)
    }
    // 清空所有
    fun clear() {
        defaultStore().clearAll()
    }

    // 删除
    fun remove(key: String) {
        defaultStore().removeValueForKey(key)
    }


    /*
     * 创建一个新的 实例Id 的 MMKV 存储实例。
     * id  实例Id
     */
    fun with(id: String): MMKV {
        // Stores opened here are separate from the default store, so clear and remove in this
        // object do not touch them.
        return MMKV.mmkvWithID(id)
    }
}
