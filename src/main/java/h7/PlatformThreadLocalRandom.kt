/*
 * Lets kotlin.random code draw from each calling thread's ThreadLocalRandom; the suppressions
 * permit extending the stdlib-internal AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package h7

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class PlatformThreadLocalRandom : kotlin.random.AbstractPlatformRandom() {
    /**
     * Fetched on each call because ThreadLocalRandom.current() belongs to the calling thread.
     */
    override val impl: Random get() = ThreadLocalRandom.current()
}
