package app.random

import java.util.Random

/** An AbstractRandom drawing from a java.util.Random. */
abstract class RandomSourceBase(kind: Int) : AbstractRandom() {
    abstract fun getRandom(): Random

    /** The upper bitCount bits of a random int; 0 for no bits. */
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int = getRandom().nextInt()

    /** In [0, 0x7FFF0000). */
    open fun nextInt2(): Int = getRandom().nextInt(0x7FFF_0000)
}
