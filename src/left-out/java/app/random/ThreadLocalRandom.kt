/*
 * Supplies AbstractRandom with the Random held by a ThreadLocalFactory, cast on each call.
 */
package app.random

import java.util.Random

class ThreadLocalRandom : AbstractRandom() {

    private val threadLocal = ThreadLocalFactory(0)

    override fun getImpl(): Random {
        return threadLocal.get() as Random
    }
}
