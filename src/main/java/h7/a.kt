package h7

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class a : g7.a() {
    /**
     * Fetched on each call because ThreadLocalRandom.current() belongs to the calling thread.
     */
    override fun c(): Random = ThreadLocalRandom.current()
}
