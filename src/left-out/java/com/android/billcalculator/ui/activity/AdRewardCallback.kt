package com.android.billcalculator.ui.activity

import android.app.Activity
import android.content.Context

import com.android.billcalculator.ads.OnAdOpenSPListener
import com.android.billcalculator.ui.MyApplication
import com.android.billcalculator.ui.data.bean.ZhangDanBean
import com.garvera.GarveRaListener
import com.milaVo.AdsResultSlot
import com.milaVo.ZszmAdNativeWrapper

import adstate.AdState
import app.billing.data.ZhangDanStore
import app.util.ToastUtil

import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache
import kotlinx.serialization.internal.SerializerCache

// Shared implementation whose role is chosen by kind: serializer caches
// (2 keeps entries behind soft references, otherwise a concurrent map),
// a grouped linked map (5), a node queue and the reward-ad callback.
class AdRewardCallback(private val kind: Int) : OnAdOpenSPListener,
    ParametrizedSerializerCache,
    SerializerCache,
    GarveRaListener {
    /**
     * What head and cache hold depends on the constructor: a serializer function and its map, an
     * activity and a callback, queue head and tail, or a sentinel and a key map.
     */
    private var head: Any? = null
    private var cache: Any? = null

    /**
     * Kind 5: head is the sentinel that addToGroup and toString treat as both start and end of a
     * circular list; cache maps each key to its entry.
     */
    constructor() : this(5) {
        head = top.zibin.luban.io.e(null as top.zibin.luban.io.g?)
        cache = HashMap<top.zibin.luban.io.g, Any>()
    }

    /**
     * Reward-ad role: head is the activity that shows the ad, and cache is the callback whose
     * saveRecord runs when no ad is shown.
     */
    constructor(callback: Any?, kind: Int, activity: Activity) : this(kind) {
        head = activity
        cache = callback
    }

    constructor(
        serializerProvider: Function1<*, *>
    ) : this(3) {
        head = serializerProvider
        cache = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 4 uses a plain concurrent map; any other kind uses the soft-reference map that kind 2
     * reads in a.
     */
    constructor(
        serializerProvider: Function2<*, *, *>,
        type: Int
    ) : this(type) {
        when (type) {
            4 -> {
                head = serializerProvider
                cache = ConcurrentHashMap<Any, Any>()
            }

            else -> {
                head = serializerProvider
                cache = p3.r_2()
            }
        }
    }

    /**
     * One Result is cached per class and per list of type arguments. A provider failure is cached
     * as a failed Result as well.
     */
    override fun a(type: KClass<*>, types: ArrayList<KType>): Result<KSerializer<*>?> {
        when (kind) {
            2 -> {
                val key = type.java
                val factory = (cache as p3.r_2).get(key)
                val state = factory as p3.a1_2
                // The soft reference may have been cleared under memory pressure; checking again
                // under the lock lets only one replacement be installed.
                var cache = state.a.get()
                if (cache == null) {
                    synchronized(state) {
                        cache = state.a.get()
                        if (cache == null) {
                            cache = p3.h1_2()
                            state.a = SoftReference(cache)
                        }
                    }
                }
                val serializerCache = cache as p3.h1_2
                val key2 = types.map { p3.m0(it) }
                val missingSerializer = serializerCache.a[key2]
                // runCatching turns an exception from the provider into a failed Result instead of
                // throwing it.
                val result = missingSerializer ?: runCatching {
                    (head as Function2<KClass<*>, ArrayList<KType>?, KSerializer<*>?>).invoke(
                        type,
                        types
                    )
                }
                // If another thread stored a value first, putIfAbsent returns it, so every caller
                // sees the same Result.
                val newSerializer = if (missingSerializer == null) {
                    ((serializerCache).a.putIfAbsent(key2, result) ?: result)
                } else {
                    result
                }
                return newSerializer as Result<KSerializer<*>?>
            }

            else -> {
                val cache = cache as ConcurrentHashMap<Any, Any>
                val key = type.java
                val state: Any? = cache[key]
                val factory = state ?: run {
                    val newState = p3.h1_2()
                    // If two threads race, putIfAbsent keeps the first per-class cache.
                    cache.putIfAbsent(key, newState) ?: newState
                }
                val serializerCache = factory as p3.h1_2
                val key2 = types.map { p3.m0(it) }
                val missingSerializer = serializerCache.a[key2]
                val result = missingSerializer ?: runCatching {
                    (head as Function2<KClass<*>, ArrayList<KType>?, KSerializer<*>?>).invoke(
                        type,
                        types
                    )
                }
                val newSerializer = if (missingSerializer == null) {
                    ((serializerCache).a.putIfAbsent(key2, result) ?: result)
                } else {
                    result
                }
                return newSerializer as Result<KSerializer<*>?>
            }
        }
    }

    /**
     * The wrapper is stored, never the raw result, so a null serializer can be kept in a
     * ConcurrentHashMap, which rejects null values. When threads race, the provider may run twice,
     * but the first stored value wins.
     */
    override fun b(type: KClass<*>): KSerializer<*>? {
        val cache = cache as ConcurrentHashMap<Any, Any>
        val key = type.java
        val newState: Any? = key.let { k ->
            cache[k] ?: p3.l((head as Function1<KClass<*>, KSerializer<*>?>).invoke(type)).let { newInstance ->
                cache.putIfAbsent(k, newInstance) ?: newInstance
            }
        }
        return (newState as p3.l).a
    }

    // In this role head holds a Boolean.
    fun hasHead(): Boolean {
        return (head as Boolean?) != null
    }

    /**
     * Invariant: head and tail are both null or both set, and a head without a tail throws.
     * Threads waiting on this object are woken after every append.
     */
    @Synchronized
    fun addLast(node: org.greenrobot.eventbus.i_2) {
        val tail = cache as org.greenrobot.eventbus.i_2?
        if (tail != null) {
            tail.c = node
            cache = node
        } else if (head as org.greenrobot.eventbus.i_2? != null) {
            throw IllegalStateException("Head present, but no tail")
        } else {
            cache = node
            head = cache
        }
        (this as Object).notifyAll()
    }

    /**
     * The new record goes to index 0 and the whole list is rewritten as JSON. cache must hold a
     * String here or the cast fails. The id is the current time in milliseconds as text.
     */
    fun saveRecord() {
        val activity = head as AddZhangDanActivity
        val record = ZhangDanBean(
            System.currentTimeMillis().toString(),
            activity.selectedType,
            activity.year,
            activity.month,
            cache as String,
            activity.imageUri
        )
        val records = ArrayList(ZhangDanStore.getAll()).apply { add(0, record) }
        MyApplication.context.getSharedPreferences("zhangdan_sp", Context.MODE_PRIVATE)
            .edit()
            .putString("zhangdan_list", ZhangDanStore.gson.toJson(records))
            .apply()
        // apply writes in the background; the activity finishes without waiting for it.
        ToastUtil.show("保存成功")
        activity.finish()
    }

    @Synchronized
    fun pollFirst(): org.greenrobot.eventbus.i_2? {
        val node = head as org.greenrobot.eventbus.i_2?
        if (node != null) {
            head = node.c
            // Clearing the tail when the last node leaves keeps head and tail null together, as
            // addLast requires.
            if (head == null) {
                cache = null
            }
        }
        return node
    }

    fun addToGroup(key: top.zibin.luban.io.g, `val`: Any?) {
        val map = cache as HashMap<top.zibin.luban.io.g, top.zibin.luban.io.e?>
        var entry = map[key]
        // A new key is linked in just before the sentinel, so it comes last when the list is
        // walked from head.c. Here d points to the previous entry and c to the next.
        if (entry == null) {
            entry = top.zibin.luban.io.e(key)
            entry.d = entry
            val headEntry = head as top.zibin.luban.io.e
            entry.d = headEntry.d
            entry.c = headEntry
            headEntry.d = entry
            entry.d.c = entry
            map[key] = entry
        } else {
            key.offer()
        }
        // The value list is created on first use, and values are appended in order.
        if (entry?.b == null) {
            entry?.b = ArrayList<Any?>()
        }
        entry?.b?.add(`val`)
    }

    /**
     * A failed ad load falls back to saving the record directly.
     */
    override fun onFail(slot: String?, msg: String?) {
        val callback = cache as AdRewardCallback
        callback.saveRecord()
    }

    override fun onSuccess(`object`: Any?) {
        if (`object` != null) {
            val ad = `object` as AdsResultSlot
            // Only a result with slot items shows the reward video; this branch does not call
            // saveRecord itself.
            if (ad.getSlotItems().isNotEmpty()) {
                AdState.enabled = false
                ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(
                    head as Activity,
                    ad,
                    org.greenrobot.eventbus.h(this, 17)
                )
            } else {
                val callback = cache as AdRewardCallback
                callback.saveRecord()
            }
        } else {
            val callback = cache as AdRewardCallback
            callback.saveRecord()
        }
    }

    override fun toString(): String {
        when (kind) {
            5 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                var current = (head as top.zibin.luban.io.e).c
                // This is set once any entry is printed, so the trailing ", " is removed only
                // then. Example: two keys holding 2 and 0 values print GroupedLinkedMap( {k1:2},
                // {k2:0} ).
                var first = false
                while (current != head) {
                    first = true
                    sb.append('{')
                    sb.append(current.a)
                    sb.append(':')
                    sb.append(current.b?.size ?: 0)
                    sb.append("}, ")
                    current = current.c
                }
                if (first) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )")
                return sb.toString()
            }

            else -> return super.toString()
        }
    }
}
