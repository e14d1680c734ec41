/*
 * Bundles several two-argument operations into one Function2 class. The kind fixed at construction
 * picks which branch runs on every invoke, and each branch casts both arguments to the types it
 * needs, so mismatched arguments throw ClassCastException. Kinds 0 to 9 pass the cast arguments
 * straight to other members, 10 and 11 look up serializers for a class and its type arguments, 12
 * appends an element to a comma-separated text, and every other kind merges an element into a
 * coroutine context. The only state is kind, so one instance can be called repeatedly.
 */
package com.weltetra.wslib

import android.graphics.Rect
import com.weltetra.wslib.databinding.DialogAlertBinding
import com.weltetra.wslib.databinding.ItemVipBinding
import com.weltetra.wslib.ui.BViewHolder
import com.weltetra.wslib.ui.frag.LogoffFrag
import com.weltetra.wslib.ui.frag.OpinionFrag
import com.weltetra.wslib.ui.popup.Alert
import com.weltetra.wslib.vip.VipAdapter
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import s3.f

class BinaryAdapter(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> LocationUtils.bindDialog(p1 as Alert, p2 as DialogAlertBinding)
            1 -> LogoffFrag.bindView(p1 as Alert, p2 as DialogAlertBinding)
            2 -> OpinionFrag.provideDecorations(p1 as Rect, p2 as Int)
            3 -> VipAdapter.provideDecorations(p1 as BViewHolder, p2 as Boolean)
            4 -> VipAdapter.bindView(p1 as ItemVipBinding, p2 as Boolean)
            5 -> CoroutineContextKt.c(p1 as Boolean, p2 as CoroutineContext.Element)
            6 -> CoroutineContextKt.b(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            7 -> ConcurrentWeakMap.a(p1, p2)
            8 -> ConcurrentWeakMap.b(p1, p2)
            9 -> SafeCollector.a(p1 as Int, p2 as CoroutineContext.Element)
            10 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                // The result is asserted non-null with !!, so a null here throws
                // NullPointerException before the class lookup runs.
                val serializers = SerializersKt.d(f.getEmptySerializersModule(), types, true)!!
                SerializersKt.a(clazz, serializers, kotlinx.serialization.b(types, 0))
            }
            11 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = SerializersKt.d(f.getEmptySerializersModule(), types, true)!!
                val serializer = SerializersKt.a(clazz, serializers, kotlinx.serialization.b(types, 1))
                // A null serializer is returned as null instead of being handed to the wrapping
                // call.
                if (serializer != null) BuiltinSerializersKt.d(serializer) else null
            }
            12 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Elements are joined one call at a time: an empty acc with element A gives "A",
                // then acc "A" with element B gives "A, B", so no leading separator appears.
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            else -> {
                // Adds the element to the context, keeping the interceptor last
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Any element with the same key is dropped first, so the new element replaces it
                // instead of appearing twice; if nothing else is left, the element alone is the
                // result.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
        }
    }
}
