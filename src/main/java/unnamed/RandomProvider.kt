/*
 * Random source backed by the calling thread's ThreadLocalRandom. nextIntInRange returns a value
 * from 'from' inclusive up to 'until' exclusive, and throws if from >= until.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : JdkRandomBase() {
    override fun nextIntInRange(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun randomImpl(): Random {
        return ThreadLocalRandom.current()
    }
}
