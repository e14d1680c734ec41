/*
 * Holds shared executors for the process: an unbounded cached pool, a pool sized to the CPU count,
 * and a main-thread Handler.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {

    val cachedPool: ExecutorService = Executors.newCachedThreadPool()

    val fixedPool: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    val mainHandler = Handler(Looper.getMainLooper())


}
