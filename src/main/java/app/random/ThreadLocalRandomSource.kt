/*
 * Backs PlatformRandom with ThreadLocalRandom.current(), looked up on each call so every calling
 * thread draws from its own generator.
 */
package app.random

import random.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformRandom() {
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun impl(): Random {
        return ThreadLocalRandom.current()
    }
}
