package app.random

import java.util.Random

/** One Random per thread. */
internal class RandomThreadLocal(kind: Int) : ThreadLocal<Random>() {
    override fun initialValue() = Random()
}
