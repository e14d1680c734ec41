package app.suppression

import java.lang.reflect.Method

// Reflective handles to Throwable's suppression methods; null where the runtime lacks them.
object ThrowableMethods {
    /**
     * Only the overload with exactly one Throwable parameter matches, and only public methods are
     * searched.
     */
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method: Method ->
        method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
    }

    @JvmField
    val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method: Method ->
        method.name == "getSuppressed"
    }

}
