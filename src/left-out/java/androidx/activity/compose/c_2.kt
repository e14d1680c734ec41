/*
 * When invoked, this passes the stored receiver c and callback d to one of three handlers chosen
 * by b: 0 for back handling, 1 for predictive back, and any other value for report-drawn.
 */
package androidx.activity.compose

import androidx.activity.BackEventCompat

import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

// Invokes one of three compose callbacks with its receiver, chosen by [b].
class c_2(
    @JvmField val c: Any?,
    @JvmField val d: Function<*>,
    @JvmField val b: Int
) : Function0<Any?> {

    /**
     * The casts depend on b, so c and d must have the types the chosen branch expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (b) {
        0 -> BackHandlerKt.f(
            c as ComposeBackHandler,
            d as Function0<Unit>
        )
        1 -> PredictiveBackHandlerKt.a(
            c as ComposePredictiveBackHandler,
            d as Function2<BackEventCompat, Int, Unit>
        )
        else -> {
            ReportDrawnComposition.b(
                c as Ref.BooleanRef,
                d as Function0<Unit>
            )
        }
    }
}
