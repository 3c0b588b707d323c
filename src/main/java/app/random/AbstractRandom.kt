/*
 * A random-number base where subclasses supply nextBits and the other methods derive from it:
 * nextInt takes 32 bits, and nextIntNonNegative defaults to nextIntSampled. DefaultRandom forwards
 * every call to the platform-provided generator. It serializes as a marker object that reads back
 * as the shared companion instance.
 */
package app.random

import app.platform.PlatformSupport
import java.io.Serializable

abstract class AbstractRandom {
    class DefaultRandom internal constructor() : AbstractRandom(), Serializable {
        private class SerializedRandom private constructor() : Serializable {
            private fun readResolve(): Any = companion

            companion object {
                @JvmField
                val Instance = SerializedRandom()

                private const val serialVersionUID: Long = 0
            }
        }

        override fun nextBits(bitCount: Int): Int = platformRandom.nextBits(bitCount)

        override fun nextInt(): Int = platformRandom.nextInt()

        override fun nextIntNonNegative(): Int = platformRandom.nextIntNonNegative()

        override fun nextIntSampled(): Int = platformRandom.nextIntSampled()

        private fun writeReplace(): Any = SerializedRandom.Instance
    }

    abstract fun nextBits(bitCount: Int): Int

    open fun nextInt(): Int = nextBits(32)

    open fun nextIntNonNegative(): Int = nextIntSampled()

    open fun nextIntSampled(): Int {
        while (true) {
            // ushr 1 gives 0..Int.MAX_VALUE. For any bits at or above 0x7FFF_0000, the sum below
            // overflows to a negative number, so the loop retries and only returns values below
            // 0x7FFF_0000.
            val bits = nextInt() ushr 1
            val sampled = bits.rem(0x7FFF_0000)
            if (bits - sampled + (0x7FFF_0000 - 1) >= 0) {
                return sampled
            }
        }
    }

    companion object {
        val companion: DefaultRandom = DefaultRandom()

        private val platformRandom: AbstractRandom = PlatformSupport.instance.defaultRandom()
    }
}
