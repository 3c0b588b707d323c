/*
 * Random source backed by the calling thread's ThreadLocalRandom; both constructors pass 0 to the
 * base and ignore any argument.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSourceBase {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    override fun nextInt2(): Int = ThreadLocalRandom.current().nextInt(0, 2147418112)

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
