/*
 * A Function0 that picks its call by arity: 0 casts the four stored values to a
 * NavigationEventState, an info and two info lists and passes them to
 * RememberNavigationEventStateKt.a, while any other arity casts them to an activity, an object
 * ref, a string and a callback for VipViewModel.createPayOrder. The casts happen only inside
 * invoke, so a value of the wrong type fails there with a ClassCastException.
 */
package androidx.navigationevent.compose

import androidx.fragment.app.FragmentActivity
import androidx.navigationevent.NavigationEventInfo
import com.weltetra.wslib.vip.VipViewModel
import kotlin.jvm.internal.Ref

class DelegatingFunction0(
    target: Any?, 
    any: Any?, 
    obj: Any?, 
    obj2: Any?, 
    jArg: Int) :
    Function0<Any?> {
    @JvmField val arity = jArg
    @JvmField val f: Any? = target
    @JvmField val p0: Any? = any
    @JvmField val p1: Any? = obj
    @JvmField val p2: Any? = obj2
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when(this.arity) {
            0 -> {
                val obj = f as NavigationEventState
                val info = p0 as NavigationEventInfo
                val listOf = p1 as List<NavigationEventInfo>
                val listOf2 = p2 as List<NavigationEventInfo>
                RememberNavigationEventStateKt.a(obj, info, listOf, listOf2)
            }
            else -> {
                val fragmentActivity = f as FragmentActivity
                val networkDataSourceVipPlan = p0 as Ref.ObjectRef<*>
                val convId = p1 as String
                val onOrderRequested = p2 as Function0<*>
                VipViewModel.createPayOrder(fragmentActivity, networkDataSourceVipPlan, convId, onOrderRequested)
            }
        }
    }

}
