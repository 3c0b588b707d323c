/*
 * Returns the java.util.Random held by its RandomThreadLocal, cast from its get result.
 */
package app.random

import java.util.Random

internal class PlatformRandomSource : RandomSourceBase(0) {

    private val threadLocalRandom = RandomThreadLocal(0)
    override fun getRandom(): Random = threadLocalRandom.get() as Random
}
