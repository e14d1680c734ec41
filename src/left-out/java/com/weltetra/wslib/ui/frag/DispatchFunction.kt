/*
 * Implements a single-argument function whose body is picked by the integer id given at
 * construction. Each id casts the argument to the type its branch expects and then either forwards
 * it to a UI, coroutine, serialization, okio or lifecycle helper, or computes a small result
 * inline. If the argument has the wrong type for the chosen id, the cast throws
 * ClassCastException. Ids outside 0..20 fall to the last branch, which renders a map entry as a
 * quoted, escaped key followed by a colon and the value's string form.
 */
package com.weltetra.wslib.ui.frag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtrasKt
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.weltetra.wslib.LoginUtils
import com.weltetra.wslib.vip.VipAdapter
import com.weltetra.wslib.vip.VipViewModel
import app.vip.lambdas.e
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.serializerOrNull
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.ZipFilesKt
import p3.i1_2
import q3.g

// Function object whose behaviour is selected by `$id`
class DispatchFunction(@JvmField val `$id`: Int) : Function1<Any?, Any?> {
  @OptIn(InternalSerializationApi::class, ExperimentalStdlibApi::class)
  override operator fun invoke(p1: Any?): Any? = when (`$id`) {
    0 -> `ReportFrag$adapter$2$1`.applyItemMargins(p1 as ViewGroup.MarginLayoutParams)
    1 -> ReportTitleFrag.createTitleView(p1 as Context)
    2 -> ReportTitleFrag.setItemHeight(p1 as ViewGroup.MarginLayoutParams)
    3 -> VipAdapter.showNoExpiry(p1 as TextView)
    4 -> VipAdapter.sizeHolderLayout(p1 as ViewGroup.MarginLayoutParams)
    5 -> VipAdapter.sizeLayout(p1 as ViewGroup.MarginLayoutParams)
    6 -> VipAdapter.inflateBinding(p1 as LayoutInflater)
    7 -> VipViewModel.ignoreUserDataOnPayError(p1 as LoginUtils.UserData)
    8 -> VipViewModel.ignoreUserDataOnPaySuccess(p1 as LoginUtils.UserData)
    9 -> (p1 as Sequence<*>).iterator()
    10 -> (p1 as IndexedValue<*>).value
    // Returns a Boolean that is true only for a null argument.
    11 -> p1 == null
    12 -> CoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
    13 -> ExecutorCoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
    14 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
    15 -> { val kc = p1 as KClass<*>
        // Falls back to a_2 only when serializerOrNull gives null and i1_2.g accepts the class;
        // otherwise the result is null.
        kc.serializerOrNull() ?: if (i1_2.g(kc)) kotlinx.serialization.a_2(kc) else null
    }
    16 -> { val kc = p1 as KClass<*>
        val serializer = kc.serializerOrNull() ?: if (i1_2.g(kc)) kotlinx.serialization.a_2(kc) else null
        // Same lookup as id 15, then wraps a found serializer with BuiltinSerializersKt.d; a
        // missing serializer yields null instead of throwing.
        if (serializer != null) BuiltinSerializersKt.d(serializer) else null
    }
    17 -> CreationExtrasKt.a(p1 as MutableCreationExtras)
    18 -> ResourceFileSystem.a(p1 as ZipEntry)
    19 -> ZipFilesKt.b(p1 as ZipEntry)
    20 -> { val builder = p1 as n3.a_2
        n3.a_2.a(builder, "JsonPrimitive", g(e(5)))
        n3.a_2.a(builder, "JsonNull", g(e(6)))
        n3.a_2.a(builder, "JsonLiteral", g(e(7)))
        n3.a_2.a(builder, "JsonObject", g(e(8)))
        n3.a_2.a(builder, "JsonArray", g(e(9)))
        // Returns Unit, since this branch only registers the five named entries on the builder.
        Unit
    }
    else ->  { val (k, v) = p1 as Map.Entry<String, kotlinx.serialization.json.b>
        // Quote the key, replacing characters that have an escape sequence
        val builder = StringBuilder("\"")
        // start marks the first character of k not yet copied; each escaped character flushes the
        // pending run before its replacement.
        var start = 0
        for (i in 0 until k.length) {
          val ch = k[i]
          val table = r3.b.a
          // A character whose code lies beyond the table, or whose entry is null, stays part of
          // the current run and is copied unchanged.
          if (ch.code < table.size && table[ch.code] != null) {
            builder.append(k, start, i)
            builder.append(table[ch.code])
            start = i + 1
          }
        }
        // start stays 0 only when nothing was escaped, so the whole key is appended at once; for
        // key a"b with a table entry for the quote, the output is a, then that entry, then b.
        if (start != 0) {
          builder.append(k, start, k.length)
        } else {
          builder.append(k)
        }
        // Closes the quote and appends the value through its toString, giving "key":value.
        builder.append("\":").append(v).toString()
    }
  }
}
