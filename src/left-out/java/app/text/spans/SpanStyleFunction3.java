/*
 * Adapts two captured objects into a three-argument Kotlin function, where kind selects the static
 * call that receives them.
 */
package app.text.spans;

import android.text.Spannable;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;

public final class SpanStyleFunction3 implements Function3 {
	public final int kind;
	public final Object first;
	public final Object second;

	public SpanStyleFunction3(int i, Object obj, Object obj2) {
		this.kind = i;
		this.first = obj;
		this.second = obj2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Kind 0 treats first as the Spannable and second as a Function4, and casts the second and
		// third arguments to Integer, so other argument types throw ClassCastException. Any other
		// kind passes first as a Function1, second unchanged, and the arguments as a Throwable, a
		// value and a CoroutineContext to BufferedChannel.c.
		switch (kind) {
			case 0:
				Spannable spannable = (Spannable) first;
				Function4 function4 = (Function4) second;
				return SpannableExtensions_androidKt.a(spannable, function4, (SpanStyle) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
			default:
				return BufferedChannel.c((Function1) first, second, (Throwable) obj, obj2, (CoroutineContext) obj3);
		}
	}
}
