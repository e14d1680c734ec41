/*
 * Turns a no-argument function into a one-argument one: kinds 0 to 3 hand the function and the
 * cast argument to a helper, and any other kind just calls the function and ignores the argument.
 */
package com.weltetra.wslib

import com.weltetra.wslib.permission.PermissionDescription

class UnaryAdapter(val function: Function0<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> verifyVipWithUser(function, p1 as LoginUtils.UserData)
            1 -> invokeIfAgreed(function, p1 as Int)
            2 -> invokeIfAgreedVip(function, p1 as Int)
            3 -> PermissionDescription.invokeOnResult(function, p1 as Int)
            else -> function.invoke()
        }
    }
}
