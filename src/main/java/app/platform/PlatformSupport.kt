/*
 * Supplies the default random source, with a new PlatformRandomSource built on each call to
 * defaultRandom.
 */
package app.platform

import app.random.AbstractRandom
import app.random.PlatformRandomSource

open class PlatformSupport {
    open fun defaultRandom(): AbstractRandom = PlatformRandomSource()

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}
