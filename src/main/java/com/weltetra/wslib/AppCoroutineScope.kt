/*
 * Coroutine scope on the IO dispatcher under a SupervisorJob, so a failing child does not cancel
 * its siblings; cancel() stops every child.
 */
package com.weltetra.wslib

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppCoroutineScope : CoroutineScope {

	private val job = SupervisorJob()


	fun cancel() {
		job.cancel()
	}

	override val coroutineContext: CoroutineContext
		get() = job + Dispatchers.IO + CoroutineName("app-scope")
}
