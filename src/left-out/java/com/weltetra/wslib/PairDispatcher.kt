/*
 * Adapts two unrelated two-argument calls to one Function2 object. The constructor used fixes
 * mode, and mode decides at invoke time how target, flag and the two arguments are cast and
 * forwarded.
 */
package com.weltetra.wslib

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineContextKt

class PairDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the Function1 constructor and to 1 by the ObjectRef one; no other value is ever
     * stored.
     */
    val mode: Int
    val target: Any?
    val flag: Boolean

    constructor(
        flag: Boolean,
        target: Function1<*, *>,
    ) {
        mode = 0
        this.target = target
        this.flag = flag
    }

    constructor(
        target: Ref.ObjectRef<*>,
        flag: Boolean,
    ) {
        this.mode = 1
        this.target = target
        this.flag = flag
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // Arguments are cast unchecked, so a mismatched type throws ClassCastException
                // here rather than at construction.
                return PayUtils.forwardPayMethod(flag,
                    target as (Int) -> Unit, p1 as Boolean, p2 as List<*>)
            }
            else -> {
                return CoroutineContextKt.a(target as Ref.ObjectRef<*>,
                    flag,
                    p1 as CoroutineContext,
                    p2 as CoroutineContext.Element)
            }
        }
    }
}
