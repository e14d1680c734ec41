/*
 * RxJava error consumer that logs each throwable's message as a warning.
 */
package com.weltetra.wslib

import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.functions.Consumer

object InitAppErrorHandler : Consumer<Throwable> {
	override fun accept(error: Throwable) {
		LogUtils.w("errorHandler:" + error.message.toString())
	}
}
