/*
 * Adapts the java.util.Random from getImpl to the BaseRandom API, fetching it afresh on every
 * call; all overrides are final, so subclasses only choose the source.
 */
package app.random

import java.util.Random

abstract class AbstractRandom : BaseRandom(0) {
    public final override fun nextInt(limit: Int): Int {
        return getImpl().nextInt(limit)
    }

    public final override fun nextInt(): Int {
        return getImpl().nextInt()
    }

    abstract fun getImpl(): Random
    final override fun nextBits(numberOfBits: Int): Int {
        // The mask is all ones for positive counts and zero otherwise; for 0 bits, ushr(32) shifts
        // by nothing, so the mask forces 0.
        val mask = -numberOfBits shr 31 // ... 1111 1111
        return getImpl().nextInt().ushr(32 - numberOfBits) and mask
    }

    final override fun nextBoolean(): Boolean {
        return getImpl().nextBoolean()
    }

    final override fun nextBytes(array: ByteArray): ByteArray {
        getImpl().nextBytes(array)
        return array
    }

    final override fun nextDouble(): Double {
        return getImpl().nextDouble()
    }

    final override fun nextFloat(): Float {
        return getImpl().nextFloat()
    }

    final override fun nextLong(): Long {
        return getImpl().nextLong()
    }
}
